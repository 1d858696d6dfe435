/*
 * Hands the task from the intent and its "selectAll" flag to the presenter, then shows
 * WisdomTaskConfirmFragment with that presenter.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity

/**
 * Route /maker/wisdom_task_confirm: "item" is the task the fast form built.
 */
class WisdomTaskConfirm : BaseActivity<WisdomTaskConfirmContract.WisdomTaskConfrimView, WisdomTaskConfirmPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("确认任务")
        // setUp comes before the fragment because the presenter's load reads the task; a missing
        // or differently typed "item" extra makes the cast throw.
        mPresent.setUp(intent.getSerializableExtra("item") as WisdomTaskEntity, intent.getBooleanExtra("selectAll", false))
        val fragment = WisdomTaskConfirmFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
