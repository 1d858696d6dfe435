/*
 * Shows circle comments in a RecyclerView and turns row taps into selection events on the default
 * EventBus. Tapping a row flips that entity's isSelected flag, posts the matching selected or
 * unselected event and redraws only that row. Each holder gets a UserRepository through its own
 * Dagger component and compares the comment's author with the current user to decide whether the
 * "more" icon appears. Tapping that icon posts a delete-request event carrying the comment.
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
import com.raldaren.film.activity.base.FilmApplication
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.CommentSelectedEvent
import com.raldaren.v2.base.eventbus.CommentUnSelectEvent
import com.raldaren.v2.base.eventbus.ShowDeleteCommentEvent
import com.raldaren.v2.base.inject.AppModule
import com.raldaren.v2.base.inject.DaggerAppComponent
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * The passed list is read and changed in place, so append and the isSelected toggles are visible
 * to whoever owns it.
 */
class CommentListAdapter(private val list: ArrayList<CircleCommentEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_comment_item, parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).bindData(list[position])
        // A new listener is set on every bind and uses the position captured at that bind.
        holder.itemView.setOnClickListener {
            // Example: tapping an unselected row posts CommentSelectedEvent, sets isSelected to
            // true and rebinds the row; a second tap posts CommentUnSelectEvent and sets it back
            // to false.
            if (list[position].isSelected) {
                EventBus.getDefault().post(CommentUnSelectEvent(list[position]))
                list[position].isSelected = false
                notifyItemChanged(position)
            } else {
                EventBus.getDefault().post(CommentSelectedEvent(list[position]))
                list[position].isSelected = true
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null argument throws NullPointerException at the !!. No notify call is made here, so new
     * rows are not drawn until the caller notifies the adapter.
     */
    fun append(data: ArrayList<CircleCommentEntity>?) {
        list.addAll(data!!)
    }

    open class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.publish_user)
        lateinit var publishUser: ImageView

        @BindView(R.id.publish_user_name)
        lateinit var publishUserName: TextView

        @BindView(R.id.comment_content)
        lateinit var commentContent: TextView

        @BindView(butterknife.R.id.time)
        lateinit var timeTextView: TextView

        @BindView(R.id.dot_more)
        lateinit var dotMoreImageView: ImageView

        @Inject
        lateinit var userRepository: UserRepository

        /**
         * ButterKnife binds the views first, then a fresh component injects userRepository, so
         * both are ready before the first bindData.
         */
        init {
            ButterKnife.bind(this, itemView)
            DaggerAppComponent.builder().appModule(AppModule(FilmApplication.CONTEXT())).build().inject(this)
        }

        fun bindData(circleCommentEntity: CircleCommentEntity) {
            Util.loadRoundImage(itemView.context, publishUser, circleCommentEntity.userInfo.headimg.toString())

            publishUserName.text = circleCommentEntity.userInfo.nickname

            commentContent.text = circleCommentEntity.value

            // The "more" menu is only offered on the current user's own comments
            if (userRepository.user!!.userid == circleCommentEntity.userInfo.userid && userRepository.user!!.usertype == circleCommentEntity.userInfo.usertype) {
                // Reached only when both userid and usertype match; the !! on user throws if the
                // repository holds no current user.
                dotMoreImageView.visibility = View.VISIBLE
            } else {
                dotMoreImageView.visibility = View.GONE
            }
            // The listener is set on every row, but a GONE view takes no clicks, so only the
            // author's own rows can post the delete request.
            dotMoreImageView.setOnClickListener {
                EventBus.getDefault().post(ShowDeleteCommentEvent(circleCommentEntity))
            }

            timeTextView.text = circleCommentEntity.createtime
        }

    }
}
