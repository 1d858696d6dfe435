/*
 * Shows a list of comment entities, one row per entity, inflated from the comment layout. The
 * shared list adapter base holds the list, so this class only creates holders. Each holder binds
 * its six views through ButterKnife in init. Its bindItem then copies the commenter's avatar and
 * nickname, the time, the comment value and the commenter's own value into those views.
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
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity

class MyCommentAdapter(list: ArrayList<CircleCommentMeEntity>) : CommonListAdapter<CircleCommentMeEntity, MyCommentAdapter.MyCommentViewHolder>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCommentViewHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_comment, parent, false)
        return MyCommentViewHolder(view);
    }

    open class MyCommentViewHolder(itemView: View) :CommonListAdapter.CommonListViewHolder<CircleCommentMeEntity>(itemView) {
        override fun bindItem(item: CircleCommentMeEntity) {
            Util.loadRoundImage(itemView.context, headImg, item.commentUser.headimg)
            name.text = item.commentUser.nickname
            publishTime.text = item.createtime
            content.text = item.value
            reqoute.text = item.commentUser.value

            // Only the first picture is shown, loaded with 10 as the last argument. With no
            // pictures the view turns INVISIBLE and so keeps its space in the row. Both branches
            // set visibility because a recycled holder keeps the previous item's state.
            if (item.picture.size != 0) {
                reference.visibility = View.VISIBLE
                Util.loadImage(itemView.context, reference, item.picture[0], 10)
            } else
                reference.visibility = View.INVISIBLE

        }

        @BindView(R.id.head_img)
        lateinit var headImg: ImageView
        @BindView(R.id.name)
        lateinit var name: TextView
        @BindView(R.id.publish_time)
        lateinit var publishTime: TextView
        @BindView(R.id.content)
        lateinit var content: TextView
        @BindView(R.id.reference)
        lateinit var reference: ImageView
        @BindView(R.id.reqoute)
        lateinit var reqoute: TextView

        /**
         * Binding in init fills the lateinit views before bindItem can run. Without it, reading
         * the first view would throw UninitializedPropertyAccessException.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
