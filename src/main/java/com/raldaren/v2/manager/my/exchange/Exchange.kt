/*
 * Hosts the exchange screen in the shared container layout. It reuses the ExchangeFragment already
 * in the container or adds a new one, then links that fragment and the activity's presenter to
 * each other.
 */
package com.raldaren.v2.manager.my.exchange

import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 余额和鲸币互换：路由 /user/exchange，承载 ExchangeFragment
 */
@Route(path = "/user/exchange")
class Exchange : BaseActivity<ExchangeContract.exchangeView, ExchangPresent>() {
    @BindView(R.id.toolbar_title)
    lateinit var toolbarTextview: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("兑换")
        // Looking the fragment up first keeps a fragment restored after recreation instead of
        // adding a second one. The two links below are set on every create, whether the fragment
        // is new or restored.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as ExchangeFragment?
                ?: ExchangeFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
