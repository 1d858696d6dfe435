/*
 * Generic RecyclerView adapter over a mutable list of CommListEntity rows. Each row's drawing is
 * delegated to the holder's bindItem. Callers replace the list with setUpData or extend it with
 * appendAll.
 */
package com.raldaren.v2.common.tablayout.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CommonListAdapter<V : CommListEntity, VH : CommonListAdapter.CommonListViewHolder<V>>(
    var list: ArrayList<V>
) : RecyclerView.Adapter<VH>() {

    abstract class CommonListViewHolder<V : CommListEntity>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(item: V)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(list.get(position))
    }

    /**
     * A null argument empties the list. Otherwise the old rows are dropped and the new ones are
     * copied in. Either way, the whole view is then redrawn.
     */
    fun setUpData(data: ArrayList<out V>?) {
        data?.let {
            this.list.clear()
            for (entity in data){
                this.list.add(entity)
            }
        }?: let {
            this.list.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Adds rows without any notify call, so the RecyclerView shows them only after a later
     * notification.
     */
    fun appendAll(data: ArrayList<out V>?) {
        data?.let { array ->
            for (entity in data){
                this.list.add(entity)
            }
        }
    }

}
