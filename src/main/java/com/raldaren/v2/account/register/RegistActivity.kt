/*
 * Hosts the first registration step. It finds or adds the registration fragment, gives it this
 * activity's presenter and makes it the view.
 */
package com.raldaren.v2.account.register

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

class RegistActivity : BaseActivity<RegistContract.RegistView, RegisterPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        unbinder = ButterKnife.bind(this)
        setUpTitle(getString(R.string.account_register_title))
        // A restored fragment is reused, so recreation does not add a second copy.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as RegistFragment?
                ?: RegistFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
