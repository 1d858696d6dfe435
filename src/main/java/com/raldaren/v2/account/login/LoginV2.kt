package com.raldaren.v2.account.login

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * The login screen. It stays open on logout (isLogin), since it is where a logged-out user lands.
 */
class LoginV2 : BaseActivity<LoginContract.LoginView, LoginPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        unbinder = ButterKnife.bind(this)
        isLogin = true
        toolbarTitle.text = getString(R.string.account_login_title)
        // The fragment is injected with its own presenter.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as LoginFragment?
                ?: LoginFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        // Unlike the other account screens, setPresent is not called here; only mView is set.
        mView = fragment
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }
}
