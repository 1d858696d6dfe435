/*
 * Hosts the profile-completion fragment under a titled toolbar, hands it the activity's presenter
 * and makes it the view that the presenter drives.
 */
package com.raldaren.v2.common.arrangedata

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

class ArrangeDataActivity : BaseActivity<ArrangeDataContract.ArrangeDataView, ArrangeDataPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        unbinder = ButterKnife.bind(this)
        setUpTitle(getString(R.string.account_arrange_data_title))
        // After recreation the fragment manager already holds the fragment, so it is reused. A new
        // one is added only when the container is empty, which keeps two copies from stacking.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as ArrangeDataFragment?
                ?: ArrangeDataFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
