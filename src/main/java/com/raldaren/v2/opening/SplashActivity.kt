/*
 * Decides where the app opens. The advert setting from SettingRepository picks an image with a
 * countdown, a video, or nothing. The countdown's end, the video's end or error, the skip button
 * and a missing advert all call enter. enter runs once, stops the advert, then logs in again with
 * the stored password or falls back to the login screen. Each route finishes the splash screen.
 */
package com.raldaren.v2.opening

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.film.entity.Adconfig
import com.raldaren.v2.account.login.LoginV2
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.BaseContract
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.inject.DummyPresent
import com.raldaren.v2.filmmaker.index.IndexActivity
import com.raldaren.v2.manager.index.ManagerIndexActivity
import com.raldaren.v2.repository.SettingRepository
import com.raldaren.v2.repository.dao.entity.User

import rx.Observer

/**
 * The launcher: shows the advert the server configures (type 1 an image with a countdown, type 2 a
 * video), which the user may skip, then logs the stored user in again and sends it home by its
 * type, or opens the login screen when no user and password are stored or the login fails.
 */
class SplashActivity : BaseActivity<BaseContract.BaseView, DummyPresent>() {
    @BindView(R.id.btskip)
    lateinit var btsikp: Button

    @BindView(R.id.advarea)
    lateinit var advarea: LinearLayout

    /**
     * Set by enter(), so the countdown, the skip button and the end of the video start only once.
     */
    private var started = false
    /**
     * Set only while an image advert counts down; cancelled in enter and onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Made when the video surface exists, and released when the surface goes, when enter runs, or
     * on destroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        unbinder = ButterKnife.bind(this)
        setUpFullLayout()
        // The skip click goes through the same guarded enter, so pressing it as the countdown ends
        // still opens the next screen only once.
        btsikp.setOnClickListener { enter() }
        SettingRepository().getAdconfig(object : Observer<Adconfig> {
            override fun onCompleted() {

            }

            // No advert, or no answer: go straight on.
            override fun onError(e: Throwable?) {
                enter()
            }

            override fun onNext(t: Adconfig?) {
                // Any type other than 1 or 2, or a null setting, skips the advert.
                when (t?.type) {
                    1 -> showImage(t.url)
                    2 -> playVideo(t.url)
                    else -> enter()
                }
            }
        })
    }

    private fun showImage(url: String?) {
        val imageView = ImageView(this)
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        advarea.addView(imageView)
        Util.loadImageWithoutCorner(this, imageView, url)
        btsikp.visibility = View.VISIBLE
        // 广告页倒计时，结束后进入应用
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds by integer division, so 2500 ms left shows 2.
                btsikp.text = String.format("跳过 %ss", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                enter()
            }
        }.start()
    }

    private fun playVideo(url: String?) {
        val surfaceView = SurfaceView(this)
        surfaceView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        advarea.addView(surfaceView)
        btsikp.visibility = View.VISIBLE
        // The player needs a live surface, so it is made once the surface exists.
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    // Any exception while setting up the player, such as a bad data source, goes
                    // straight on through enter.
                    val player = MediaPlayer()
                    mediaPlayer = player
                    player.setDataSource(url)
                    player.setDisplay(holder)
                    player.setOnPreparedListener { it.start() }
                    player.setOnCompletionListener { enter() }
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well.
                    player.setOnErrorListener { _, _, _ ->
                        enter()
                        true
                    }
                    player.prepareAsync()
                } catch (e: Exception) {
                    enter()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The player draws on this surface, so it is released along with it.
                releasePlayer()
            }
        })
    }

    /*如果登录过则自动登录,没有登录则跳转到登陆页*/
    private fun enter() {
        if (started) return
        started = true
        timer?.cancel()
        releasePlayer()
        // The password is read before the request so the same one is saved with the refreshed
        // user.
        val password = userRepository.password
        if (userRepository.user == null || password == null) {
            toLogin()
            return
        }
        // A failed or empty reply sends the user to login instead.
        userRepository.reloadUserInback(object : Observer<User> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                toLogin()
            }

            override fun onNext(t: User?) {
                if (t == null) {
                    toLogin()
                    return
                }
                userRepository.save(t, password)
                toIndex(t)
            }
        })
    }

    private fun toIndex(user: User) {
        // User type 1 opens ManagerIndexActivity, and every other type opens IndexActivity.
        if (user.usertype == 1)//经理账号
            startActivity(Intent(this, ManagerIndexActivity::class.java))
        else startActivity(Intent(this, IndexActivity::class.java))
        // finish removes the splash from the back stack, so back does not return to it.
        finish()
    }

    private fun toLogin() {
        startActivity(Intent(this, LoginV2::class.java))
        finish()
    }

    private fun releasePlayer() {
        // Clearing the field makes repeated calls from enter, surfaceDestroyed and onDestroy do
        // nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Cancelling here keeps the countdown from calling enter after the screen is gone.
        timer?.cancel()
        releasePlayer()
        super.onDestroy()
    }
}
