/*
 * Puts CitySelectFragment in the shared container, reusing a restored one, and wires it to the
 * presenter that turns a tap into the result.
 */
package com.raldaren.v2.common.city

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Route /common/choose_city: picks the city whose cinemas are listed (the cinema list's "to_city").
 */
class CitySelectActivity : BaseActivity<CitySelectContract.CitySelectView, CitySelcectPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("选择城市")
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as CitySelectFragment?
                ?: CitySelectFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        // Set last, so the fragment already holds its presenter when it becomes the activity's
        // view.
        mView = fragment
    }
}
