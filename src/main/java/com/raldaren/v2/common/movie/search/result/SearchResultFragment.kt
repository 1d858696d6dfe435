/*
 * Shows the result list the presenter hands it, or an empty-state adapter, and lets the user
 * search again from the box. A search key press with non-blank text replaces the presenter's movie
 * and reloads. A SearchResultJumpEvent, delivered on the main thread, opens the detail route for
 * the event's movie.
 */
package com.raldaren.v2.common.movie.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.SearchResultJumpEvent
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.movie.search.result.adapter.MovieResultAdapter
import com.raldaren.v2.repository.dao.entity.SearchMovie

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The results of a movie search, under a box to search again. A result opens the movie's detail
 * page of the user's side (cinema manager or film maker).
 */
class SearchResultFragment : BaseFragment<SearchResultContract.SearchPresent>(), SearchResultContract.SearchResultView {
    @BindView(R.id.movie_name)
    lateinit var movieName: EditText

    @BindView(R.id.cancle_text)
    lateinit var cancleText: TextView

    @BindView(R.id.movies)
    lateinit var movies: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_result, container, false)
        unbinder = ButterKnife.bind(this, view)
        cancleText.setOnClickListener { over() }
        movieName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !v.text.isNullOrBlank()) {
                // A typed search has no known movie, so the id and other fields are empty strings
                // and the request carries an empty movieid. The title is trimmed, e.g. " abc "
                // becomes "abc".
                mPresent.setData(SearchMovie().apply {
                    title = v.text.toString().trim()
                    img = ""
                    movieid = ""
                    seachstate = ""
                })
                mPresent.load()
                true
            } else false
        }
        return view
    }

    override fun setMovieName(searchMovie: SearchMovie) {
        movieName.setText(searchMovie.title)
    }

    override fun setAdapter(movieResultAdapter: MovieResultAdapter) {
        movies.adapter = movieResultAdapter
    }

    override fun setEmpty() {
        // Empty results replace the list's adapter rather than clearing it, so the old results
        // disappear.
        movies.adapter = EmptyAdapter(EmptyAdapter.MOVIE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJump(event: SearchResultJumpEvent) {
        // Only usertype 1 takes the manager route; any other value takes the film maker route.
        val path = if (getUser().usertype == 1) AppRouter.MANAGER_MOVIE_DETAIL else AppRouter.FILM_MOVIE_DETAIL
        ARouter.getInstance().build(path).withSerializable("movie", event.movie).navigation()
    }
}
