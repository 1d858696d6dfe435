/*
 * Hosts the task hall in the shared container layout. It reuses a TaskListFragment already in the
 * container or adds one, then connects it with the presenter as its present and as mView.
 */
package com.raldaren.v2.manager.task

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 可接的任务：承载 TaskListFragment
 */
class TaskListActivity : BaseActivity<TaskListContract.TaskListView, TaskListPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("任务大厅")
        // A fragment restored after recreation is found here and not duplicated.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as TaskListFragment?
                ?: TaskListFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
