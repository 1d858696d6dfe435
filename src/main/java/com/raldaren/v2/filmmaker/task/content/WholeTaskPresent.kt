/*
 * Fetches the whole task list page by page from TaskRepository and hands the results to
 * WholeTaskContract's view. The counter current is shared between the request methods and the
 * response callback. onNext checks it to decide whether a page replaces the adapter's list or is
 * appended to it.
 */
package com.raldaren.v2.filmmaker.task.content

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.task.adpater.WholeTaskAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class WholeTaskPresent @Inject constructor() : BasePresent<WholeTaskContract.WholeView>(), WholeTaskContract.WholePresent {
    val adapter = WholeTaskAdapter()
    // page that was requested last, starting at 1
    var current = 1
    override fun refresh() {
        loadTask(1)
        current = 1
    }

    /**
     * Raises current before the request, so from page 1 the request is for page 2.
     */
    override fun loadMore() {
        loadTask(++current)
    }

    override fun load() {
        loadTask(1)
    }

    private fun loadTask(page: Int) {
        var repository = TaskRepository()
        var param = HashMap<String, String>()
        // Needs a user set in userRepository, because the !! throws otherwise.
        param.put("userid", userRepository.user!!.userid.toString())
        param.put("page", page.toString())
        repository.getWholeTaskListV2(param, object : Observer<ServerAnswer<ArrayList<MovieTaskEntity>>> {
            override fun onError(e: Throwable?) {
                // A failed load-more request that is still the latest one moves current back, e.g.
                // from 3 to 2, so the next loadMore asks for page 3 again.
                if (page > 1 && page == current) current--
                view.endLoadData()
                view.showError(e?.message.toString())
            }

            override fun onCompleted() {

            }

            override fun onNext(t: ServerAnswer<ArrayList<MovieTaskEntity>>?) {
                view.endLoadData()
                if (current == 1) {
                    // A null body or null data is treated as an empty list.
                    if ((t?.data?.size ?: 0) == 0) {
                        view.showEmpty();return
                    }
                    adapter.taskList = t!!.data!!
                    view.setAdapter(adapter)
                } else {
                    if ((t?.data?.size ?: 0) == 0) {
                        view.showNoMoreData();return
                    }
                    adapter.taskList.addAll(t!!.data!!)
                    adapter.notifyDataSetChanged()
                }

            }

        })
    }
}
