/*
 * Hosts the credit record screen in the shared container layout. It reuses a DetailFragment
 * already in the container or adds one, then links it with the presenter in both directions.
 */
package com.raldaren.v2.manager.my.points.detail

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 信用记录：承载 DetailFragment
 */
class DetailActivity : BaseActivity<DetailContract.DetailView, DetailPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("信用记录")
        // Reusing the found fragment avoids stacking a second one after recreation.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as DetailFragment?
                ?: DetailFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
