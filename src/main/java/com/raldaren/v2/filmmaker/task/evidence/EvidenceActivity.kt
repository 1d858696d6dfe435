/*
 * Passes the task and the cinema's record from the intent to the presenter, then shows
 * EvidenceFragment with that presenter.
 */
package com.raldaren.v2.filmmaker.task.evidence

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.UploadedCert

/**
 * Opened from a task detail row: "task" is the task, "taskDetail" the cinema's record.
 */
class EvidenceActivity : BaseActivity<EvidenceContract.EvidenceView, EvidencePresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("排片凭证")
        // The record cast allows null, so a missing "taskDetail" gives null and the screen shows
        // the task alone; a missing "task" makes the cast throw.
        mPresent.setUp(intent.getSerializableExtra("task") as MovieTaskEntity, intent.getSerializableExtra("taskDetail") as UploadedCert?)
        val fragment = EvidenceFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
