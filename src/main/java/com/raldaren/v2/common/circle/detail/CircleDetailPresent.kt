/*
 * Holds the post being viewed, the type of the list it came from and the comment-tab adapter, and
 * turns each user action into a request on its own CircleRepository. Every request starts from
 * userMap. Comment and reply share commentObserver, which changes commentcount on the shared item
 * instead of reloading the post. Praise requests go through thumbObserver, which moves thumbcount
 * on a reply and restores isthumb on failure.
 */
package com.raldaren.v2.common.circle.detail

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.inject.RefreshCommentEvent
import com.raldaren.v2.common.circle.content.CircleContentPresent
import com.raldaren.v2.common.circle.detail.adapter.CircleCommentAdapter
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.dao.entity.CircleAnswer
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.Observer

/**
 * One circle post: shows it with its comment and praise tabs, and comments on it, replies to a
 * comment, praises it, deletes it (the author's own) and deletes a comment. setItem must run
 * before load.
 */
class CircleDetailPresent @Inject constructor() : BasePresent<CircleDetailContract.CircleDetailView>(), CircleDetailContract.CircleDetailPresent {
    private val circleRepository = CircleRepository()
    lateinit var item: CircleEntity
    var type: Int = 0
    private var adapter: CircleCommentAdapter? = null

    override fun setItem(circleEntity: CircleEntity, type: Int) {
        this.item = circleEntity
        this.type = type
    }

    override fun load() {
        view.setItem(item)
        // The tag names the post's own category, whichever list it was opened from.
        view.setTag(item.type)
        // Built on the first load only, so a later load hands the view the same comment and praise
        // tabs.
        if (adapter == null) {
            adapter = CircleCommentAdapter(view.childFragmentManagement(), type, item, arrayListOf("评论", "点赞"))
        }
        view.setAdpter(adapter!!)
    }

    override fun comment(commentContent: String) {
        if (commentContent.isBlank()) {
            view.showError("请输入评论内容")
            return
        }
        val map = userMap()
        map["articleid"] = item.id.toString()
        // For a comment on the post, the parent is the post itself and the parent user its author.
        // userInfo's fields are used when present, and the post's own userid and usertype
        // otherwise.
        map["superid"] = item.id.toString()
        map["superuserid"] = (item.userInfo?.userid ?: item.userid).toString()
        map["superusertype"] = (item.userInfo?.usertype ?: item.usertype).toString()
        map["type"] = CircleContentPresent.CIRCLE_FIRST_COMMENT.toString()
        map["value"] = commentContent
        circleRepository.comment(map, commentObserver())
    }

    /**
     * userName is the reply's text, which goes to the author of the comment.
     */
    override fun secondaryComment(circleCommentEntity: CircleCommentEntity, userName: String?) {
        if (userName.isNullOrBlank()) {
            view.showError("请输入回复内容")
            return
        }
        val map = userMap()
        map["articleid"] = circleCommentEntity.articleid
        // For a reply, superid is the comment's id and the parent user is the comment's author,
        // while articleid still names the post.
        map["superid"] = circleCommentEntity.id
        map["superuserid"] = circleCommentEntity.userInfo.userid.toString()
        map["superusertype"] = circleCommentEntity.userInfo.usertype.toString()
        map["type"] = CircleContentPresent.CIRCLE_SECOND_COMMENT.toString()
        // userName carries the reply text typed in the bar.
        map["value"] = userName
        circleRepository.secondaryComment(map, commentObserver())
    }

    /**
     * A comment the server takes bumps the count and refreshes the comment list (and the comment
     * bar, which listens to the same event); one it refuses shows its reason.
     */
    private fun commentObserver() = object : Observer<ServerAnswer<String>> {
        override fun onCompleted() {
        }

        override fun onError(e: Throwable?) {
            view.showError(e?.message)
        }

        override fun onNext(t: ServerAnswer<String>?) {
            if (t != null && t.code == 1000) {
                // The count is bumped in place, so 4 becomes 5, and setItem redraws the post
                // without a reload.
                item.commentcount++
                view.setItem(item)
                EventBus.getDefault().post(RefreshCommentEvent())
            } else {
                view.showError(t?.states)
            }
        }
    }

