/*
 * Hosts CircleSendFragment in the shared container, reuses the one the fragment manager restored,
 * and gives it the injected presenter. The toolbar then shows the user's round avatar and a
 * publish text whose tap calls the presenter's send.
 */
package com.raldaren.v2.common.circle.send

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.Util

/**
 * Publishing a circle post (the circle tab's pencil, or a failed upload's notification): the
 * user's avatar and a publish action in the toolbar over CircleSendFragment.
 */
class CircleSendActivity : BaseActivity<CircleSendContract.CircleSendView, CircleSendPresent>() {
    @BindView(R.id.right_text)
    lateinit var rightTextView: TextView

    @BindView(R.id.head_img)
    lateinit var headImg: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("发布动态")
        // Looking the fragment up first keeps a recreated activity from stacking a second fragment
        // over the restored one.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as CircleSendFragment?
                ?: CircleSendFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
        headImg.visibility = View.VISIBLE
        // With no user, the headimg passed on is null.
        Util.loadRoundImage(this, headImg, userRepository.user?.headimg)
        rightTextView.visibility = View.VISIBLE
        rightTextView.setText(R.string.common_publish)
        rightTextView.setOnClickListener { mPresent.send() }
    }
}
