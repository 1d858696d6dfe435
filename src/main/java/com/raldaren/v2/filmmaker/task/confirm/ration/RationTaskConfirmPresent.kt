/*
 * Holds the ration task being confirmed and drives its confirm screen. setUp must store the entity
 * and the select-all flag before load pushes them to the view. The view's confirm button then
 * calls publishTask, which sends the entity through TaskRepository and reports the outcome on the
 * view.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration

import cn.pedant.SweetAlert.SweetAlertDialog

import com.raldaren.film.R
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity

import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class RationTaskConfirmPresent @Inject constructor() : BasePresent<RationTaskConfirmContract.RationTaskConfirmView>(), RationTaskConfirmContract.RationTaskConfirmPresent {
    @Inject
    lateinit var taskRepository: TaskRepository
    /**
     * This field is lateinit, so calling load before setUp fails when it reads the field.
     */
    lateinit var publishTaskEntity: PublishRationTaskEntity
    var selectAll = false

    override fun load() = view.setUp(publishTaskEntity, selectAll)

    override fun setUp(movieTaskEntity: PublishRationTaskEntity, selectAll: Boolean) {
        publishTaskEntity = movieTaskEntity
        this.selectAll = selectAll
    }

    /**
     * Failures reach onError, which shows the error message. Only onNext reports success to the user.
     */
    override fun publishTask(movieTaskEntity: PublishRationTaskEntity) {
        taskRepository.publishRationTask(movieTaskEntity, object : Observer<HashMap<String, String>> {
            override fun onError(e: Throwable?) {
                // Falls back to a fixed failure text when the throwable or its message is null.
                view.showError(e?.message ?: "发布失败")
            }

            override fun onNext(t: HashMap<String, String>?) {
                // context!! throws if the view has no context by the time the response arrives.
                view.showMessage(view.context!!.getString(R.string.task_success_notify), object : SweetAlertDialog.OnSweetClickListener {
                    override fun onClick(sDialog: SweetAlertDialog) {
                        sDialog.dismiss()
                        // The dialog is dismissed first, and only then does over let the view
                        // finish.
                        view.over()
                    }
                })
            }

            override fun onCompleted() {}
        })
    }
}
