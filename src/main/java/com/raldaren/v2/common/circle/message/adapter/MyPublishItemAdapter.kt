/*
 * Lists circle entities, each row showing a time, text and optionally the first picture. Unlike
 * the other adapters it extends RecyclerView.Adapter directly and holds its own list.
 * onBindViewHolder hands the entity at a position to the holder's bind. bind fills the
 * ButterKnife-bound views and sets a click listener that opens a detail route.
 */
package com.raldaren.v2.common.circle.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.repository.dao.entity.CircleEntity

class MyPublishItemAdapter(messageList: ArrayList<CircleEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so callers can replace it; getItemCount and onBindViewHolder read it on
     * every call.
     */
    var messageList: ArrayList<CircleEntity> = messageList


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_publish_item, parent, false)
        return CircleMessageItem(view)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only CircleMessageItem holders, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CircleMessageItem).bind(messageList[position])
    }


    /**
     * No notify call is made here, so new rows appear only after the caller notifies the adapter.
     */
    fun appendAll(data: ArrayList<CircleEntity>) {
        messageList.addAll(data)
    }

    inner class CircleMessageItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.publish_time)
        lateinit var publishTimeTextView: TextView
        @BindView(R.id.publish_pic)
        lateinit var publishItemImage: ImageView

        @BindView(R.id.publish_content)
        lateinit var contentTextView: TextView

        init {
            ButterKnife.bind(this, itemView)

        }

        fun bind(message: CircleEntity) {

            val picture = message.picture
            // A null or empty list hides the image with GONE, collapsing its space. Otherwise the
            // first picture loads with 15 as the last argument.
            if (picture == null || picture.size == 0) {
                publishItemImage.visibility = View.GONE
            } else {
                publishItemImage.visibility = View.VISIBLE
                Util.loadImage(itemView.context, publishItemImage, picture[0], 15);
            }

            publishTimeTextView.text = message.createtime
            contentTextView.text = message.buildvalue
            // A new listener replaces the old one on each bind, so a recycled row opens the entity
            // it currently shows.
            itemView.setOnClickListener{
                // Routes to /circle/detail, passing the entity's type as an int extra and the
                // whole entity as a Serializable under item.
                ARouter.getInstance().build("/circle/detail").withInt("type",message.type).withSerializable("item", message).navigation()

            }
        }
    }


}
