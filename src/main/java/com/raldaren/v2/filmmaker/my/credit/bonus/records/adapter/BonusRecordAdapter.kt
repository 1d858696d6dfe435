/*
 * Binds draw records to rows that show the prize and the time it was won, over a list the adapter
 * holds and extends. append adds to that same list but sends no notification, so the caller must
 * call notifyDataSetChanged afterwards, as the records presenter does.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.BonusRecord

/**
 * Draw records: the prize won and when.
 */
class BonusRecordAdapter(val list: ArrayList<BonusRecord>) : RecyclerView.Adapter<BonusRecordAdapter.RecordViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder =
            RecordViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bonus_record, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.prize.text = list[position].prize
        holder.time.text = list[position].usetime
    }

    /**
     * Grows the held list in place; the RecyclerView sees the new rows only after a notify call.
     */
    fun append(records: List<BonusRecord>) {
        list.addAll(records)
    }

    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding a row doesn't search the view tree again.
         */
        val prize: TextView = itemView.findViewById(R.id.record_prize)
        val time: TextView = itemView.findViewById(R.id.record_time)
    }
}
