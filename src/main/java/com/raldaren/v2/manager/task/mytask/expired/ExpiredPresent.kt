/*
 * Presenter that fetches the current user's expired tasks page by page and feeds them to a single
 * ExpiredAdapter. load, loadMore and refresh all funnel into getExpired. getExpired builds a query
 * map of user id, user type and page number and hands TaskRepository an Rx Observer. A page-1
 * success replaces the adapter's items and installs it on the view. Later pages append, while
 * empty or unsuccessful answers switch to the empty view or end paging. The page field holds the
 * last page requested and is rolled back when that request fails.
 */
package com.raldaren.v2.manager.task.mytask.expired

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.task.mytask.adapter.ExpiredAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class ExpiredPresent @Inject constructor()
    : BasePresent<ExpiredContract.ExpiredView>()
        , ExpiredContract.ExpiredPresent {
    private val taskRepository = TaskRepository()
    /**
     * The same instance survives refreshes: page 1 swaps its itemList reference, and later pages
     * add to whatever list is current.
     */
    var taskAdapter: ExpiredAdapter =
            ExpiredAdapter(ArrayList())
    var page = 1

    override fun load() {
        // Requests page 1 like refresh does, but leaves the page field untouched.
        getExpired(1, 10)
    }

    /**
     * Pre-increment: from page 1 this requests page 2, and page keeps the last number requested
     * unless that request fails.
     */
    override fun loadMore() {
        getExpired(++page, 10)
    }

    override fun refresh() {
        page = 1
        getExpired(1, 10)
    }

    private fun getExpired(page: Int, count: Int) {
        // Requires a logged-in user; a null user throws here before any request is sent.
        val userEntity = userRepository.user!!
        val map = HashMap<String, String>()
        map["userid"] = userEntity.userid.toString()
        map["usertype"] = userEntity.usertype.toString()
        map["page"] = page.toString()
        taskRepository.getExpiredTaskList(
                map, object : Observer<ServerAnswer<ArrayList<MovieTaskEntity>>> {
            override fun onError(e: Throwable?) {
                view.showError(e!!.message)
                view.endLoadMore()
                // Example: loadMore moves page from 2 to 3 and the request fails, so page drops
                // back to 2 and the next pull retries page 3. If a refresh reset page to 1
                // meanwhile, the counter no longer matches and is left alone.
                if (page > 1 && this@ExpiredPresent.page == page) this@ExpiredPresent.page--
            }

            override fun onNext(t: ServerAnswer<ArrayList<MovieTaskEntity>>?) {
                view.endLoadMore()
                if (page == 1) {
                    // Only a code of 1000 with a non-empty list counts as data; a null answer
                    // fails through the safe call.
                    if (t?.code == 1000 &&
                            (t.data != null && t.data!!.size != 0)) {
                        // The server's list is taken by reference, so later appends grow that same
                        // list.
                        taskAdapter.itemList = t.data!!
                        view.setAdapter(taskAdapter)
                        taskAdapter.notifyDataSetChanged()
                    } else
                        view.noData()
                } else
                    if (t?.code == 1000 &&
                            (t.data != null && t.data!!.size != 0)) {
                        // Appends in arrival order; a duplicate or out-of-order answer is added as
                        // is.
                        taskAdapter.itemList.addAll(t.data!!)
                        taskAdapter.notifyDataSetChanged()
                    } else
                        view.noMoreData()
            }

            override fun onCompleted() {}

        })
    }

}
