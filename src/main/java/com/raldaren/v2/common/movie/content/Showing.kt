/*
 * Fragment that lists showing movies. It inflates fragment_showing, binds showingRecyclerView
 * through ButterKnife, and lets its presenter attach the selection adapter through setAdapter.
 */
package com.raldaren.v2.common.movie.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.common.movie.adapter.MovieSelectAdapter

class Showing : DaggerBaseFragment<ShowingPresent>(), ShowingContract.ShowingView {
    @BindView(R.id.showing_list)
    lateinit var showingRecyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_showing, container, false)
        // The binding handle is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setAdapter(movieSelectAdapter: MovieSelectAdapter) {
        // Needs onCreateView to have run first, since reading the lateinit list before binding
        // throws.
        showingRecyclerView.adapter = movieSelectAdapter

    }

}
