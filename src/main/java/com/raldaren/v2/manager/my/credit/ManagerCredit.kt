/*
 * Balance screen. It sets the title, then reuses or adds MangerCreditFragment in the container and
 * wires it to the presenter as the view.
 */
package com.raldaren.v2.manager.my.credit

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 我的余额：承载 MangerCreditFragment
 */
class ManagerCredit : BaseActivity<ManagerCreditContract.ManagerCreditView, ManagerCreditPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的余额")
        // An existing fragment, for example after recreation, is reused rather than a second one
        // being added.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as MangerCreditFragment?
                ?: MangerCreditFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
