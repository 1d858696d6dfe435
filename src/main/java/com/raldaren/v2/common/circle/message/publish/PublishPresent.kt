/*
 * Keeps the number of the last page asked for in current, along with one list adapter. refresh
 * resets to page 1 and loadMore steps on. Each answer ends the spinners, and a failed or refused
 * page rolls current back so the next scroll asks for it again.
 */
package com.raldaren.v2.common.circle.message.publish

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.message.adapter.MyPublishItemAdapter
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Pages the user's own circle posts: page 1 replaces the list (or shows the empty state), later
 * pages are appended until one comes back empty.
 */
class PublishPresent @Inject constructor() : BasePresent<PublishContract.PublishView>(), PublishContract.PublishPresent {
    @Inject
    lateinit var circleRepository: CircleRepository

    private var current = 1
    private var adapter: MyPublishItemAdapter? = null

    /**
     * Runs on every resume, so a post deleted on its detail page is gone on return.
     */
    override fun load() {
        refresh()
    }

    override fun refresh() {
        current = 1
        request(1)
    }

    override fun loadMore() {
        current++
        request(current)
    }

    private fun request(page: Int) {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        map["page"] = page.toString()
        circleRepository.loadMyPublish(map, object : Observer<ServerAnswer<ArrayList<CircleEntity>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.endLoadData()
                // Only the latest load-more rolls back. If loadMore moved current to 3 and page 3
                // fails, current returns to 2 and the next scroll asks for 3 again. If a refresh
                // reset current to 1 meanwhile, the stale failure changes nothing.
                if (page > 1 && page == current) current--
            }

            override fun onNext(t: ServerAnswer<ArrayList<CircleEntity>>?) {
                view.endLoadData()
                val data = t?.data
                if (t == null || t.code != 1000 || data == null) {
                    if (page > 1 && page == current) current--
                    return
                }
                val shown = adapter
                if (page == 1) {
                    if (data.isEmpty()) {
                        view.showNoData()
                    } else {
                        // Page 1 builds a new adapter from its data, so earlier pages are dropped
                        // rather than merged.
                        adapter = MyPublishItemAdapter(data).also { view.setAdapter(it) }
                    }
                } else if (data.isEmpty() || shown == null) {
                    // An empty later page, or one that arrives while no list is shown, ends paging
                    // until the next refresh.
                    view.showNoMoreData()
                } else {
                    shown.appendAll(data)
                    shown.notifyDataSetChanged()
                }
            }
        })
    }
}
