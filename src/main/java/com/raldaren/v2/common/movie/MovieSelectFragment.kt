/*
 * Inflates the picker layout. When the presenter hands it a pager adapter, it shows the two lists
 * in the pager with the tab strip bound to it.
 */
package com.raldaren.v2.common.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.flyco.tablayout.SlidingTabLayout
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.common.viewpager.ContentAdapter

/**
 * The showing and upcoming movie lists under a tab strip.
 */
class MovieSelectFragment : BaseFragment<MovieSelectContract.MovieSelectPresent>(), MovieSelectContract.MovieSelectView {
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout

    @BindView(R.id.contentViewpager)
    lateinit var contentViewpager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_movie_select, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setAdapter(adapter: ContentAdapter) {
        contentViewpager.adapter = adapter
        // The strip takes its tabs from the pager's adapter, so the adapter is attached first; a
        // later call replaces both.
        indicator.setViewPager(contentViewpager)
    }
}
