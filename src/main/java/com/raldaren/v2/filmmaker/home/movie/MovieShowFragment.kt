package com.raldaren.v2.filmmaker.home.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment

/**
 * "My screening arrangement" ("我的排片"); its contract carries no data, so it shows its page only.
 */
class MovieShowFragment : BaseFragment<MovieShowContract.MovieShowPresent>(), MovieShowContract.MovieShowView {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Nothing is bound here, so no unbinder is set.
        return inflater.inflate(R.layout.fragment_movie_show, container, false)
    }
}
