/*
 * Presenter that fetches one movie's detail by its id and hands it to the view, wrapping the
 * request in the view's loading indicator. The movie and the showing flag are only stored by their
 * setters and read when load runs; reading movie before it is set throws, since the field is
 * lateinit.
 */
package com.raldaren.v2.filmmaker.home.movie.detail

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

/**
 * Loads one movie's detail (V2/movieInfoShow.do) for the film maker; setMovie must run before
 * load.
 */
class MakerMovieDetailPresent @Inject constructor() : BasePresent<MakerMovieDetailContract.MakerMovieDetailView>(), MakerMovieDetailContract.MakerMovieDetailPresent {
    private val movieRepository = MovieRepository()
    private lateinit var movie: NewMovie
    private var isShowing = false

    override fun setMovie(newMovie: NewMovie) {
        movie = newMovie
    }

    override fun setShowing(isShowing: Boolean) {
        this.isShowing = isShowing
    }

    override fun load() {
        // The showing flag reaches the view before the request, so the view has it even when the
        // request fails.
        view.setShowing(isShowing)
        val map = HashMap<String, String>()
        map["movieid"] = movie.getid()
        view.showLoading()
        movieRepository.loadMovie(map, object : Observer<ServerAnswer<MovieDetailEntity>> {
            override fun onNext(t: ServerAnswer<MovieDetailEntity>?) {
                view.endLoading()
                val data = t?.data
                if (data != null) {
                    view.setMovie(data)
                } else {
                    // An answer without data shows the server's states text, or the fallback
                    // message when the answer itself is null.
                    view.showError(t?.states ?: "加载失败")
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message ?: "加载失败")
            }
        })
    }
}
