/*
 * Shows a single placeholder row whose image depends on the kind of empty screen. The type given
 * at construction, data error by default, is handed to each new holder. The holder binds its image
 * view through ButterKnife and picks a drawable from that type. Binding does nothing, since the
 * row never changes.
 */
package com.raldaren.v2.common.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R

/**
 * type is read only when a holder is created, so changing it affects only holders created
 * afterwards.
 */
class EmptyAdapter(var type: Int = DATA) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TOPIC: Int = 1 //话题
        const val MOVIE: Int = 2 //影视
        const val EVIDENCE: Int = 3 //投递记录
        const val TASK: Int = 4 //任务
        const val DATA: Int = 5 //数据异常
        const val DETAIL = 6 //详情
        const val CINEMA = 7 //我的点映
        const val RESOURCE = 8 //获取资源页面
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_no_data_item, parent, false)
        return EmptyViewHolder(view, type)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, the placeholder.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class EmptyViewHolder(itemView: View, type: Int) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.no_data_icon)
        lateinit var noDataImageView: ImageView

        init {
            // This must run before the when block, because noDataImageView is lateinit. A type
            // that matches no case leaves the image unset by this code.
            ButterKnife.bind(this, itemView)
            when (type) {
                TOPIC -> noDataImageView.setImageResource(R.mipmap.res_no_topic)
                MOVIE -> noDataImageView.setImageResource(R.mipmap.res_no_movie)
                EVIDENCE -> noDataImageView.setImageResource(R.mipmap.res_no_evidence)
                TASK -> noDataImageView.setImageResource(R.mipmap.res_no_task)
                DATA -> noDataImageView.setImageResource(R.mipmap.res_no_data)
                DETAIL -> noDataImageView.setImageResource(R.mipmap.res_no_detail)
                CINEMA -> noDataImageView.setImageResource(R.mipmap.res_no_cinema)
                RESOURCE -> noDataImageView.setImageResource(R.mipmap.res_no_resource)
            }
        }
    }
}
