/*
 * Shows the accepted tasks as swipeable pages under a sliding tab strip. The presenter supplies
 * the pager adapter through setAdapter.
 */
package com.raldaren.v2.manager.task.mytask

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
 * 已接任务的三个分页：进行中、已完成、已过期
 */
class ManagerTaskFragment : BaseFragment<ManagerTaskContract.ManagerTaskPresent>(), ManagerTaskContract.ManagerTaskView {
    @BindView(R.id.indicator)
    lateinit var tabLayout: SlidingTabLayout
    @BindView(R.id.contentViewpager)
    lateinit var viewPager: ViewPager

    override fun setAdapter(adapter: ContentAdapter) {
        viewPager.adapter = adapter
        // Setting the limit to the page count keeps every page alive; three pages, for example,
        // give a limit of 3. This stops pages from being destroyed and rebuilt when the user
        // swipes between tabs.
        viewPager.offscreenPageLimit = adapter.count
        // The tab strip is attached only after the pager has its adapter, because it builds its
        // tabs from that adapter.
        tabLayout.setViewPager(viewPager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_manager_task, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }
}
