/*
 * Shows the circle's categories as pages under a tab strip. The presenter supplies the pages'
 * adapter through setAdapter, and the fragment itself only binds the strip and the pager.
 */
package com.raldaren.v2.common.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.flyco.tablayout.SlidingTabLayout
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.common.circle.adapter.CircleContentAdapter

/**
 * The circle tab of both homes: one page of posts per category under a tab strip.
 */
class CircleFragment : DaggerBaseFragment<CirclePresent>(), CircleContract.CircleContractView {
    @BindView(R.id.indicator)
    lateinit var tabLayout: SlidingTabLayout

    @BindView(R.id.showarea)
    lateinit var viewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_circle, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setAdapter(adapter: CircleContentAdapter) {
        // The presenter passes the same adapter on every load. The pager and the strip are
        // relinked only when the adapter differs, so a repeated load leaves the current tab as it
        // is.
        if (viewPager.adapter !== adapter) {
            viewPager.adapter = adapter
            tabLayout.setViewPager(viewPager)
        }
    }
}
