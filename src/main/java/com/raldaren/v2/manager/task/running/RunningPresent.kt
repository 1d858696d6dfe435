/*
 * Pages through the running tasks. refresh resets page to 1 and loadMore advances it, and both go
 * through getRunning. Its reply either replaces or extends the list in the single RunningAdapter,
 * or tells the view there is nothing.
 */
package com.raldaren.v2.manager.task.running

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.task.running.adapter.RunningAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

/**
 * 进行中的任务（movieTask/getTaskByState，state 2），每页 10 条；第一页替换列表，之后的页追加
 */
class RunningPresent @Inject constructor() : BasePresent<RunningContract.RunningView>(), RunningContract.RunningPresent {
    private val taskRepository = TaskRepository()
    var page = 1
    var taskAdapter = RunningAdapter(ArrayList())

    override fun load() {
        refresh()
    }

    override fun refresh() {
        page = 1
        getRunning(page)
    }

    override fun loadMore() {
        // The counter moves before the request; a failed reply moves it back in onError.
        getRunning(++page)
    }

    private fun getRunning(page: Int) {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        map["page"] = page.toString()
        taskRepository.getRunningTaskList(map, object : Observer<ServerAnswer<ArrayList<MovieTaskEntity>>> {
            // Inside the observer, page is the requested page, not the field, so each reply is
            // judged by what it asked for.
            override fun onNext(t: ServerAnswer<ArrayList<MovieTaskEntity>>?) {
                view.endLoadMore()
                val tasks = t?.data
                // An empty later page leaves the counter advanced, so after page 3 comes back
                // empty the next loadMore asks for 4.
                val hasData = t?.code == 1000 && !tasks.isNullOrEmpty()
                if (page == 1) {
                    if (hasData) {
                        taskAdapter.itemList = tasks!!
                        view.setAdapter(taskAdapter)
                    } else {
                        view.noData()
                    }
                } else if (hasData) {
                    taskAdapter.itemList.addAll(tasks!!)
                    taskAdapter.notifyDataSetChanged()
                } else {
                    view.noMoreData()
                }
            }

            override fun onError(e: Throwable?) {
                view.endLoadMore()
                // Rolls back only a later page that is still current. For example, a failed
                // loadMore to 3 sets page back to 2, but if a refresh has since reset it to 1, it
                // stays at 1.
                if (page > 1 && page == this@RunningPresent.page) this@RunningPresent.page--
                view.showError(e?.message ?: "加载失败")
            }

            override fun onCompleted() {
            }
        })
    }
}
