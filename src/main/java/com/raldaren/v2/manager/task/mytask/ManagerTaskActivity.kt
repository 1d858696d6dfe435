/*
 * Hosts the accepted-task screen in the shared container layout. It reuses a ManagerTaskFragment
 * already in the container or adds one, then links it with the presenter as its present and as
 * mView.
 */
package com.raldaren.v2.manager.task.mytask

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 我接的任务：承载 ManagerTaskFragment（进行中、已完成、已过期）
 */
class ManagerTaskActivity : BaseActivity<ManagerTaskContract.ManagerTaskView, MangerTaskPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的任务")
        // Looking the fragment up first keeps a restored one instead of adding a duplicate.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as ManagerTaskFragment?
                ?: ManagerTaskFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
