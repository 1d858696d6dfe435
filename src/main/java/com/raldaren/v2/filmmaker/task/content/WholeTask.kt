/*
 * Shows the whole task list in a RecyclerView with pull-to-refresh and load-more, as the view side
 * of WholeTaskContract. Gestures go to the injected WholeTaskPresent, which answers through
 * setAdapter, showEmpty, showNoMoreData and endLoadData.
 */
package com.raldaren.v2.filmmaker.task.content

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
import com.raldaren.v2.filmmaker.task.adpater.WholeTaskAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class WholeTask : DaggerBaseFragment<WholeTaskPresent>(), WholeTaskContract.WholeView {

    @BindView(R.id.whole_task)
    lateinit var taskArea: RecyclerView

    @BindView(R.id.refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    override fun showNoMoreData() {
        refreshLayout.setNoMoreData(true)
    }

    override fun endLoadData() {
        refreshLayout.finishRefresh()
        // Called after every response or error, so both the refresh and the load-more indicators
        // are stopped, whichever one started the request.
        refreshLayout.finishLoadMore()
    }

    override fun showEmpty() {
        // Replaces the task adapter, so tasks show again only after setAdapter runs again.
        taskArea.adapter = EmptyAdapter(4)
    }

    override fun setAdapter(adapter: WholeTaskAdapter) {
        taskArea.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_whole_task, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Binding comes first because refreshLayout is a lateinit field that ButterKnife fills in
        // the line above.
        refreshLayout.setOnLoadMoreListener { mPresent.loadMore() }
        refreshLayout.setOnRefreshListener { mPresent.refresh() }
        return view
    }

}
