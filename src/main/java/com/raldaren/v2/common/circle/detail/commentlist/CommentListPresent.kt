/*
 * Presenter that fetches the comments for one circle entry page by page and passes them to the
 * comment view. load, refresh and loadMore each set the page counter current, and requestData
 * sends the article id and page to the repository with an observer. The observer stops the view's
 * indicators. Going by current, it then either replaces the list for the first page or appends to
 * the existing adapter. The view must set item before any request is made.
 */
package com.raldaren.v2.common.circle.detail.commentlist

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.circle.detail.adapter.CommentListAdapter
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class CommentListPresent @Inject constructor() : BasePresent<CommentContract.CommentView>(), CommentContract.CommentPresent {
    override fun load() {
        // load resets the counter before requesting, so the answer is handled as a first page.
        current = 1
        requestData(1)
    }

    private val circleRepository = CircleRepository()
    override fun loadMore() {
        // Example: after page 1, loadMore sets current to 2 and asks for page 2; onError rolls it
        // back if that page fails.
        current++
        requestData(current)
    }

    override fun refresh() {
        requestData(1)
        // The counter is reset after the request is sent; onNext reads current when the answer
        // comes, not the page that was asked for.
        current = 1
    }

    lateinit var item: CircleEntity
    /**
     * Created by a first-page answer; a later page's append needs it already set.
     */
    lateinit var commentList: CommentListAdapter
    var type: Int = -1
    var current: Int = 1

    private fun requestData(page: Int){
        val map = HashMap<String, String>()
        map.put("articleid", item.id.toString())
        map.put("page", page.toString())
        val o2 = object : Observer<ServerAnswer<ArrayList<CircleCommentEntity>>> {
            override fun onCompleted() {
            }

            // Errors stop the spinners; current is rolled back after a failed load-more.
            override fun onError(e: Throwable?) {
                view.endLoadData()
                if (page > 1 && page == current) current--
            }

            override fun onNext(t: ServerAnswer<ArrayList<CircleCommentEntity>>?) {
                view.endLoadData()
                // When current is 1 the answer replaces whatever is shown: an empty list shows
                // EmptyAdapter(5) and anything else becomes a new adapter. On later pages an empty
                // list marks the end instead.
                if (current == 1){
                    if (t?.data?.size==0) {
                        view.setNoData(EmptyAdapter(5))
                    }else{
                        commentList = CommentListAdapter(t!!.data!!)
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
        circleRepository.loadCommentList(map, o2)
    }
}
