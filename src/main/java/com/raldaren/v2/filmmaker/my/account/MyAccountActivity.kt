/*
 * Hosts MyAccountFragment in the shared maker container and gives it the injected presenter before
 * committing the replace.
 */
package com.raldaren.v2.filmmaker.my.account

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * My account overview ("我的账户").
 */
class MyAccountActivity : BaseActivity<MyAccountContract.MyAccountView, MyAccountPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的账户")
        val fragment = MyAccountFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
