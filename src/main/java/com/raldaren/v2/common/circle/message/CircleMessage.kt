package com.raldaren.v2.common.circle.message

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.CircleMessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route /circle/message (the circle tab's bell): my posts, and the comments and praise given and
 * received. The unread counts come from the circle tab's last CircleMessageEvent.
 */
class CircleMessage : BaseActivity<CircleMessageContract.View, CircleMessagePresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("消息")
        // After a recreate the fragment manager brings back the old fragment; reusing it keeps a
        // second one off the container.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as CircleMessageFragment?
                ?: CircleMessageFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        // Set on every create, since a fragment restored after a recreate is a new instance and
        // needs the presenter too.
        fragment.setPresent(mPresent)
        mView = fragment
    }

    /**
     * Sticky, so a count posted by the circle tab before this page opened is still delivered when
     * the page subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCircleMessage(event: CircleMessageEvent) {
        // The counts are strings; one that is not a number above zero sets no dot (see dot()).
        mPresent.setCommentMessageCount(event.data.commentcount)
        mPresent.setPraiseMessageCount(event.data.thumbcount)
    }
}
