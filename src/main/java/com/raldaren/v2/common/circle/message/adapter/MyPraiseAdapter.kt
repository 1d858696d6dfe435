/*
 * Shows a list of praise entities, one row each, inflated from the praise layout. The base list
 * adapter keeps the list and calls bindItem per row. The holder gets its four views from
 * ButterKnife in init. bindItem sets only the avatar and a sentence built around the praised
 * user's nickname.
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

class MyPraiseAdapter(list: ArrayList<CirclePraiseEntity>) : CommonListAdapter<CirclePraiseEntity, MyPraiseAdapter.MyPraiseViewHolder>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPraiseViewHolder {
        //获取inflater对象，通过inflater.inflate()方法获得一个view对象给MyPraiseViewHolder使用
        val inflater = LayoutInflater.from(parent.getContext())
        // parent supplies layout params while attachToRoot false leaves attaching to the
        // RecyclerView.
        val myView = inflater.inflate(R.layout.layout_my_praise, parent, false)
        return MyPraiseViewHolder(myView)
    }

    open class MyPraiseViewHolder(itemView: View) : CommonListAdapter.CommonListViewHolder<CirclePraiseEntity>(itemView) {
        override fun bindItem(item: CirclePraiseEntity) {
            Util.loadRoundImage(itemView.context, headImg, item.userInfo.headimg)
            // reference and fastReply are not set here, so they show whatever the inflated layout
            // gives them.
            content.text = "你点赞了" + item.userInfo.nickname + "的帖子"
        }

        @BindView(R.id.head_img)
        lateinit var headImg: ImageView
        @BindView(R.id.content)
        lateinit var content: TextView
        @BindView(R.id.reference)
        lateinit var reference: ImageView
        @BindView(R.id.fast_reply)
        lateinit var fastReply: TextView

        /**
         * Must run before bindItem, since all four views are lateinit and filled only by this
         * call.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
