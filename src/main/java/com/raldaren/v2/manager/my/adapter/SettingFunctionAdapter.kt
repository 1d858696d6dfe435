/*
 * Shows a fixed list of settings rows, each a name and an optional description. A tap reports the
 * row to the listener with the JUMP action, sending the row's name under FIELD_FUN_ID and its
 * position under FIELD_ITEM_INDEX. Because the name is both the shown text and the value sent,
 * changing a constant changes what the listener receives.
 */
package com.raldaren.v2.manager.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.base.viewholder.AdapterClickListener

/**
 * 设置页的功能列表：修改密码、清除缓存、意见反馈。
 * 点击一行时把行名(function)和位置(index)交给 adapterClickListener
 */
class SettingFunctionAdapter(private val adapterClickListener: AdapterClickListener<SettingFunctionAdapter.MyFunctionViewHolder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyFunction(var funName: String, var fundesc: String?)

    /**
     * Rows appear in this order, and the positions sent on tap follow it; for example, the cache
     * row is position 1.
     */
    var functionList = mutableListOf(
            MyFunction(CHANGE_PASSWORD, ""),
            MyFunction(CLEAR_CACHE, ""),
            MyFunction(FEEDBACK, ""))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_item, parent, false)
        return MyFunctionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return functionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates MyFunctionViewHolder, so this cast holds.
        val funHolder = holder as MyFunctionViewHolder
        funHolder.funNameTextView.text = functionList[position].funName
        // A null description shows as empty text.
        funHolder.funDetailTextView.text = functionList[position].fundesc ?: ""
        // Each bind sets a new listener that sends this row's name and its position at bind time.
        holder.itemView.setOnClickListener {
            val data = HashMap<String, Any>()
            data[AdapterClickListener.FIELD_FUN_ID] = functionList[position].funName
            data[AdapterClickListener.FIELD_ITEM_INDEX] = position
            adapterClickListener.onClick(funHolder, data, AdapterClickListener.JUMP)
        }
    }

    inner class MyFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val funNameTextView: TextView = itemView.findViewById(R.id.fun_name)
        val funDetailTextView: TextView = itemView.findViewById(R.id.fun_detail)
    }

    companion object {
        const val CHANGE_PASSWORD = "修改密码"
        const val CLEAR_CACHE = "清除缓存"
        const val FEEDBACK = "意见反馈"
    }
}
