package com.raldaren.v2.filmmaker.task.confirm.custom

import cn.pedant.SweetAlert.SweetAlertDialog
import com.raldaren.film.R
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity
import java.util.HashMap
import javax.inject.Inject
import rx.Observer

/**
 * Shows the custom task the form built and publishes it (movieTask/addCustomTask); setUp must run
 * before load, which reads the task.
 */
class TaskConfirmPresent @Inject constructor() : BasePresent<TaskConfirmContract.TaskConfrimView>(), TaskConfirmContract.TaskConfirmPresent {
    @Inject
    lateinit var taskRepository: TaskRepository
    lateinit var publishTaskEntity: PublishTaskEntity
    var selectAll = false

    /**
     * This reads publishTaskEntity, so setUp must have run or the lateinit read throws.
     */
    override fun load() = view.setUp(publishTaskEntity, selectAll)

    override fun setUp(task: PublishTaskEntity, selectAll: Boolean) {
        publishTaskEntity = task
        this.selectAll = selectAll
    }

    /**
     * Only the reply code "1000" counts as published; any other reply or a failed call shows an
     * error and leaves the screen open.
     */
    override fun publishTask(task: PublishTaskEntity) {
        // Loading is ended on both the reply path and the error path.
        view.showLoading()
        taskRepository.publishCustomTask(task, object : Observer<HashMap<String, String>> {
            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message ?: "发布失败")
            }

            override fun onNext(t: HashMap<String, String>?) {
                view.endLoading()
                // This reply is a map, so success is the string "1000" and the error text is under
                // "msg".
                if (t != null && t["code"] == "1000") {
                    // The screen's over() runs only after the success dialog is dismissed.
                    view.showMessage(view.context!!.getString(R.string.task_success_notify), SweetAlertDialog.OnSweetClickListener { sDialog ->
                        sDialog.dismiss()
                        view.over()
                    })
                } else {
                    view.showError(t?.get("msg") ?: "发布失败")
                }
            }

            override fun onCompleted() {}
        })
    }
}
