/*
 * Hosts the withdraw screen: it creates a RechargeFragment with this activity's presenter and
 * places it in the container of its own layout. The screen title is set here, and all form
 * handling is in the fragment.
 */
package com.raldaren.v2.filmmaker.my.credit.charge

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Withdraw balance to Alipay ("提现"), from the balance screen.
 */
class RechargeActivity : BaseActivity<RechargeContract.RechargeView, RechargePresent>() {
    lateinit var offsetConstraintLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge)
        unbinder = ButterKnife.bind(this)
        setUpTitle("提现")
        val fragment = RechargeFragment()
        // Set before the commit, so the fragment can reach the presenter from its first callbacks.
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
