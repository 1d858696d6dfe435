/*
 * Hosts the identity choice that ends a registration. It hands the presenter the entity and source
 * from the intent, then finds or adds the fragment and wires it to the presenter as its view.
 */
package com.raldaren.v2.account.identity

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity

/**
 * Route /common/user_indentity: item is the entity being registered, source where it comes from.
 */
class ChooseIdentity : BaseActivity<ChooseIdentityContract.ChooseIdentityView, ChooseIdentityPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        unbinder = ButterKnife.bind(this)
        setUpTitle(getString(R.string.choose_identity_title))
        // A missing extra falls back to an empty entity and the phone-number source, so setUp and
        // setUpSource are both called before the fragment is wired.
        mPresent.setUp(intent.getParcelableExtra("item") ?: BindWeiXinEntity())
        mPresent.setUpSource(intent.getStringExtra("source") ?: ChooseIdentityPresent.SOURCE_REGISTER)
        // A restored fragment is reused rather than stacked with a second copy, and either way it
        // gets this activity's presenter.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as ChooseIdentityFragment?
                ?: ChooseIdentityFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
