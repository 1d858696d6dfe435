package com.raldaren.v2.common.movie

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.movie.content.Incoming
import com.raldaren.v2.common.movie.content.Showing
import com.raldaren.v2.common.viewpager.ContentAdapter
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie

import javax.inject.Inject

/**
 * The movie picker's two tabs, showing and upcoming movies, and the movie ticked last in either.
 */
class MovieSelectPresent @Inject constructor() : BasePresent<MovieSelectContract.MovieSelectView>(), MovieSelectContract.MovieSelectPresent {
    @Inject
    lateinit var movieRepository: MovieRepository

    private var contentAdapter: ContentAdapter? = null
    private var selectedMovie: NewMovie? = null

    override fun load() {
        // The adapter is built once, so a repeated load never replaces the tab fragments.
        if (contentAdapter == null) {
            // Titles follow the fragments' order: showing first, then upcoming.
            contentAdapter = ContentAdapter(view.childFragmentManagement(), listOf(Showing(), Incoming()), listOf("正在热映", "即将上映"))
            view.setAdapter(contentAdapter!!)
        }
    }

    override fun getSelectedMovie(): NewMovie? {
        return selectedMovie
    }

    /**
     * Keeps the ticked movie; null when the tick was taken off.
     */
    fun select(movie: NewMovie?) {
        selectedMovie = movie
    }

    /**
     * Forgets the ticked movie unless it is the one with this id.
     */
    override fun setSelected(movieId: Int) {
        // Ids are compared as text. With ticked id "12", setSelected(12) keeps it and
        // setSelected(13) clears it.
        if (selectedMovie?.getid() != movieId.toString()) selectedMovie = null
    }
}
