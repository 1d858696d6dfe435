/*
 * Publishes a one-key arrangement task. publishTask copies the form values from the view into a
 * OneKeyTask, shows loading and sends the task through the repository. A success shows a dialog
 * that closes the screen once confirmed, and anything else shows an error.
 */
package com.raldaren.v2.filmmaker.task.onkey

import cn.pedant.SweetAlert.SweetAlertDialog
import com.raldaren.film.R
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.OneKeyTask
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

/**
 * Publishes a one-key arrangement task (addFastTaskNew.do) from what the form holds: the movie, the
 * date, the hall price and count, and the chosen cinemas or all of them.
 */
class ArrangeMoviePresent @Inject constructor() : BasePresent<ArrangeMovieContract.ArrangeMovieView>(), ArrangeMovieContract.ArrangeMoviePresent {
    @Inject
    lateinit var taskRepository: TaskRepository

    override fun load() {}

    override fun publishTask() {
        val task = OneKeyTask()
        // Only the cinema ids of the selected rows are sent, so an empty selection gives an empty
        // list.
        task.selectmovie = view.selectedList.map { it.cinemaid }
        // When the view has no select-all value, "0" is sent.
        task.isselectall = view.selectedAll ?: "0"
        task.price = view.price
        task.shownum = view.shownum
        task.taskdetails = view.taskdetail
        task.tasktime = view.taskTime
        task.movieid = view.movieId
        task.userid = user.userid.toString()
        view.showLoading()
        taskRepository.publishOneKeyTask(task, object : Observer<ServerAnswer<String>> {
            override fun onNext(t: ServerAnswer<String>?) {
                view.endLoading()
                // Only code 1000 counts as success. Any other code, or a null answer, shows the
                // server's states text or the fallback.
                if (t != null && t.code == 1000) {
                    view.showMessage(view.context!!.getString(R.string.task_success_notify), SweetAlertDialog.OnSweetClickListener { sDialog ->
                        sDialog.dismiss()
                        // The screen closes only after the user confirms the success dialog.
                        view.over()
                    })
                } else {
                    view.showError(t?.states ?: "发布失败")
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                // Loading ends on both paths, so a network error does not leave the spinner
                // showing.
                view.endLoading()
                view.showError(e?.message ?: "发布失败")
            }
        })
    }
}
