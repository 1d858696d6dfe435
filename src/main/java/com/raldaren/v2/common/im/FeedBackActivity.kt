/*
 * Places FeedBackFragment in the shared container, reusing one restored after recreation, and
 * hands it the presenter that sends and pages the feedback.
 */
package com.raldaren.v2.common.im

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Sending feedback, chat-style.
 */
class FeedBackActivity : BaseActivity<FeedBackContract.FeedBackView, FeedBackPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("意见反馈")
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as FeedBackFragment?
                ?: FeedBackFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        // From here on, the presenter's view calls go to this fragment.
        mView = fragment
    }
}
