package com.raldaren.v2.common.im

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.MessageEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Feedback as a chat: sends what the user types (V2/addSuggestion.do) and pages the feedback sent
 * before (V2/getSuggestion.do), page 1 first, each pull one page further back.
 */
class FeedBackPresent @Inject constructor() : BasePresent<FeedBackContract.FeedBackView>(), FeedBackContract.FeedBackPresent {
    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * The last page received; 0 means none yet.
     */
    private var page = 0

    /**
     * Only the first load fetches; later resumes keep what is shown.
     */
    override fun load() {
        if (page == 0) loadNextPage()
    }

    override fun setFeedBackMessage(content: String) {
        // Blank text is not sent; the error lets the view drop the text it queued.
        if (content.isBlank()) {
            view.showError("请输入反馈内容")
            return
        }
        val map = userMap()
        map["content"] = content
        commonRepository.sendFeedBack(map, object : Observer<ServerAnswer<String>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.showError(e?.message)
            }

            override fun onNext(t: ServerAnswer<String>?) {
                if (t != null && t.code == 1000) {
                    // data is handed on as the message id.
                    view.addMessage(t.data)
                } else {
                    view.showError(t?.states)
                }
            }
        })
    }

    override fun loadNextPage() {
        // Example: after pages 1 and 2 have come, a pull asks for page 3.
        val next = page + 1
        val map = userMap()
        map["page"] = next.toString()
        commonRepository.requestFeedBackList(map, object : Observer<ServerAnswer<List<MessageEntity>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // Null ends the pull without adding rows.
                view.addMessageList(null)
            }

            override fun onNext(t: ServerAnswer<List<MessageEntity>>?) {
                // The page counts as read only when it came; a failed one is asked for again.
                if (t != null && t.code == 1000) {
                    page = next
                    view.addMessageList(t.data)
                } else {
                    view.addMessageList(null)
                }
            }
        })
    }

    private fun userMap(): HashMap<String, String> {
        // A fresh map on each call, since callers add their own fields to it.
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        return map
    }
}
