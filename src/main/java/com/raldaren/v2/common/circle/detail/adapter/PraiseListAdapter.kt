/*
 * Shows a list of praise entries, with an avatar, nickname and creation time on each row. Rows are
 * drawn through PraiseViewHolder, which ButterKnife binds to the row's views once per holder. The
 * adapter has no click handling and keeps no selection state.
 */
package com.raldaren.v2.common.circle.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity

/**
 * The passed list is used in place, so append changes the caller's list too.
 */
class PraiseListAdapter(private val list: ArrayList<CirclePraiseEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_praise_item, parent, false)
        return PraiseViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PraiseViewHolder).bindItem(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null argument throws NullPointerException at the !!. Nothing is redrawn until the caller
     * notifies the adapter.
     */
    fun append(data: ArrayList<CirclePraiseEntity>?) {
        list.addAll(data!!)
    }

    inner class PraiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.avatar)
        lateinit var avatar: ImageView

        @BindView(R.id.nickname)
        lateinit var nickname: TextView

        @BindView(R.id.creattime)
        lateinit var creattime: TextView

        /**
         * Views are looked up once per holder; bindItem then only resets the image and text, so a
         * recycled row shows the new entry.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(circlePraiseEntity: CirclePraiseEntity) {
            Util.loadRoundImage(itemView.context, avatar, circlePraiseEntity.userInfo.headimg)
            nickname.text = circlePraiseEntity.userInfo.nickname
            creattime.text = circlePraiseEntity.createtime
        }

    }
}
