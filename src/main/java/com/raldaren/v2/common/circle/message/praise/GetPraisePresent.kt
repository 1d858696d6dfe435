/*
 * Fills the received-praise list one page per request. The user's id and type plus the page number
 * go to the circle repository, and an answer with code 1000 hands its data to the base list's
 * setAdapter. Both a result and an error first end the load-more spinner.
 */
package com.raldaren.v2.common.circle.message.praise

import com.raldaren.v2.common.circle.message.adapter.GetPraiseAdapter
import com.raldaren.v2.common.tablayout.content.BaseContentListPresent
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Loads one page of the praise others gave the user's posts into GetPraiseAdapter, and marks the
 * circle messages read when the list opens.
 */
class GetPraisePresent @Inject constructor() : BaseContentListPresent<CirclePraiseEntity>() {
    init {
        adapter = GetPraiseAdapter(ArrayList())
    }

    override fun request(page: Int) {
        val map = userMap()
        map["page"] = page.toString()
        circleRepository.requestGetPraiseItem(map, object : Observer<ServerAnswer<ArrayList<CirclePraiseEntity>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // Ends the spinner even on failure, so the list can be pulled again; the items
                // already shown stay.
                view.endLoadMore()
            }

            override fun onNext(t: ServerAnswer<ArrayList<CirclePraiseEntity>>?) {
                view.endLoadMore()
                if (t != null && t.code == 1000) {
                    setAdapter(t.data)
                }
            }
        })
    }

    override fun markRead() {
        // Sent and forgotten: neither the answer nor an error reaches the view.
        circleRepository.markPraiseAllRead(userMap(), object : Observer<ServerAnswer<Int>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }

            override fun onNext(t: ServerAnswer<Int>?) {
            }
        })
    }

    /**
     * A fresh map on each call, so a page number added by request doesn't leak into markRead.
     */
    private fun userMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        return map
    }
}
