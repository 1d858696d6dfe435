/*
 * Shows the tasks the user can accept. The presenter passes in either a task adapter or an empty
 * placeholder adapter, and both replace the RecyclerView's adapter in the same way.
 */
package com.raldaren.v2.manager.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.manager.task.adapter.AcceptTaskAdapter

/**
 * 可接任务列表，点一项进入接任务页
 */
class TaskListFragment : BaseFragment<TaskListContract.TaskListPresent>(), TaskListContract.TaskListView {
    @BindView(R.id.accept_list)
    lateinit var accept_recycleView: RecyclerView

    override fun setAdapter(adapter: AcceptTaskAdapter) {
        accept_recycleView.adapter = adapter
    }

    /**
     * The empty state is itself an adapter, so the same list shows it and no separate empty view
     * is switched on or off.
     */
    override fun setNoData(adapter: EmptyAdapter) {
        accept_recycleView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_task_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        // The layout manager is set at creation so that any adapter the presenter supplies later
        // is laid out vertically.
        accept_recycleView.layoutManager = LinearLayoutManager(context)
        return view
    }
}
