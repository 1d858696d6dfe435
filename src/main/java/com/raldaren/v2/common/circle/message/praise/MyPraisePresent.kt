/*
 * Fetches one page at a time of praise entities for the current user into an adapter that starts
 * as an empty MyPraiseAdapter. request sends a form map with user id, user type and page to the
 * circle repository. The Observer stops the load-more indicator on every answer and on every
 * error.
 */
package com.raldaren.v2.common.circle.message.praise

import com.raldaren.v2.common.circle.message.adapter.MyPraiseAdapter
import com.raldaren.v2.common.tablayout.content.BaseContentListPresent
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import rx.Observer

class MyPraisePresent @Inject constructor() : BaseContentListPresent<CirclePraiseEntity>() {
    init {
        adapter = MyPraiseAdapter(ArrayList())
    }

    override fun request(page: Int) {
        requestMyPraiseItem(page)
    }

    private fun requestMyPraiseItem(page: Int = 1) {
        val map = HashMap<String, String>()
        // A null userRepository.user makes this !! throw before the call is made.
        map["userid"] = userRepository.user!!.userid.toString()
        map["usertype"] = userRepository.user!!.usertype.toString()
        map["page"] = page.toString()
        circleRepository.requestMyPraiseItem(map, object :
            Observer<ServerAnswer<ArrayList<CirclePraiseEntity>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.endLoadMore()
            }

            override fun onNext(t: ServerAnswer<ArrayList<CirclePraiseEntity>>?) {
                // The indicator stops before the null and code checks, so a rejected answer still
                // ends loading.
                view.endLoadMore()
                if (t != null) {
                    // Items replace the adapter data only when the code is 1000. Other codes are
                    // ignored.
                    if (t.code == 1000) {
                        setAdapter(t.data)
                    }
                }
            }
        })
    }

}
