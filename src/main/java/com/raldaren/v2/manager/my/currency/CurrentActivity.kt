/*
 * Coin screen. It titles the page, shows a right-hand text action that opens the exchange route,
 * and reuses or adds CurrentFragment as the presenter's view.
 */
package com.raldaren.v2.manager.my.currency

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.router.AppRouter

/**
 * 我的鲸币：承载 CurrentFragment，右上角"兑换"进入余额和鲸币互换
 */
class CurrentActivity : BaseActivity<CurrentContract.CurrentView, CurrentPresent>() {
    @BindView(R.id.right_text)
    lateinit var rightTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的鲸币")
        rightTextView.text = "兑换"
        // The right-hand text is made visible here because this screen uses it as its exchange
        // action.
        rightTextView.visibility = View.VISIBLE
        rightTextView.setOnClickListener { ARouter.getInstance().build(AppRouter.USER_EXCHANGE).navigation() }
        // A fragment already in the container is reused, so recreation does not add a second one.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as CurrentFragment?
                ?: CurrentFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
