/*
 * Hosts the system message list in the shared container layout and gives this activity's presenter
 * to a new MyMessageFragment. The toolbar's right text calls markAllRead on the same presenter, so
 * the list and the mark-all action work through one presenter instance.
 */
package com.raldaren.v2.filmmaker.my.message

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * System messages; the toolbar's right text marks them all read.
 */
class MyMessage : BaseActivity<MyMessageContract.MyMessageView, MyMessagePresent>() {
    lateinit var rightTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("系统消息")
        rightTextView.text = "全部已读"
        rightTextView.visibility = View.VISIBLE
        // The presenter is called directly, not through the fragment.
        rightTextView.setOnClickListener { mPresent.markAllRead() }
        val fragment = MyMessageFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
