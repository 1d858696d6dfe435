/*
 * Shows the running tasks in a RecyclerView inside a SmartRefreshLayout. Pulling down calls the
 * presenter's refresh, and pulling up calls its loadMore. The presenter answers through
 * setAdapter, endLoadMore, noMoreData or noData.
 */
package com.raldaren.v2.manager.task.running

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.manager.task.running.adapter.RunningAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 进行中的任务，下拉刷新、上拉加载由 RunningPresent 分页
 */
class RunningList : DaggerBaseFragment<RunningPresent>(), RunningContract.RunningView {
    @BindView(R.id.runing_list)
    lateinit var runningRecycleView: RecyclerView
    @BindView(R.id.running_list_refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout

    override fun setAdapter(runningAdapter: RunningAdapter) {
        runningRecycleView.adapter = runningAdapter
        // notifyDataSetChanged makes a reused adapter redraw after its list was replaced.
        runningAdapter.notifyDataSetChanged()
    }

    override fun endLoadMore() {
        // Both are finished because the same reply ends either a pull-up or a pull-down.
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    override fun noMoreData() {
        smartRefreshLayout.setNoMoreData(true)
    }

    override fun noData() {
        // The empty adapter replaces the task adapter; the next setAdapter puts the task list
        // back.
        runningRecycleView.adapter = EmptyAdapter(EmptyAdapter.TASK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_running_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Listeners are set here, after ButterKnife.bind, because smartRefreshLayout is lateinit
        // until then.
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mPresent.loadMore()
            }
        })
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPresent.refresh()
            }
        })
        return view
    }
}
