/*
 * Loads the current user's tasks page by page from TaskRepository and passes them to
 * MyTaskContract's view. On page 1 the results replace the list, and on later pages they are
 * appended to it. The counter current is shared between the request methods and the response
 * callback: refresh and load reset it to 1, loadMore raises it, and onNext checks it to decide
 * whether to replace or append.
 */
package com.raldaren.v2.filmmaker.task.content

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.task.adpater.MyTaskAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class MyTaskPresent @Inject constructor() : BasePresent<MyTaskContract.MyView>(), MyTaskContract.MyPresent {

    val adapter = MyTaskAdapter()

    // page that was requested last, starting at 1
    var current = 1

    override fun refresh() {
        loadTask(1)
        current = 1
    }

    override fun loadMore() {
        // Increments before requesting: from page 1 the next request is page 2, and current goes
        // back to 1 if that request fails.
        loadTask(++current)
    }

    override fun load() {
        loadTask(1)
        current=1
    }

    /**
     * Needs a user set in userRepository, because each !! below throws if it is null.
     */
    private fun loadTask(page: Int) {
        var repository = TaskRepository()
        var param = HashMap<String, String>()
        param.put("userid", userRepository.user!!.userid.toString())
        param.put("usertype", userRepository.user!!.usertype.toString())
        param.put("page",page.toString())
        repository.getMyTaskList(param, object : Observer<ServerAnswer<ArrayList<MovieTaskEntity>>> {
            override fun onError(e: Throwable?) {
                // Only a load-more request that is still the latest one is rolled back, so the
                // next loadMore asks for the same page again.
                if (page > 1 && current == page) current--
                view.endLoadData()
                view.showError(e?.message.toString())
            }

            override fun onCompleted() {

            }

            override fun onNext(t: ServerAnswer<ArrayList<MovieTaskEntity>>?) {
                view.endLoadData()
                if (current==1) {
                    // A null answer or null data is treated as an empty list.
                    if ((t?.data?.size ?: 0)==0) {view.showEmpty();return}
                    adapter.taskList = t!!.data!!
                    view.setAdapter(adapter)
                } else{
                    // An empty later page leaves the list on screen and only stops further
                    // load-more requests.
                    if ((t?.data?.size ?: 0)==0) {view.showNoMoreData();return}
                    adapter.taskList.addAll(t!!.data!!)
                    adapter.notifyDataSetChanged()
                }

            }

        })
    }
}
