/*
 * Base activity that closes itself through a left-edge swipe-back gesture. onCreate configures the
 * helper before the superclass runs. The gesture callbacks and the back button both hand the act
 * of leaving the screen to that helper.
 */
package com.raldaren.v2.base

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import dagger.android.support.DaggerAppCompatActivity

/**
 * Base activity that can be closed by swiping back
 */
abstract class SwipeBackActivity : DaggerAppCompatActivity(), BGASwipeBackHelper.Delegate {
    lateinit var mSwipeBackHelper: BGASwipeBackHelper

    lateinit var mToolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so mSwipeBackHelper is initialised before any later
        // lifecycle or back-press call uses it.
        initSwipeBackFinish()
        super.onCreate(savedInstanceState)
    }

    private fun initSwipeBackFinish() {
        mSwipeBackHelper = BGASwipeBackHelper(this, this)

        mSwipeBackHelper.setSwipeBackEnable(true)
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true)
        mSwipeBackHelper.setIsWeChatStyle(true)
        mSwipeBackHelper.setIsNeedShowShadow(true)
        mSwipeBackHelper.setIsShadowAlphaGradient(true)
        mSwipeBackHelper.setSwipeBackThreshold(0.3f)
        mSwipeBackHelper.setIsNavigationBarOverlap(false)
    }


    override fun onSwipeBackLayoutSlide(slideOffset: Float) {}

    override fun onSwipeBackLayoutCancel() {}

    override fun onSwipeBackLayoutExecuted() {
        // A completed swipe leaves the screen through the helper's swipe-back path.
        mSwipeBackHelper.swipeBackward()
    }

    override fun onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return
        }
        // Leaving goes through the helper, not the default back handling.
        mSwipeBackHelper.backward()
    }

    // 是否支持滑动返回
    override fun isSupportSwipeBack(): Boolean {
        return true
    }
}