    /**
     * Deletes the post itself. On success the dialog's button closes the screen through view.over;
     * on failure the error is shown and the screen stays.
     */
    override fun deletTopic() {
        val map = userMap()
        map["id"] = item.id.toString()
        map["articleid"] = item.id.toString()
        circleRepository.deleteMyTopic(map, object : Observer<ServerAnswer<String>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message)
            }

            override fun onNext(t: ServerAnswer<String>?) {
                view.endLoading()
                if (t != null && t.code == 1000) {
                    view.showMessage("删除成功", SweetAlertDialog.OnSweetClickListener {
                        it.dismissWithAnimation()
                        view.over()
                    })
                } else {
                    view.showError(t?.states)
                }
            }
        })
    }

    /**
     * Deletes one of the user's own comments (offered by ShowDeleteCommentEvent) and refreshes the
     * comment list.
     */
    fun deleteComment(circleCommentEntity: CircleCommentEntity) {
        val map = userMap()
        map["id"] = circleCommentEntity.id
        map["articleid"] = circleCommentEntity.articleid
        circleRepository.deleteMyComment(map, object : Observer<ServerAnswer<String>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.showError(e?.message)
            }

            override fun onNext(t: ServerAnswer<String>?) {
                if (t != null && t.code == 1000) {
                    // Guarded so the count does not go below zero: 0 stays 0 after a delete.
                    if (item.commentcount > 0) item.commentcount--
                    view.setItem(item)
                    EventBus.getDefault().post(RefreshCommentEvent())
                } else {
                    view.showError(t?.states)
                }
            }
        })
    }

    override fun thumbUp(circleEntity: CircleEntity) {
        val map = userMap()
        map["articleid"] = circleEntity.id.toString()
        map["superuserid"] = (circleEntity.userInfo?.userid ?: circleEntity.userid).toString()
        map["superusertype"] = (circleEntity.userInfo?.usertype ?: circleEntity.usertype).toString()
        // A praise of the post names the post as its own parent, so superid equals articleid.
        map["superid"] = map["articleid"]!!
        map["type"] = CircleContentPresent.CIRCLE_THUMB.toString()
        circleRepository.requestThumb(map, thumbObserver(circleEntity, 1))
    }

    override fun unThumbUp(circleEntity: CircleEntity) {
        val map = userMap()
        map["articleid"] = circleEntity.id.toString()
        // Taking a praise back sends only the user and the post id.
        circleRepository.requestUnThumb(map, thumbObserver(circleEntity, -1))
    }

    /**
     * A thumb reply moves the count by change; a failed request puts the praise mark back.
     */
    private fun thumbObserver(circleEntity: CircleEntity, change: Int) = object : Observer<CircleAnswer> {
        override fun onCompleted() {
        }

        override fun onError(e: Throwable?) {
            // A failed request reverses the mark: a failed praise (change 1) sets isthumb to 0, a
            // failed withdrawal (change -1) sets it back to 1. The count is not touched.
            circleEntity.isthumb = if (change > 0) 0 else 1
            view.refreshThumb(circleEntity)
            view.showError(e?.message)
        }

        override fun onNext(t: CircleAnswer?) {
            // The count moves on every reply without its content being read. It is clamped at
            // zero: 3 with change 1 becomes 4, 0 with change -1 stays 0.
            circleEntity.thumbcount = Math.max(0, circleEntity.thumbcount + change)
            view.refreshThumb(circleEntity)
        }
    }

    /**
     * Gives each request a fresh map holding the current user's id and type as strings; callers
     * add their own keys to it.
     */
    private fun userMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        return map
    }
}
