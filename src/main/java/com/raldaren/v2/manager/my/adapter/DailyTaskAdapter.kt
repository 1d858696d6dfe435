/*
 * Lists daily tasks, one row for each entry in dailyTaskList. Each row is a DailyTaskHolder
 * inflated from layout_daily_task_item with attachToRoot false, because the RecyclerView adds the
 * row to the parent itself.
 */
package com.raldaren.v2.manager.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R

class DailyTaskAdapter(var dailyTaskList: ArrayList<DailyTaskItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_daily_task_item, parent, false)
        return DailyTaskHolder(view)
    }

    override fun getItemCount(): Int {
        return dailyTaskList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }


    inner class DailyTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }


    /**
     * Holds a task's icon resource, title, description and button text; icon defaults to 0 and the
     * texts default to null.
     */
    open class DailyTaskItem {
        var icon = 0
        var title: String? = null
        var desc: String? = null
        var button: String? = null
    }

}
