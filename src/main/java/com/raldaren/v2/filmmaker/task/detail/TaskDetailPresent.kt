/*
 * Fetches the cinemas' records for one task and wraps them in a new TaskContentAdapter tied to
 * that task, which it hands to the view.
 */
package com.raldaren.v2.filmmaker.task.detail

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.task.detail.adapter.TaskContentAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.UploadedCert
import javax.inject.Inject
import rx.Observer

/**
 * Loads the cinemas that took a task (V2/getReceiveTaskMovieInfo.do) into the detail list.
 */
class TaskDetailPresent @Inject constructor() : BasePresent<TaskDetailContract.TaskDetailView>(), TaskDetailContract.TaskDetailPresent {
    private val taskRepository = TaskRepository()

    /**
     * Nothing is fetched on load; the list loads only when getLoadDetail is called with a task.
     */
    override fun load() {}

    override fun getLoadDetail(movieTask: MovieTaskEntity) {
        val map = HashMap<String, String>()
        map["taskid"] = movieTask.taskid
        map["userid"] = user.userid.toString()
        taskRepository.getTaskDetailV2(map, object : Observer<ServerAnswer<List<UploadedCert>>> {
            override fun onNext(t: ServerAnswer<List<UploadedCert>>?) {
                // Each reply builds a fresh adapter, and a null answer passes null data to it.
                val adapter = TaskContentAdapter(view.activityContext, t?.data)
                // The task is set before the adapter reaches the view, so rows can read it from
                // the start.
                adapter.task = movieTask
                view.setAdapter(adapter)
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "加载失败")
            }
        })
    }
}
