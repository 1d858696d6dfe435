/*
 * Hosts the credit score screen in the shared container layout. It reuses a CreditPointsFragment
 * already in the container or adds a new one, and connects it with the presenter as its present
 * and as the activity's view.
 */
package com.raldaren.v2.manager.my.points

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 信用分：承载 CreditPointsFragment
 */
class CreditPointsActivity : BaseActivity<CreditPointsContract.CreditPointsView, CreditPointsPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("信用分")
        // A fragment restored after recreation is reused rather than stacked.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as CreditPointsFragment?
                ?: CreditPointsFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
