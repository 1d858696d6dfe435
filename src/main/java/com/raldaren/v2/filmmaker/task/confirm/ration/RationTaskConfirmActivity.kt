/*
 * Reads the ration task and the all-provinces flag from the intent, hands both to the presenter,
 * then shows a RationTaskConfirmFragment that shares that presenter.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity

/**
 * Route /maker/ration_task_confirm: "item" is the task the ration form built, "selectAll" tells
 * that it covers every province.
 */
class RationTaskConfirmActivity : BaseActivity<RationTaskConfirmContract.RationTaskConfirmView, RationTaskConfirmPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("确认任务")
        // The presenter gets its task before the fragment is created. A missing "item" extra makes
        // the cast fail, while a missing "selectAll" means false.
        mPresent.setUp(intent.getSerializableExtra("item") as PublishRationTaskEntity, intent.getBooleanExtra("selectAll", false))
        val fragment = RationTaskConfirmFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
