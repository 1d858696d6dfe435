/*
 * Hosts the Alipay form fragment under a titled toolbar and gives it this activity's presenter.
 */
package com.raldaren.v2.common.my.alipay

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Route /user/bindalipay: binding (or rebinding) the Alipay account the user is paid to.
 */
class BindAlipay : BaseActivity<BindAlipayContract.BindAlipayView, BindAlipayPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("绑定支付宝")
        // A fragment restored after recreation is reused instead of stacking a second one on the
        // container.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as BindAlipayFragment?
                ?: BindAlipayFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
