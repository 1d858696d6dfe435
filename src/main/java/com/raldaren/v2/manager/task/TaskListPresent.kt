/*
 * Loads the tasks the current user can accept from TaskRepository and shows them. Otherwise it
 * shows an empty placeholder whose kind tells "no tasks" apart from a failed load.
 */
package com.raldaren.v2.manager.task

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.manager.task.adapter.AcceptTaskAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

/**
 * 可接任务（movieTask/canReceiveTask）；没有任务时显示空页
 */
class TaskListPresent @Inject constructor() : BasePresent<TaskListContract.TaskListView>(), TaskListContract.TaskListPresent {
    /**
     * This repository is created directly here, not injected.
     */
    private val taskRepository = TaskRepository()

    override fun load() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        taskRepository.getAcceptTask(map, object : Observer<ServerAnswer<ArrayList<MovieTaskEntity>>> {
            override fun onNext(t: ServerAnswer<ArrayList<MovieTaskEntity>>?) {
                val tasks = t?.data
                // Code 1000 with at least one task shows the task list. Any other code, null data
                // or an empty list shows the TASK placeholder, while a request error shows the
                // DATA placeholder.
                if (t?.code == 1000 && !tasks.isNullOrEmpty()) {
                    view.setAdapter(AcceptTaskAdapter(tasks))
                } else {
                    view.setNoData(EmptyAdapter(EmptyAdapter.TASK))
                }
            }

            override fun onError(e: Throwable?) {
                view.setNoData(EmptyAdapter(EmptyAdapter.DATA))
            }

            override fun onCompleted() {
            }
        })
    }
}
