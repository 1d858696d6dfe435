/*
 * Fragment listing the user's finished tasks, built like the expired list: a RecyclerView inside a
 * SmartRefreshLayout, bound by ButterKnife in onCreateView. Pull-to-refresh and load-more gestures
 * go to the injected presenter. The presenter drives the display back through the view callbacks:
 * installing its adapter, falling back to an EmptyAdapter when page one is empty, disabling
 * further loading and stopping the spinners.
 */
package com.raldaren.v2.manager.task.mytask.finished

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
import com.raldaren.v2.manager.task.mytask.adapter.FinishedAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class FinishedList : DaggerBaseFragment<FinishedPresent>()
, FinishedContract.FinishedView {



    /**
     * Both lateinit fields exist only after onCreateView binds them; earlier callbacks would
     * throw.
     */
    @BindView(R.id.finished_list_refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout
    @BindView(R.id.finished_list)
    lateinit var finishedRecyclerView: RecyclerView

    override fun noData() {
        // Drops the task adapter until a later page-1 success installs it again.
        finishedRecyclerView.adapter=EmptyAdapter(5)
    }

    override fun noMoreData() {
        // Once set here, nothing in this class re-enables loading more.
        smartRefreshLayout.setNoMoreData(true)
    }

    /**
     * Called for every answer and error, so both the refresh and load-more spinners are stopped.
     */
    override fun endLoadMore() {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    override fun setAdapter(finishedAdapter: FinishedAdapter) {
        finishedRecyclerView.adapter=finishedAdapter
        // The presenter also notifies after this call, so a page-1 success is announced twice.
        finishedAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view=inflater.inflate(R.layout.fragment_finished_list, container, false)
        // Must run before the listeners are attached, since it assigns smartRefreshLayout.
        unbinder= ButterKnife.bind(this,view)
        smartRefreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // loadMore increments the presenter's page before requesting.
                mPresent.loadMore()
            }
        })
        smartRefreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // refresh sets the page back to 1 so the answer replaces the current items.
                mPresent.refresh()
            }
        })
        return view
    }


}
