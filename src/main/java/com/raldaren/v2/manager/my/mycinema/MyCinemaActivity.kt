/*
 * Hosts the cinema screen in the shared container layout. It reuses a MyCinemaFragment already in
 * the container or adds one, then links it with the presenter as its present and as mView.
 */
package com.raldaren.v2.manager.my.mycinema

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 我的影院（影院经理）：承载 MyCinemaFragment
 */
class MyCinemaActivity : BaseActivity<MyCinemaContract.MyCinemaView, MyCinemaPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的影院")
        // Casting to a nullable type lets the elvis fall back to a new fragment when the container
        // is empty.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as MyCinemaFragment?
                ?: MyCinemaFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
