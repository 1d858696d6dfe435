/*
 * Hosts RunningList in the content container, reusing the restored fragment after recreation. The
 * fragment becomes mView but is not given this activity's presenter, so loading and paging run on
 * the fragment's own presenter.
 */
package com.raldaren.v2.manager.task.running

import android.os.Bundle

import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 进行中的任务：路由 /manager/running_task_list，承载 RunningList（它有自己注入的 presenter）
 */
@Route(path = "/manager/running_task_list")
class RunningTaskActivity : BaseActivity<RunningContract.RunningView, RunningPresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("进行中的任务")
        mView = supportFragmentManager.findFragmentById(R.id.fragment_container) as RunningList?
                ?: RunningList().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
    }
}
