/*
 * Opens the scheduled-arrangement screen. It inflates the shared container layout, gives the
 * presenter the movie from the "movie" intent extra, and places ArrangeMovieRegularFragment in the
 * container, wired to that same presenter.
 */
package com.raldaren.v2.filmmaker.task.newtask

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.NewMovie

/**
 * New scheduled arrangement task ("新建定时排片任务") for the showing movie in the extra "movie".
 */
class ArrangeMovieRegularActivity : BaseActivity<ArrangeMovieRegularContract.ArrangeMovieRegularView, ArrangeMovieRegularPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("新建定时排片任务")
        (intent.getSerializableExtra("movie") as NewMovie?)?.let { mPresent.setMovie(it) }
        val fragment = ArrangeMovieRegularFragment()
        // The fragment gets this presenter before it is attached, so the tabs it asks for come
        // from the presenter that holds the movie.
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
