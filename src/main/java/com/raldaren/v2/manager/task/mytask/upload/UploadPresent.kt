/*
 * Drives the accepted-task screen, and setUp must come first because load reads the lateinit task.
 * load fills the header and, the first time, builds the two pages. It hands TaskRequire this
 * presenter so that page can call loadTaskRequire back, and it gives TaskEvidence the task. The
 * submit action only posts an event.
 */
package com.raldaren.v2.manager.task.mytask.upload

import androidx.fragment.app.Fragment

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.UploadEvidenceMessage
import com.raldaren.v2.manager.home.adapter.ContentAdapter
import com.raldaren.v2.manager.task.mytask.upload.content.TaskEvidence
import com.raldaren.v2.manager.task.mytask.upload.content.TaskRequire
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * 已接任务的两页：任务要求（TaskRequire，由这里填写）和任务凭证（TaskEvidence）；
 * 只有进行中的任务可以上传、提交凭证
 */
class UploadPresent @Inject constructor() : BasePresent<UploadContract.UploadView>(), UploadContract.UploadPresent {
    lateinit var mTask: MovieTaskEntity
    private var contentAdapter: ContentAdapter? = null

    override fun setUp(task: MovieTaskEntity) {
        mTask = task
    }

    override fun load() {
        // The header is refreshed on every load, while the pages are built once and the same
        // adapter is handed back each time.
        view.load(mTask)
        if (contentAdapter == null) {
            val taskRequire = TaskRequire()
            taskRequire.present = this
            val taskEvidence = TaskEvidence()
            taskEvidence.setTask(mTask)
            // taskstate is text, so it is compared with MANAGER_RUNNING as a string; any other
            // state hides uploading on the evidence page.
            if (mTask.taskstate == TaskRepository.MANAGER_RUNNING.toString()) {
                taskEvidence.setUploadVisible()
            } else {
                taskEvidence.setUpLoadInvisible()
            }
            contentAdapter = ContentAdapter(view.childFragmentManagement(),
                    arrayListOf<Fragment>(taskRequire, taskEvidence), arrayListOf("任务要求", "任务凭证"))
        }
        view.setAdapter(contentAdapter!!)
    }

    override fun loadTaskRequire(taskRequire: TaskRequire) {
        val task = mTask
        taskRequire.taskArrangeCount.text = String.format("排片数量: 共计%s场", task.shownum)
        // Missing details, time and range print as empty text rather than failing.
        taskRequire.timeRequire.text = String.format("时段要求: %s", task.taskdetails ?: "")
        taskRequire.taskArrangeTime.text = String.format("任务时间: %s", task.tasktime ?: "")
        // Type "4" shows the screening-rate requirement and a price per cinema; every other type
        // shows the received showings and a price per showing.
        if (task.type == "4") {
            taskRequire.taskArrangeRequire.text = String.format("排片率要求: %s", task.screenings ?: "")
            taskRequire.taskArrangeReward.text = String.format("任务奖励: %s元/家", task.price)
        } else {
            taskRequire.taskArrangeRequire.text = String.format("场次要求: 已领取%s场", task.receiveCount)
            taskRequire.taskArrangeReward.text = String.format("任务奖励: %s元/场", task.price)
        }
        taskRequire.taskArrangeNote.text = String.format("任务范围: %s", task.taskrange ?: "")
    }

    /**
     * 凭证页收到后提交已上传的凭证
     */
    override fun uploadFileaAndSumbit() {
        EventBus.getDefault().post(UploadEvidenceMessage())
    }
}
