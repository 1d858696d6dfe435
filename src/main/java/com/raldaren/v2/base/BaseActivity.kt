/*
 * Shared base for screens built on a view–presenter pair. It injects the presenter and the user
 * repository, takes the logged-in user from the launching intent, and drives a toolbar used as the
 * action bar. Lifecycle overrides keep EventBus registration to the started window, report resume
 * and pause to analytics, and release view bindings on destroy. The toolbar helpers need the bound
 * toolbar views to exist. onResume reapplies the dark or light back-arrow and title colour
 * recorded in navColor, so a colour set through setUpNavColor lasts only until the next resume.
 */
package com.raldaren.v2.base

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.Unbinder

import cn.pedant.SweetAlert.SweetAlertDialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.raldaren.film.R
import com.raldaren.v2.base.eventbus.LogOutEvent
import com.raldaren.v2.base.eventbus.MessageEvent
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.User
import com.umeng.analytics.MobclickAgent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseActivity<V : BaseContract.BaseView, P : BaseContract.BasePresent<V>> : SwipeBackActivity() {
    /**
     * When true, a LogOutEvent leaves this screen open; otherwise the screen finishes on logout.
     */
    var isLogin = false
    @Inject
    lateinit var mPresent: P
    lateinit var mView: V
    protected var unbinder: Unbinder? = null

    @BindView(R.id.activity_main_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var toolbarTitle: TextView

    /**
     * -1 means no style has been chosen yet; onResume treats it like DARK_NAV_COLOR, so the first
     * resume applies the dark style and stores 1.
     */
    var navColor: Int = -1


    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Filled from the intent's "user" parcelable by the ARouter injector; if that extra is absent
     * the property stays uninitialised and reading it throws.
     */
    @Autowired
    lateinit var user: User


    override fun onStart() {
        super.onStart()
        // Registering in onStart and removing in onStop means events posted while the screen is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the subclass never stored a binder, in which case nothing is released.
        unbinder?.unbind()
    }


    fun setUpFullLayout() {
        window.decorView
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // From API 28, short-edges mode lets the full-screen content extend into a display
            // cutout.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.attributes = lp
        }
    }

    protected fun setUpToolbarTransparent() {
        toolbar.setBackgroundResource(R.color.float_transparent)
    }

    protected fun setUpBackWards() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.mipmap.return_black)
        // Routes the back arrow through dismiss, so subclasses can override what leaving means.
        toolbar.setNavigationOnClickListener { dismiss() }
    }

    fun setStatusBarColor() {
        // Assigning replaces every earlier flag, so this also clears the fullscreen flags set by
        // setUpFullLayout.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    protected open fun dismiss() {
        finish()
    }

    public override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        if (supportActionBar != null)
            when (navColor) {
                -1, DARK_NAV_COLOR -> setDarkNav()
                else -> setLightNav()
            }
    }

    public override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    fun setUpTitle(s: String) {
        if (supportActionBar == null) {
            // Without an action bar the toolbar is installed first, so the !! below does not fail.
            setUpBackWards()
        }
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbarTitle.text = s
    }

    protected fun setLightNav() {
        val upArrow = ContextCompat.getDrawable(this, R.mipmap.return_black)!!
        upArrow.setColorFilter(resources.getColor(cn.jiguang.imui.R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        toolbarTitle.setTextColor(resources.getColor(cn.jiguang.imui.R.color.white))
        navColor = LIGHT_NAV_COLOR
    }

    protected fun setDarkNav() {
        val upArrow = ContextCompat.getDrawable(this, R.mipmap.return_black)!!
        upArrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        toolbarTitle.setTextColor(resources.getColor(R.color.black))
        navColor = DARK_NAV_COLOR
    }

    protected fun setUpNavColor(color: Int) {
        val upArrow = ContextCompat.getDrawable(this, R.mipmap.return_black)!!
        upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        toolbarTitle.setTextColor(color)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the context lets Calligraphy apply font attributes when views are inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    fun Toolbar.changeToolbarFont() {
        for (i in 0 until (childCount)) {
            val v: View = getChildAt(i)
            // Only the child showing the toolbar title gets the font
            if (v is TextView && v.getText().equals(title)) {
                // The font is loaded from assets on every call; if no child's text matches the
                // title, nothing changes.
                v.typeface = Typeface.createFromAsset(v.context.assets, "fonts/pingfang-semi-bold.ttf")
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dummyCallBack(messageEvent: MessageEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(logOutEvent: LogOutEvent) {
        if (!isLogin)
            finish()
    }
    companion object {
        const val DARK_NAV_COLOR = 1
        const val LIGHT_NAV_COLOR = 2
    }

    fun showMessage(s: String, ok: String, cancel: String, okCallBack: SweetAlertDialog.OnSweetClickListener, cancelBack: SweetAlertDialog.OnSweetClickListener) {
        // Builds and shows the dialog at once; the two listeners receive the confirm and cancel
        // clicks.
        val warn = SweetAlertDialog(this, 2)
        warn.setTitleText("提示")
            .setContentText(s).setConfirmButton(ok, okCallBack)
            .setCancelButton(cancel, cancelBack).show()
    }
}
