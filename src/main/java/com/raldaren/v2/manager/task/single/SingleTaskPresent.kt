/*
 * Loads the task page in two steps. load shows the task at once, then asks for the task settings
 * of the user's type and turns them, with the task's own counts, into bounds through bootStrap.
 * acceptTask sends the chosen count and closes the page through view.over once the success dialog
 * is confirmed.
 */
package com.raldaren.v2.manager.task.single

import cn.pedant.SweetAlert.SweetAlertDialog

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.TaskBootStrapEntity
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap

import javax.inject.Inject

import rx.Observer

/**
 * 接任务：显示任务，按任务配置（movieTask/getTaskExtend）定下可领的场数，
 * 领取（movieTask/receiveTask）成功后关闭页面
 */
class SingleTaskPresent @Inject constructor() : BasePresent<SingleTaskContract.SingleTaskView>(), SingleTaskContract.SingleTaskPresent {
    @Inject
    lateinit var movieRepository: MovieRepository

    private val taskRepository = TaskRepository()
    private lateinit var task: MovieTaskEntity

    override fun setTask(movieTaskEntity: MovieTaskEntity) {
        task = movieTaskEntity
    }

    override fun load() {
        // The task is shown before the request, so the page is filled even while the settings are
        // loading.
        view.setTask(task)
        val map = HashMap<String, String>()
        map["type"] = user.usertype.toString()
        taskRepository.loadTaskBootStrap(map, object : Observer<ServerAnswer<ArrayList<TaskBootStrapEntity>>> {
            override fun onNext(t: ServerAnswer<ArrayList<TaskBootStrapEntity>>?) {
                // A reply without code 1000, or an error, still yields bounds from the task alone,
                // with no type 5 limit.
                view.setBootStrapData(bootStrap(task, if (t?.code == 1000) t.data.orEmpty() else emptyList()))
            }

            override fun onError(e: Throwable?) {
                view.setBootStrapData(bootStrap(task, emptyList()))
            }

            override fun onCompleted() {
            }
        })
    }

    override fun acceptTask(movieTaskEntity: MovieTaskEntity?, acceptCount: Int) {
        if (movieTaskEntity == null) {
            view.showError("任务不存在")
            return
        }
        view.showLoading()
        taskRepository.acceptTask(user, movieTaskEntity, acceptCount, object : Observer<ServerAnswer<String>> {
            override fun onNext(t: ServerAnswer<String>?) {
                view.endLoading()
                if (t?.code == 1000) {
                    // view.over runs only when the user confirms the success dialog.
                    view.showMessage("领取成功", SweetAlertDialog.OnSweetClickListener {
                        it.dismiss()
                        view.over()
                    })
                } else {
                    // The server's states text is shown when present; otherwise a fixed failure
                    // message is shown.
                    view.showError(if (t?.states.isNullOrEmpty()) "领取失败" else t!!.states)
                }
            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError("领取失败")
            }

            override fun onCompleted() {
            }
        })
    }

    companion object {
        /**
         * 可领场数：从 1 场起（领取页从 1 场开始加减），最多是剩余场数，
         * 场次配置（type 5）的上限更小时取配置的上限
         */
        fun bootStrap(task: MovieTaskEntity, limits: List<TaskBootStrapEntity>): TaskBootStrap {
            val bootStrap = TaskBootStrap()
            // Counts are text, and an unparsable one reads as 0. Example: shownum "20" and
            // receiveCount "8" leave 12.
            val remaining = (task.shownum.toIntOrNull() ?: 0) - (task.receiveCount.toIntOrNull() ?: 0)
            bootStrap.minimumTaskCount = 1
            bootStrap.maximumTaskCount = remaining
            for (limit in limits) {
                // Each type 5 entry recomputes the cap from remaining, so the last entry wins
                // rather than the smallest. With 12 remaining, a limit of "5" gives 5, one of "30"
                // stays 12, and a non-numeric limit keeps 12.
                if (limit.type == 5) {
                    bootStrap.maximumTaskCount = minOf(remaining, limit.upperLimit.toIntOrNull() ?: remaining)
                }
            }
            return bootStrap
        }
    }
}
