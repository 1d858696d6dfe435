/*
 * Shows the task-type forms for one movie as swipeable tabs. onCreateView inflates the layout and
 * binds the pager and tab strip. Later the presenter hands in the pages through setAdapter, which
 * connects the pager and the indicator once.
 */
package com.raldaren.v2.filmmaker.task.newtask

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
 * Tabs of the task forms for a showing movie; all forms are kept alive so each keeps its input.
 */
class ArrangeMovieRegularFragment : BaseFragment<ArrangeMovieRegularContract.ArrangeMovieRegularPresent>(), ArrangeMovieRegularContract.ArrangeMovieRegularView {
    @BindView(R.id.contentViewpager)
    lateinit var contentViewPager: ViewPager
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_arrange_movie_regular, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setAdapter(adapter: ContentAdapter) {
        // Only the first adapter is installed. A repeated load leaves the pager and its pages as
        // they are.
        if (contentViewPager.adapter == null) {
            // The offscreen limit equals the page count, so no form is destroyed while swiping.
            // With three pages the limit is three.
            contentViewPager.offscreenPageLimit = adapter.count
            contentViewPager.adapter = adapter
            // The indicator takes its tabs from the pager's adapter, so it is attached only after
            // the adapter is set.
            indicator.setViewPager(contentViewPager)
        }
    }
}
