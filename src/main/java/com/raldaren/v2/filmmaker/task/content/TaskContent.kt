/*
 * Hosts a ViewPager of task pages, built by TaskAdapter over the child fragment manager, with a
 * SlidingTabLayout bound to it as the tab strip.
 */
package com.raldaren.v2.filmmaker.task.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.raldaren.film.R
import com.raldaren.v2.filmmaker.task.adpater.TaskAdapter
import com.flyco.tablayout.SlidingTabLayout

class TaskContent() : Fragment() {
    @BindView(R.id.contentViewpager)
    lateinit var content: ViewPager
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout
    /**
     * Kept from onCreateView so the ButterKnife bindings can be released in onDestroy.
     */
    lateinit var unbinder: Unbinder
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_task_content, container, false)
        unbinder = ButterKnife.bind(this, view)
        initView()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder.unbind()
    }

    private fun initView() {
        val adapter = TaskAdapter(childFragmentManager)
        content.adapter = adapter
        // The pager's adapter must already be set before this call, because the tab layout reads
        // its pages from that adapter.
        indicator.setViewPager(content)
    }
}
