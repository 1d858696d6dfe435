/*
 * Keeps the searched movie given by setData. On each load it writes the title back into the search
 * box and requests the first page of results. The answer becomes a result adapter or the empty
 * view.
 */
package com.raldaren.v2.common.movie.search.result

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.movie.search.result.adapter.MovieResultAdapter
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.SearchMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * The movies found for one search (movies/movieSearchResult by the searched name).
 */
class SearchResultPresent @Inject constructor() : BasePresent<SearchResultContract.SearchResultView>(), SearchResultContract.SearchPresent {
    @Inject
    lateinit var movieRepository: MovieRepository

    /**
     * This is lateinit, so load before setData throws; the activity, and the search box before its
     * reload, each set it first.
     */
    private lateinit var searchMovie: SearchMovie

    override fun setData(searchMovie: SearchMovie) {
        this.searchMovie = searchMovie
    }

    override fun load() {
        view.setMovieName(searchMovie)
        val map = HashMap<String, String>()
        map["moviename"] = searchMovie.title
        map["movieid"] = searchMovie.movieid
        map["userid"] = user.userid.toString()
        // Only page 1 is requested from here.
        map["page"] = "1"
        view.showLoading()
        movieRepository.loadMovieSearchResult(map, object : Observer<ServerAnswer<ArrayList<NewMovie>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // A failed request also ends loading and shows the empty view.
                view.endLoading()
                view.setEmpty()
            }

            override fun onNext(t: ServerAnswer<ArrayList<NewMovie>>?) {
                view.endLoading()
                val data = t?.data
                // Any code other than 1000 counts as failure; code 1000 with an empty list also
                // shows the empty view.
                if (t == null || t.code != 1000 || data == null || data.isEmpty()) {
                    view.setEmpty()
                } else {
                    view.setAdapter(MovieResultAdapter(data))
                }
            }
        })
    }
}
