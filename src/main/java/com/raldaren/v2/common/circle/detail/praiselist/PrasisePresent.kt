/*
 * Presenter that loads the praise entries for one circle entry in pages and passes them to the
 * praise view. Each public method sets the page counter current and calls requestData, which sends
 * contentid and page to CircleRepository.loadPraiseList with an observer. That observer ends the
 * view's loading state. While current is 1 it replaces the list; otherwise it appends to the
 * adapter made for page 1. The view has to assign item before the first request.
 */
package com.raldaren.v2.common.circle.detail.praiselist

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.circle.detail.adapter.PraiseListAdapter
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class PrasisePresent @Inject constructor() : BasePresent<PraiseContract.PraiseView>(), PraiseContract.PraisePresent {
    override fun loadMore() {
        // The counter advances first, so the request carries the new page, for example 3 after
        // pages 1 and 2.
        current++
        requestData(current)
    }

    override fun refresh() {
        requestData(1)
        // requestData runs before current returns to 1; the observer's first-page check reads
        // current only when the answer arrives.
        current = 1
    }

    override fun load() {
        current = 1
        requestData(1)
    }

    private val circleRepository = CircleRepository()
    lateinit var item: CircleEntity
    /**
     * Holds the adapter built from the first page; later pages append to it, so it must exist
     * before any load-more answer.
     */
    lateinit var commentList: PraiseListAdapter
    var type: Int = -1
    var current: Int = 1
    private fun requestData(page: Int){
        val map = HashMap<String, String>()
        map.put("contentid", item.id.toString())
        map.put("page", page.toString())
        val o2 = object : Observer<ServerAnswer<ArrayList<CirclePraiseEntity>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // Rolls back only when the failed page is still the newest: with current at 3, a
                // failed page 3 sets it back to 2, so the next load-more asks for 3 again. A
                // failure on page 1 leaves current alone.
                if (page > 1 && page == current) current--
                view.endLoadData()
            }

            override fun onNext(t: ServerAnswer<ArrayList<CirclePraiseEntity>>?) {
                view.endLoadData()
                if (current == 1){
                    // For the first page, no items show EmptyAdapter(5); for later pages, no items
                    // mean the end has been reached.
                    if (t?.data?.size==0) {
                        view.setNoData(EmptyAdapter(5))
                    }else{
                        commentList = PraiseListAdapter(t!!.data!!)
                        view.setAdapter(commentList)
                    }
                }else{
                    if (t?.data?.size==0) {
                        view.setNoMoreData()
                    }else{
                        commentList.append(t!!.data)
                    }
                }
            }

        }
        circleRepository.loadPraiseList(map, o2)
    }
}
