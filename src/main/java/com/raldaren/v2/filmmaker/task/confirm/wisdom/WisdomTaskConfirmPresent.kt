/*
 * Keeps the task and the flag from setUp and passes them to the view on load. On confirm it sends
 * the task through TaskRepository.publishFastTask, with the view's loading state around the call.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom

import cn.pedant.SweetAlert.SweetAlertDialog
import com.raldaren.film.R
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity
import javax.inject.Inject
import rx.Observer

/**
 * Shows the smart task the fast form built and publishes it (addQuickTaskNew.do); setUp must run
 * before load.
 */
class WisdomTaskConfirmPresent @Inject constructor() : BasePresent<WisdomTaskConfirmContract.WisdomTaskConfrimView>(), WisdomTaskConfirmContract.WisdomTaskConfirmPresent {
    @Inject
    lateinit var taskRepository: TaskRepository
    lateinit var task: WisdomTaskEntity
    var isChoose = false

    /**
     * Passes the stored pair on unchanged; the fragment's setUp draws it.
     */
    override fun load() = view.setUp(task, isChoose)

    override fun setUp(task: WisdomTaskEntity, isChoose: Boolean) {
        this.task = task
        this.isChoose = isChoose
    }

    /**
     * Code 1000 is a published task; any other code shows the server's text.
     */
    override fun publishTask(task: WisdomTaskEntity) {
        // onNext and onError each end the loading state, so both a reply and a failure take it
        // down.
        view.showLoading()
        taskRepository.publishFastTask(task, object : Observer<ServerAnswer<String>> {
            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message ?: "发布失败")
            }

            override fun onNext(t: ServerAnswer<String>?) {
                view.endLoading()
                if (t != null && t.code == 1000) {
                    // Needs the view to still have a context, or context!! throws; closing the
                    // dialog then calls view.over.
                    view.showMessage(view.context!!.getString(R.string.task_success_notify), SweetAlertDialog.OnSweetClickListener { sDialog ->
                        sDialog.dismiss()
                        view.over()
                    })
                } else {
                    // A null answer shows the fallback text.
                    view.showError(t?.states ?: "发布失败")
                }
            }

            override fun onCompleted() {}
        })
    }
}
