package com.raldaren.v2.common.circle.message.comment

import com.raldaren.v2.base.eventbus.MessageCommentEvent
import com.raldaren.v2.common.circle.message.adapter.GetCommentAdapter
import com.raldaren.v2.common.tablayout.content.BaseContentListPresent
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Loads one page of the comments others made on the user's posts into GetCommentAdapter, marks the
 * circle messages read when the list opens, and sends the quick replies typed under a comment.
 */
class GetCommentPresent @Inject constructor() : BaseContentListPresent<CircleCommentMeEntity>() {
    init {
        // Starts empty; each page received goes through setAdapter.
        adapter = GetCommentAdapter(ArrayList())
    }

    override fun request(page: Int) {
        val map = userMap()
        map["page"] = page.toString()
        circleRepository.requestGetCommentItem(map, object : Observer<ServerAnswer<ArrayList<CircleCommentMeEntity>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // Ends the load-more spinner on failure too, so it doesn't keep spinning.
                view.endLoadMore()
            }

            override fun onNext(t: ServerAnswer<ArrayList<CircleCommentMeEntity>>?) {
                view.endLoadMore()
                // 1000 is the success code; any other answer only ends the load and leaves the
                // list as it was.
                if (t != null && t.code == 1000) {
                    setAdapter(t.data)
                }
            }
        })
    }

    override fun markRead() {
        // Errors and results are ignored: nothing on screen waits for this call.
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
     * Replies to the comment of the event: to its author, under the post it was made on (a
     * first-level comment's superid). An empty reply is not sent; one the server refuses shows its
     * reason and stays in the box.
     */
    override fun secondReply(key: String, replyEvent: MessageCommentEvent) {
        if (key.isBlank()) {
            view.showToast("请输入回复内容")
            return
        }
        val comment = replyEvent.circleCommentMeEntity
        val map = userMap()
        // Example: a reply to comment 42 on post 7 sends articleid=7 and superid=42.
        map["articleid"] = comment.superid
        map["superid"] = comment.id
        // A missing author id or type is sent as an empty string rather than left out.
        map["superuserid"] = comment.commentUser.userid ?: ""
        map["superusertype"] = comment.commentUser.usertype ?: ""
        // 3: a reply to a comment (CircleContentPresent.CIRCLE_SECOND_COMMENT)
        map["type"] = "3"
        map["value"] = key
        circleRepository.secondaryComment(map, object : Observer<ServerAnswer<String>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // e.message may be null; the fallback text is shown then.
                view.showToast(e?.message ?: "回复失败")
            }

            override fun onNext(t: ServerAnswer<String>?) {
                if (t != null && t.code == 1000) {
                    // The box is cleared only on success, so a refused reply can be edited and
                    // sent again.
                    view.clear()
                    view.showToast("回复成功")
                } else {
                    view.showToast(t?.states ?: "回复失败")
                }
            }
        })
    }

    /**
     * A fresh map on each call, since callers add their own fields to it.
     */
    private fun userMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        return map
    }
}
