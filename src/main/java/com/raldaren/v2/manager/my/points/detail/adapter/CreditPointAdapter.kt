/*
 * Binds each credit record to one row of the expandable-content layout, showing its creation time,
 * its description and its point change as stored.
 */
package com.raldaren.v2.manager.my.points.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.CreditPointsEntity

/**
 * 一行一条信用分记录：时间、描述、加减的分数
 */
class CreditPointAdapter(var records: List<CreditPointsEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_expand_content, parent, false)
        return CreditPointViewHolder(view)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = records[position]
        holder as CreditPointViewHolder
        holder.date.text = record.creattime
        holder.content.text = record.content
        // The point change is shown exactly as stored, with no formatting or sign added.
        holder.value.text = record.creditpoint
    }

    /**
     * The three views are looked up once when the holder is created and then reused on every bind.
     */
    class CreditPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.record_date)
        val content: TextView = itemView.findViewById(R.id.status)
        val value: TextView = itemView.findViewById(R.id.record_value)
    }
}
