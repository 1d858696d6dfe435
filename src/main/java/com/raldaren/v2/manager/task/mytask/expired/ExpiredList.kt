/*
 * Fragment that shows the current user's expired tasks in a RecyclerView wrapped in a
 * SmartRefreshLayout. onCreateView inflates the layout, binds both views with ButterKnife and
 * routes the layout's pull-to-refresh and load-more gestures to the injected presenter. The
 * presenter then calls back through the view methods to install its adapter, show an EmptyAdapter
 * when the first page is empty, mark the end of paging and stop the spinners.
 */
package com.raldaren.v2.manager.task.mytask.expired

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
import com.raldaren.v2.manager.task.mytask.adapter.ExpiredAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ExpiredList : DaggerBaseFragment<ExpiredPresent>(),ExpiredContract.ExpiredView {


    /**
     * Filled by ButterKnife.bind in onCreateView; reading either lateinit field before then throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.list)
    lateinit var taskRecyclerView: RecyclerView
    @BindView(R.id.expired_list_refresh)
    lateinit var smartRefreshLayout:SmartRefreshLayout
    override fun noData() {
        // Replaces any task adapter, so the list only comes back when a later page-1 success calls
        // setAdapter again.
        taskRecyclerView.adapter=EmptyAdapter(5)
    }

    override fun noMoreData() {
        // Called when a later page comes back empty or with a code other than 1000; nothing in
        // this class clears the flag again.
        smartRefreshLayout.setNoMoreData(true)
    }

    /**
     * Both spinners are stopped because the presenter calls this for every answer and error
     * without knowing which gesture started the request.
     */
    override fun endLoadMore() {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    override fun setAdapter(finishedAdapter: ExpiredAdapter) {
        taskRecyclerView.adapter = finishedAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_expired_list, container, false)
        // Binding has to come before the listener setup below, which uses smartRefreshLayout.
        unbinder = ButterKnife.bind(this, view)
        smartRefreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // The presenter advances its page counter before requesting, so each pull asks for
                // the next page.
                mPresent.loadMore()
            }
        })
        smartRefreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Refresh resets the counter to 1, so the answer replaces the list instead of
                // being appended.
                mPresent.refresh()
            }
        })
        return view
    }
}
