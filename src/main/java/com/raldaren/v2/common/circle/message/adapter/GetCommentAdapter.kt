/*
 * Fills a list with the comments a user has received, one row per CircleCommentMeEntity, and lets
 * the user start a reply from a row. The list is passed to CommonListAdapter. onCreateViewHolder
 * inflates layout_get_comment for each row, the holder's init binds its views through ButterKnife,
 * and bindItem copies the entity into them. Tapping the quick-reply text posts a
 * MessageCommentEvent carrying that row's entity on the default EventBus, where a subscriber
 * handles the reply.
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
import com.raldaren.v2.base.eventbus.MessageCommentEvent
import com.raldaren.v2.common.tablayout.content.CommonListAdapter
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class GetCommentAdapter(list: ArrayList<CircleCommentMeEntity>) :
    CommonListAdapter<CircleCommentMeEntity, GetCommentAdapter.GetCommentViewHolder<CircleCommentMeEntity>>(list) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  GetCommentViewHolder<CircleCommentMeEntity> {

        // Passing false leaves attaching the row to the parent list; the parent is used only for
        // layout parameters.
        return GetCommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_get_comment, parent, false))
    }


    /**
     * The type bound V lets a subclass bind a subtype of CircleCommentMeEntity through the same
     * bindItem.
     */
    open class GetCommentViewHolder<V : CircleCommentMeEntity>(itemView:View) : CommonListViewHolder<V>(itemView) {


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
        @BindView(R.id.message_reply_image)
        lateinit var replyImageView: ImageView
        @BindView(R.id.fast_reply)
        lateinit var fastReply: TextView

        @BindView(R.id.reqoute)
        lateinit var reqoute: TextView

        init {
            // The lateinit view fields have no value until this call, and reading one earlier
            // throws UninitializedPropertyAccessException.
            ButterKnife.bind(this, itemView)
        }
        override fun bindItem(item: V) {
            Util.loadRoundImage(itemView.context, headImg, item.commentUser.headimg)
            name.text = item.commentUser.nickname
            publishTime.text = item.createtime
            // The entity's own value goes to reqoute, while content shows the commenting user's
            // value.
            reqoute.text = item.value
            content.text = item.commentUser.value
            // Only the first picture is shown; with three pictures, picture[0] is loaded.
            // INVISIBLE, not GONE, keeps the image's space so rows line up.
            if (item.picture.size != 0) {
                reference.visibility = View.VISIBLE
                Util.loadImage(itemView.context, reference, item.picture[0], 10)
            } else
                reference.visibility = View.INVISIBLE
            // Type "3" hides both reply controls; any other value shows them again, which a
            // recycled row needs.
            if (item.commenttype == "3") {
                fastReply.visibility = View.GONE
                replyImageView.visibility = View.GONE
            } else {
                fastReply.visibility = View.VISIBLE
                replyImageView.visibility = View.VISIBLE
            }
            // The listener is set again on every bind so a recycled row posts the entity it now
            // shows.
            fastReply.setOnClickListener { EventBus.getDefault().post(MessageCommentEvent(item)) }
        }

    }
}
