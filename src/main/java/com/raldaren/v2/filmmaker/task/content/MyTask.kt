/*
 * Shows the user's own task list in a RecyclerView inside a pull-to-refresh layout, as the view
 * side of MyTaskContract. Swipe gestures go to the injected presenter, which later answers through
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyTask : DaggerBaseFragment<MyTaskPresent>(), MyTaskContract.MyView {
    @BindView(R.id.list)
    lateinit var taskList: RecyclerView

    @BindView(R.id.refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        taskList.adapter = adapter
    }

    override fun showEmpty() {
        // Replaces the task adapter entirely, so tasks appear again only after the next setAdapter
        // call.
        taskList.adapter = EmptyAdapter(4)
    }

    override fun endLoadData() {
        // Both indicators are stopped because the same callback ends both pull-to-refresh and
        // load-more requests.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun showNoMoreData() {
        refreshLayout.setNoMoreData(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_my_task, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Listeners are attached only after binding, since refreshLayout is a lateinit field that
        // ButterKnife fills here.
        refreshLayout.setOnLoadMoreListener { mPresent.loadMore() }
        refreshLayout.setOnRefreshListener { mPresent.refresh() }
        return view
    }

}
