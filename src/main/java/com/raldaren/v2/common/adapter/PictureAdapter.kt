package com.raldaren.v2.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.base.Util

/**
 * Thumbnails of the pictures of a circle post or of task evidence, from local paths or URLs in
 * urls. With deleting on, each one shows a delete mark; tapping it drops the picture from urls and
 * then tells the listener its old position and path.
 */
class PictureAdapter(var urls: ArrayList<String>) : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>() {

    interface OnItemDeleteListner {
        fun ondelete(position: Int, item: String)
    }

    /**
     * Read on every bind, so a change only shows once the rows are bound again.
     */
    private var canDelete = false
    private var onItemDeleteListner: OnItemDeleteListner? = null

    /**
     * Rebinds every row so the delete marks appear or vanish at once.
     */
    fun setCanDelete(canDelete: Boolean) {
        this.canDelete = canDelete
        notifyDataSetChanged()
    }

    fun setOnItemDeleteListner(listener: OnItemDeleteListner) {
        this.onItemDeleteListner = listener
    }

    /**
     * urls is the caller's own list, so adds and deletes here change that list too.
     */
    fun addUrl(url: String) {
        urls.add(url)
        // Only the new last row is bound, e.g. with 3 pictures the one at index 3.
        notifyItemInserted(urls.size - 1)
    }

    /**
     * Appends without notifying; the callers notify once after adding.
     */
    fun addImageList(images: ArrayList<String>) {
        urls.addAll(images)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        return PictureViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_picture_item, parent, false))
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        Util.loadImage(holder.itemView.context, holder.picture, urls[position], 5)
        // Set on every bind because a recycled holder may carry the other state.
        holder.delete.visibility = if (canDelete) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener {
            // The holder's current position, since earlier deletes shift the rows up.
            val index = holder.adapterPosition
            // A row already being removed reports NO_POSITION, so a second quick tap on it does
            // nothing.
            if (index != RecyclerView.NO_POSITION) {
                // Removed before notifying, so the item count already matches the removal.
                val item = urls.removeAt(index)
                notifyItemRemoved(index)
                // The listener runs after the row is gone and gets its former index.
                onItemDeleteListner?.ondelete(index, item)
            }
        }
    }

    class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picture: ImageView = itemView.findViewById(R.id.picture)
        val delete: ImageView = itemView.findViewById(R.id.delete_picture)
    }
}
