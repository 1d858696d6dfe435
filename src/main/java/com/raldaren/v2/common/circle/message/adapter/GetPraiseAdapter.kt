/*
 * Fills a list with the likes a user's posts have received, one row per CirclePraiseEntity.
 * onCreateViewHolder inflates layout_get_praise, the holder's init binds its views through
 * ButterKnife, and bindItem shows the liker's round avatar and a line of text.
 */
package com.raldaren.v2.common.circle.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.common.tablayout.content.CommonListAdapter
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity

import java.util.ArrayList

class GetPraiseAdapter(list: ArrayList<CirclePraiseEntity>) : CommonListAdapter<CirclePraiseEntity, GetPraiseAdapter.GetPraiseViewHolder>(list) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GetPraiseViewHolder {

        return GetPraiseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_get_praise, parent, false))
    }


    open class GetPraiseViewHolder(itemView: View) : CommonListViewHolder<CirclePraiseEntity>(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.head_img)
        lateinit var headImg: ImageView
        @BindView(R.id.content)
        lateinit var content: TextView
        @BindView(R.id.reference)
        lateinit var reference: ImageView
        @BindView(R.id.fast_reply)
        lateinit var fastReply: TextView

        override fun bindItem(item: CirclePraiseEntity) {
            Util.loadRoundImage(itemView.context, headImg, item.userInfo.headimg)
            // The text is the liker's nickname followed by a fixed Chinese phrase meaning they
            // liked your post.
            content.text = item.userInfo.nickname + "点赞了你的帖子"
        }
    }
}
