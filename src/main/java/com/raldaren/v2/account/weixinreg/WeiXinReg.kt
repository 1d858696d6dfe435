/*
 * Hosts the password step of a registration. It reads the entity and source from the intent into
 * public fields, passes both to the presenter and wires the fragment as the view. The fragment
 * reads item and source back from this activity when it submits.
 */
package com.raldaren.v2.account.weixinreg

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.account.identity.ChooseIdentityPresent
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity

/**
 * Route /common/wexin_reg: item is the entity being registered, source where it comes from.
 */
class WeiXinReg : BaseActivity<WeiXinRegContract.WeiXinRegView, WeiXinRegPresent>() {
    lateinit var item: BindWeiXinEntity
    lateinit var source: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        unbinder = ButterKnife.bind(this)
        item = intent.getParcelableExtra("item") ?: BindWeiXinEntity()
        // With no source, the step counts as WeChat-started, unlike ChooseIdentity, which falls
        // back to the phone-number source.
        source = intent.getStringExtra("source") ?: ChooseIdentityPresent.SOURCE_WEIXIN
        setUpTitle("")
        mPresent.setUp(item)
        mPresent.setUpSource(source)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as WeiXinRegFragment?
                ?: WeiXinRegFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
