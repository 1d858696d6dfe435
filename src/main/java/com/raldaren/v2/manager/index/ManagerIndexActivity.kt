/*
 * Cinema-manager home screen. It binds the toolbar icons and header background, makes the status
 * bar translucent over the header, and hosts ManagerIndexFragment as the view, handing it the
 * toolbar and the three icon views. A MessageEvent received on the main thread switches between a
 * white title over the background image and a black title with the image hidden.
 */
package com.raldaren.v2.manager.index

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.MessageEvent
import com.raldaren.v2.opening.update.UpdateAppHttpUtil
import com.jaeger.library.StatusBarUtil

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 影院经理首页：承载底部导航的 ManagerIndexFragment，把工具栏和右上角的图标交给它
 */
class ManagerIndexActivity : BaseActivity<ManagerIndexContract.MangerIndexView, ManagerIndexPresent>() {

    @BindView(R.id.message_image)
    lateinit var messageImageView: ImageView
    @BindView(R.id.second_icon)
    lateinit var secondImageView: ImageView
    @BindView(R.id.badge)
    lateinit var badgeImageView: ImageView
    lateinit var frameLayout: ConstraintLayout
    @BindView(R.id.back_ground)
    lateinit var backGroundImageView: ImageView
    @BindView(R.id.right_text)
    lateinit var rightText: TextView

    @Inject
    lateinit var updateAppHttpUtil: UpdateAppHttpUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_index)
        unbinder = ButterKnife.bind(this)
        StatusBarUtil.setTranslucentForImageView(this, 0, frameLayout)
        // Reuses a fragment already in the container, for example after recreation, instead of
        // adding a second one.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as ManagerIndexFragment?
                ?: ManagerIndexFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        // The fragment receives the activity's toolbar and icon views, so it can update them
        // itself.
        fragment.setUpView(toolbar, messageImageView, secondImageView, badgeImageView)
        mView = fragment
    }

    /**
     * 首页、圈子、资源页是浅色标题压在背景图上，"我的"页是深色标题、无背景图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeStatusColor(messageEvent: MessageEvent) {
        // Any other message leaves the header unchanged.
        when (messageEvent.message) {
            MessageEvent.CHANGE_LIGHT_STATUS_COLOR -> {
                backGroundImageView.visibility = View.VISIBLE
                toolbar.setTitleTextColor(resources.getColor(R.color.white))
            }
            MessageEvent.CHANGE_DARK_STATUS_COLOR -> {
                backGroundImageView.visibility = View.GONE
                toolbar.setTitleTextColor(resources.getColor(R.color.black))
            }
        }
    }
}
