/*
 * Hosts UploadFragment as the view of UploadPresent. The task from the intent goes into the
 * presenter first. Then the fragment is found or added and linked to the presenter. The top-right
 * icon asks the presenter to submit, and an event from elsewhere hides that icon.
 */
package com.raldaren.v2.manager.task.mytask.upload

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.HideSubmitEvidenceEvent
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务详情和凭证：带上 task，承载 UploadFragment；右上角图标提交凭证
 */
class UploadActivity : BaseActivity<UploadContract.UploadView, UploadPresent>() {
    @BindView(R.id.second_icon)
    lateinit var secondImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("任务详情")
        secondImageView.setImageResource(R.drawable.manager_submit)
        secondImageView.visibility = View.VISIBLE
        secondImageView.setOnClickListener { mPresent.uploadFileaAndSumbit() }
        // The cast throws if the extra is missing or not a MovieTaskEntity. setUp runs before the
        // fragment is linked because the presenter's load reads the lateinit task.
        mPresent.setUp(intent.getSerializableExtra("task") as MovieTaskEntity)
        // Reuses the fragment the system restored after recreation instead of adding a second one.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as UploadFragment?
                ?: UploadFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }

    /**
     * 不能再上传凭证的任务不显示提交
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSubmit(hideSubmitEvidenceEvent: HideSubmitEvidenceEvent) {
        secondImageView.visibility = View.GONE
    }
}
