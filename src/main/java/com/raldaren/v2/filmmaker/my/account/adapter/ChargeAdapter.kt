/*
 * Binds each item's desc to a row and tracks the selected position. A click stores the position,
 * redraws every row so that only it is marked selected, and then tells the listener.
 */
package com.raldaren.v2.filmmaker.my.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R

/**
 * A grid of choices (hall counts, charge amounts); one can be selected at a time, and the listener
 * hears each new selection.
 */
class ChargeAdapter(val list: List<ChargeItemEntity>) : RecyclerView.Adapter<ChargeAdapter.ChargeViewHolder>() {
    private var listener: OnItemSelectedListner? = null
    /**
     * -1 means nothing is selected; callers can read the value, but only clicks and clearSelected
     * change it.
     */
    var selected = -1
        private set

    class ChargeItemEntity(val cost: String, val desc: String)

    interface OnItemSelectedListner {
        fun onItemSelected(chargeItemEntity: ChargeItemEntity)
    }

    fun setListener(listener: OnItemSelectedListner) {
        this.listener = listener
    }

    fun clearSelected() {
        selected = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeViewHolder =
            ChargeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_charge, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ChargeViewHolder, position: Int) {
        holder.desc.text = list[position].desc
        // Rows are recycled, so the selected flag is set both ways on every bind.
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The position is captured at bind time; notifyDataSetChanged rebinds every row, so
            // the captured positions stay current.
            selected = position
            notifyDataSetChanged()
            listener?.onItemSelected(list[position])
        }
    }

    class ChargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val desc: TextView = itemView.findViewById(R.id.charge_desc)
    }
}
