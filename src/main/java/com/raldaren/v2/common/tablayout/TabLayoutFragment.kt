/*
 * Shows a tab strip over a pager. The presenter builds the lists and calls setAdapter, which
 * attaches them and ties the strip to the pager.
 */
package com.raldaren.v2.common.tablayout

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
 * A tab strip over a pager of lists; its presenter (CommentPresent or PraisePresent) is handed
 * over by the circle message page.
 */
class TabLayoutFragment : BaseFragment<TabLayoutContract.TabLayoutPresent>(), TabLayoutContract.TabLayoutView {
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout

    @BindView(R.id.message_content)
    lateinit var viewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tab_layout, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setAdapter(adapter: ContentAdapter) {
        viewPager.adapter = adapter
        // The strip reads its tabs from the pager's adapter, so it is bound after the adapter is
        // set; a later call replaces both.
        indicator.setViewPager(viewPager)
    }
}
