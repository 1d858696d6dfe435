/*
 * Shows the screening arrangement page in the maker container under its title, handing the
 * fragment this activity's presenter.
 */
package com.raldaren.v2.filmmaker.home.movie

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * "My screening arrangement" ("我的排片").
 */
class MovieShowActivity : BaseActivity<MovieShowContract.MovieShowView, MovieShowPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的排片")
        // A new fragment is created on every onCreate and replaces whatever the container holds.
        val fragment = MovieShowFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
