/*
 * Puts the task from the item extra into the presenter, then finds or adds SingleTaskFragment and
 * links it as the presenter's view.
 */
package com.raldaren.v2.manager.task.single

import android.os.Bundle

import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

/**
 * 接任务：路由 /manager/accept_task 带上 item，承载 SingleTaskFragment
 */
@Route(path = "/manager/accept_task")
class SingleTaskActivity : BaseActivity<SingleTaskContract.SingleTaskView, SingleTaskPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("接任务")
        // The cast throws if the extra is missing or of another type. The task is set before
        // linking because the presenter's load reads it.
        mPresent.setTask(intent.getSerializableExtra("item") as MovieTaskEntity)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as SingleTaskFragment?
                ?: SingleTaskFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
