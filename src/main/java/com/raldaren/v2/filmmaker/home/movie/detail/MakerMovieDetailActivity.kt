/*
 * Reads the tapped movie and its showing flag from the intent into the presenter, then shows the
 * detail fragment wired to that presenter.
 */
package com.raldaren.v2.filmmaker.home.movie.detail

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.NewMovie

/**
 * Route /maker/movie_detail: "movie" is the movie tapped in a home list, "showing" tells whether it
 * is showing now.
 */
class MakerMovieDetailActivity : BaseActivity<MakerMovieDetailContract.MakerMovieDetailView, MakerMovieDetailPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("影片详情")
        // The cast throws when "movie" is absent or not a NewMovie. A missing "showing" defaults
        // to false, which gives the upcoming layout.
        mPresent.setMovie(intent.getSerializableExtra("movie") as NewMovie)
        mPresent.setShowing(intent.getBooleanExtra("showing", false))
        val fragment = MakerMovieDetailFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
