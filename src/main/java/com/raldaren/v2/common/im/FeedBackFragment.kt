package com.raldaren.v2.common.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import cn.jiguang.imui.chatinput.ChatInputView
import cn.jiguang.imui.messages.MessageList
import cn.jiguang.imui.messages.ptr.PtrHandler
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.repository.dao.entity.MessageEntity

/**
 * The feedback chat: earlier feedback above (pull down for older), the input bar below. A sent
 * text shows in the list once the server has taken it.
 */
class FeedBackFragment : BaseFragment<FeedBackContract.FeedBackPresent>(), FeedBackContract.FeedBackView {
    @BindView(R.id.pull_to_refresh_layout)
    lateinit var ptrLayout: PullToRefreshLayout

    @BindView(R.id.msg_list)
    lateinit var messageList: MessageList

    @BindView(R.id.chat_input)
    lateinit var chatInputView: ChatInputView

    /**
     * The texts shown, oldest first.
     */
    private val messages = ArrayList<String>()

    /**
     * Sent texts waiting for the server, in sending order.
     */
    private val pending = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_feed_back, container, false)
        unbinder = ButterKnife.bind(this, view)
        messageList.adapter = MessageAdapter()
        ptrLayout.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(layout: PullToRefreshLayout) {
                mPresent.loadNextPage()
            }
        })
        chatInputView.setMenuClickListener(object : ChatInputView.OnMenuClickListener {
            override fun onSendTextMessage(input: CharSequence): Boolean {
                // Queued before sending, so the answer can be matched to it in order.
                pending.add(input.toString())
                mPresent.setFeedBackMessage(input.toString())
                return true
            }
        })
        return view
    }

    /**
     * Answers are matched to queued texts first in, first out; the id is not used. With nothing
     * queued the answer is dropped.
     */
    override fun addMessage(messageId: String?) {
        if (pending.isEmpty()) return
        messages.add(pending.removeAt(0))
        messageList.adapter?.notifyItemInserted(messages.size - 1)
        // Keeps the newest text in view.
        messageList.scrollToPosition(messages.size - 1)
    }

    /**
     * A page of older feedback goes above what is shown; null (a failed page) only ends the pull.
     */
    override fun addMessageList(messageEntities: List<MessageEntity>?) {
        ptrLayout.refreshComplete()
        if (messageEntities == null || messageEntities.isEmpty()) return
        // Inserted at 0 in the page's own order, so a page must come oldest first. Example: shown
        // [c], page [a, b] gives [a, b, c]. A null content shows as empty.
        messages.addAll(0, messageEntities.map { it.content ?: "" })
        messageList.adapter?.notifyItemRangeInserted(0, messageEntities.size)
    }

    /**
     * Blank input also ends here after its text was queued, since the presenter refuses it with
     * showError, so pending stays in step with the answers.
     */
    override fun showError(error: String?) {
        // A refused text is not shown as sent.
        if (pending.isNotEmpty()) pending.removeAt(0)
        super.showError(error)
    }

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_feed_back_item, parent, false)) {}
        }

        override fun getItemCount(): Int = messages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position]
        }
    }
}
