/*
 * Passes the WeChat profile extras to the presenter, then finds or adds BindWeXinFragment in
 * fragment_container. It links the fragment and the presenter both ways: the fragment gets
 * mPresent, and mView becomes the fragment.
 */
package com.raldaren.v2.account.bind

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Route /common/user: what a WeChat sign-in gives (openid, unionid, nickname, sex, weixinhead).
 */
class BindWeXin : BaseActivity<BindWeiXinContract.BindWexXinView, BindWeiXinPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        unbinder = ButterKnife.bind(this)
        setUpTitle(getString(R.string.account_bind_title))
        // A missing openid becomes an empty string; the other fields may stay null.
        mPresent.setOpenId(intent.getStringExtra("openid") ?: "", intent.getStringExtra("unionid"),
                intent.getStringExtra("nickname"), intent.getStringExtra("weixinhead"), intent.getStringExtra("sex"))
        // After re-creation the restored fragment is reused rather than a second one being added.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as BindWeXinFragment?
                ?: BindWeXinFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
