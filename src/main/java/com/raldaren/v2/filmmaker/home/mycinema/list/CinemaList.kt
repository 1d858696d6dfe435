package com.raldaren.v2.filmmaker.home.mycinema.list

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Route /common/cinema_list: the cinemas of a chosen city, opened from the home's cinema shortcut.
 */
class CinemaList : BaseActivity<CinemaContract.CinemaView, CinemaPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("影院列表")
        val fragment = CinemaListFragment()
        // The fragment uses the presenter injected into this activity, so both share one instance.
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
