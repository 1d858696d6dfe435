/*
 * Shows a task's evidence pictures in a four-column grid, offers a button to the upload page, and
 * submits the collected image paths for the task. The presenter's load() pushes the button state
 * and the picture adapter into this view. EventBus events carry data in and trigger actions:
 * uploaded images feed the adapter (for display) and the presenter's path list (for submission),
 * an upload message starts the submit request, and a flow message opens the image viewer. setTask,
 * or a restored state, must supply the task before onResume copies it into the presenter.
 */
package com.raldaren.v2.manager.task.mytask.upload.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import cn.pedant.SweetAlert.SweetAlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.component.NotifyDialog
import com.raldaren.v2.base.eventbus.HideSubmitEvidenceEvent
import com.raldaren.v2.base.eventbus.ShowFlowMessage
import com.raldaren.v2.base.eventbus.UploadEvidenceMessage
import com.raldaren.v2.base.eventbus.UploadedImgEvent
import com.raldaren.v2.common.adapter.PictureAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import java.util.HashMap

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class TaskEvidence : DaggerBaseFragment<TaskEvidencePresent>(), TaskEvidenceContract.TaskEvidenceView {

    @BindView(R.id.to_detail)
    lateinit var toDetailButton: Button
    @BindView(R.id.evidence_area)
    lateinit var evidenceRecycleView: RecyclerView
    @BindView(R.id.contact)
    lateinit var contactTextView: TextView
    @Inject
    lateinit var taskRepository: TaskRepository
    private var mTask: MovieTaskEntity? = null

    /**
     * A null value means the presenter has not yet chosen whether the upload button is shown.
     */
    private var toDetailButtonVisible: Boolean? = null
    override fun setAdapter(pictureAdapter: PictureAdapter) {
        evidenceRecycleView.adapter = pictureAdapter
    }

    override fun setUploadVisible() {
        toDetailButtonVisible = true
    }

    /**
     * Besides hiding the button, this posts HideSubmitEvidenceEvent so other subscribers can react
     * to the hidden state.
     */
    override fun setUpLoadInvisible() {
        toDetailButtonVisible = false
        EventBus.getDefault().post(HideSubmitEvidenceEvent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page the system restores gets no setTask or setUploadVisible from the presenter.
        savedInstanceState?.let {
            // A missing "task" key yields null here. A missing "uploadVisible" key reads as false.
            mTask = it.getSerializable("task") as MovieTaskEntity?
            toDetailButtonVisible = it.getBoolean("uploadVisible")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("task", mTask)
        // Writing `== true` turns a still-null flag into false, because putBoolean needs a
        // non-null value.
        outState.putBoolean("uploadVisible", toDetailButtonVisible == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_task_evidence, container, false)
        unbinder = ButterKnife.bind(this, view)
        toDetailButton.setOnClickListener {
            // This reads mTask at click time, so a task set after the view was built is still the
            // one passed under "item".
            ARouter.getInstance().build("/manager/upload_task_evidence").withSerializable("item", mTask).navigation()
        }

        evidenceRecycleView.layoutManager = GridLayoutManager(context, 4)

        // toDetailButtonVisible starts as null, so the presenter must have called setUploadVisible
        // or setUpLoadInvisible (or onCreate restored it) before the view is created, or the !! here throws.
        if (toDetailButtonVisible!!) {
            toDetailButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            toDetailButton.visibility = View.INVISIBLE
        }
        contactTextView.setOnClickListener {
            NotifyDialog.Builder(context!!)
                    .setTitle("联系客服")
                    .setContent("请联系客服号:support_demo01")
                    .setOnConfirmClickListener(object : NotifyDialog.onConfirmClickListener {
                        override fun onClick(view: View, editText: String) {

                        }

                    }).build().shown()
        }
        return view
    }

    override fun onResume() {
        // The presenter's mTask is lateinit, so loadEvidence and sumbit read it only after this
        // assignment. The !! throws if neither setTask nor a restored state supplied a task.
        mPresent.mTask = mTask!!

        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUploadedImgs(upLoadedImgEvent: UploadedImgEvent) {
        // Either list may be null and is then skipped. The urls only change what the grid
        // displays; only the relative paths are sent by sumbit.
        upLoadedImgEvent.urls?.let {
            mPresent.addImages(it)
        }

        upLoadedImgEvent.relatives?.let {
            mPresent.addRelative(it)
        }

    }

    fun setTask(task: MovieTaskEntity) {
        mTask = task
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sumbit(upLoadEvidenceMessage: UploadEvidenceMessage) {
        val relatives = mPresent.getRelatives()
        val map = HashMap<String, Any>()
        // userRepository comes from the base class. The !! throws when no user is stored.
        val user = userRepository.user!!
        //  如果relatives==null 或者 empty则报错
        if (relatives != null && !relatives.isEmpty()) {
            map["imgs"] = relatives
            map["userid"] = user.userid.toString()
            map["usertype"] = user.usertype.toString()
            // The image type is always sent as 0 from this page.
            map["imgtype"] = 0
            map["taskid"] = mPresent.mTask.taskid
            // The !! throws only if the presenter returns null.
            map["taskdetailid"] = mPresent.getTaskdetailid()!!
            // The request is started before showLoading. Each of onNext and onError calls
            // endLoading, while onCompleted does nothing.
            taskRepository.uploadCertificate(map, object : Observer<Map<String, String>> {
                override fun onCompleted() {

                }

                override fun onNext(t: Map<String, String>?) {
                    endLoading()
                    // Success means the response map's "code" equals "1000". Any other code, or a
                    // missing code, shows the upload error, and a null map throws at t!!.
                    if (t!!["code"] == "1000") {
                        // over() runs only after the user confirms the success dialog.
                        showMessage("操作成功", SweetAlertDialog.OnSweetClickListener { over() })
                    } else {
                        showError("上传出错，请重新上传")
                    }
                }

                override fun onError(e: Throwable?) {
                    endLoading()
                    showError("上传出错，请重新上传")
                }
            })
            showLoading("")
        } else {
            showError("请上传排片凭证")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setShowImageList(showFlowMessage: ShowFlowMessage) {
        val pictures = showFlowMessage.pictures
        // An instance that is not visible ignores the event, so the viewer opens only from the
        // visible page.
        if (isVisibleOnScreen) {
            Util.showImageFlow(context!!, pictures, showFlowMessage.position, view!!)
        }
    }

}
