/*
 * Binds each Message to a row showing its title, its creation time and an unread marker. A tap
 * posts a ReadMessageEvent carrying the Message itself, which the message screen forwards to its
 * presenter.
 */
package com.raldaren.v2.filmmaker.my.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.base.eventbus.ReadMessageEvent
import com.raldaren.v2.repository.dao.entity.Message

import org.greenrobot.eventbus.EventBus

/**
 * System messages, unread ones marked; tapping an unread message posts ReadMessageEvent.
 */
class MessageItemAdapter(val list: ArrayList<Message>) : RecyclerView.Adapter<MessageItemAdapter.MessageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = list[position]
        holder.title.text = message.title
        holder.time.text = message.creattime
        val unread = message.isread != "1"
        // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows line up.
        holder.state.visibility = if (unread) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // Read state is checked at tap time, not at bind time, so a message marked read after
            // binding posts nothing more.
            if (message.isread != "1") EventBus.getDefault().post(ReadMessageEvent(message))
        }
    }

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.message_title)
        val time: TextView = itemView.findViewById(R.id.message_time)
        val state: View = itemView.findViewById(R.id.message_state)
    }
}
