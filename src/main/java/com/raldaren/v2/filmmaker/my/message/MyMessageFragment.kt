/*
 * Shows the system messages in a vertical list whose adapter the presenter supplies through
 * setAdapter. A row tap comes back as a ReadMessageEvent on the event bus and is handed to the
 * presenter's markMessageRead.
 */
package com.raldaren.v2.filmmaker.my.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.ReadMessageEvent
import com.raldaren.v2.filmmaker.my.message.adapter.MessageItemAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The list of system messages; a tapped unread message is marked read.
 */
class MyMessageFragment : BaseFragment<MyMessageContract.MyMessagePresent>(), MyMessageContract.MyMessageView {
    @BindView(R.id.messages)
    lateinit var messageRecycleView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_message, container, false)
        unbinder = ButterKnife.bind(this, view)
        // The layout manager is set here so the list can lay out whatever adapter setAdapter
        // supplies later.
        messageRecycleView.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun setAdapter(messageItemAdapter: MessageItemAdapter) {
        messageRecycleView.adapter = messageItemAdapter
    }

    /**
     * Delivered on the main thread; MessageItemAdapter posts this event only for rows that are not
     * yet read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadMessage(event: ReadMessageEvent) {
        mPresent.markMessageRead(event.message)
    }
}
