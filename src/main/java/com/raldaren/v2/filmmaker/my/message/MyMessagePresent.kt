/*
 * Loads the user's system messages into a MessageItemAdapter, hands it to the view and keeps it as
 * the one place read state lives. Marking a message read sets isread to "1" on the Message objects
 * inside that adapter's list, refreshes the list and recounts the unread rows, which
 * BadgeMessageEvent then carries. load must have built the adapter before a mark-read reply can
 * refresh anything; until then the count posted is 0.
 */
package com.raldaren.v2.filmmaker.my.message

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.BadgeMessageEvent
import com.raldaren.v2.filmmaker.my.message.adapter.MessageItemAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.Message
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.Observer

/**
 * System messages (app/GetSystemMessageListbyPage.do); marks one (SetSystemMessageReadbyid.do) or
 * all (SetAllSystemMessageRead.do) read and posts the unread count left for the home badge.
 */
class MyMessagePresent @Inject constructor() : BasePresent<MyMessageContract.MyMessageView>(), MyMessageContract.MyMessagePresent {
    @Inject
    lateinit var commonRepository: CommonRepository
    /**
     * Replaced on each load; null until the first list arrives.
     */
    private var adapter: MessageItemAdapter? = null

    override fun load() {
        userRepository.getMessageList(userMap(), object : Observer<ArrayList<Message>> {
            override fun onNext(t: ArrayList<Message>?) {
                // A null list becomes an empty one, so the adapter and the unread count always
                // have a list to read.
                adapter = MessageItemAdapter(t ?: ArrayList())
                view.setAdapter(adapter!!)
                postUnread()
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "加载失败")
            }
        })
    }

    override fun markMessageRead(message: Message) {
        commonRepository.markRead(message, object : Observer<ServerAnswer<String>> {
            override fun onNext(t: ServerAnswer<String>?) {
                if (t != null && t.code == 1000) {
                    // The event carries the same Message object the adapter holds, so this change
                    // is what the redraw and the recount see.
                    message.isread = "1"
                    adapter?.notifyDataSetChanged()
                    postUnread()
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "操作失败")
            }
        })
    }

    override fun markAllRead() {
        userRepository.markReadAll(userMap(), object : Observer<ServerAnswer<String>> {
            override fun onNext(t: ServerAnswer<String>?) {
                if (t != null && t.code == 1000) {
                    adapter?.let { a ->
                        a.list.forEach { it.isread = "1" }
                        a.notifyDataSetChanged()
                    }
                    postUnread()
                } else {
                    view.showError(t?.states ?: "操作失败")
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "操作失败")
            }
        })
    }

    private fun postUnread() {
        // Counts rows whose isread is not "1": five messages with two unread give 2, and no
        // adapter gives 0.
        EventBus.getDefault().post(BadgeMessageEvent(adapter?.list?.count { it.isread != "1" } ?: 0))
    }

    private fun userMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        return map
    }
}
