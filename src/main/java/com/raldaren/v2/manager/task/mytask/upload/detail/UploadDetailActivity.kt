/*
 * Hosts UploadDetailFragment for the task in the item extra, and the top-right text passes that
 * task to the presenter's upLoadFile. One presenter check, canDismissWithoutConfirm, decides two
 * things: whether leaving asks first, and whether the uploads are posted when the screen is
 * destroyed.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import cn.pedant.SweetAlert.SweetAlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.UploadedImgEvent
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import org.greenrobot.eventbus.EventBus

/**
 * 上传排片凭证：路由 /manager/upload_task_evidence 带上 item，承载 UploadDetailFragment；
 * 右上角"提交"。有已上传未提交的凭证时，离开前先确认
 */
@Route(path = "/manager/upload_task_evidence")
class UploadDetailActivity : BaseActivity<UploadDetailContract.UploadDetailView, UploadDetailPresent>() {
    @BindView(R.id.right_text)
    lateinit var rightTextView: TextView

    lateinit var task: MovieTaskEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("上传凭证")
        // The cast throws if the extra is missing or not a MovieTaskEntity; task is lateinit and
        // the click handler reads it.
        task = intent.getSerializableExtra("item") as MovieTaskEntity
        rightTextView.text = "提交"
        rightTextView.visibility = View.VISIBLE
        rightTextView.setOnClickListener { mPresent.upLoadFile(task) }
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as UploadDetailFragment?
                ?: UploadDetailFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }

    /**
     * dismiss and onBackPressed share the same check; only back falls through to the default back
     * handling when no confirmation is needed.
     */
    override fun dismiss() {
        if (mPresent.canDismissWithoutConfirm()) {
            finish()
        } else {
            confirmLeave()
        }
    }

    override fun onBackPressed() {
        if (mPresent.canDismissWithoutConfirm()) {
            super.onBackPressed()
        } else {
            confirmLeave()
        }
    }

    private fun confirmLeave() {
        // The leave button closes the dialog and finishes the activity; the cancel button only
        // closes the dialog and keeps the screen.
        showMessage("凭证还没有提交，确定离开吗？", "离开", "取消",
                SweetAlertDialog.OnSweetClickListener {
                    it.dismiss()
                    finish()
                },
                SweetAlertDialog.OnSweetClickListener { it.dismiss() })
    }

    /**
     * 提交过的凭证交给任务凭证页显示
     */
    override fun onDestroy() {
        // When the check is false at destroy time, nothing is posted, so unsubmitted uploads are
        // not passed on.
        if (mPresent.canDismissWithoutConfirm()) {
            EventBus.getDefault().post(UploadedImgEvent(mPresent.uploadedUrls(), mPresent.relatives()))
        }
        super.onDestroy()
    }
}
