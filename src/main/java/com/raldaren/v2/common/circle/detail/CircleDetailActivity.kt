/*
 * Passes the post and its list type to the presenter and hosts the detail fragment as the
 * presenter's view. The comment bar's target is selectedComment, set by CommentSelectedEvent and
 * cleared by CommentUnSelectEvent or RefreshCommentEvent. The send button reads it to choose
 * between commenting on the post and replying to that comment. A request to delete a comment is
 * confirmed in a dialog before the presenter is asked.
 */
package com.raldaren.v2.common.circle.detail

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import cn.pedant.SweetAlert.SweetAlertDialog

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.CommentSelectedEvent
import com.raldaren.v2.base.eventbus.CommentUnSelectEvent
import com.raldaren.v2.base.eventbus.ShowDeleteCommentEvent
import com.raldaren.v2.base.inject.RefreshCommentEvent
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity
import com.raldaren.v2.repository.dao.entity.CircleEntity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route /circle/detail with the post ("item") and the type of the list it came from ("type"):
 * the post and its comments above, the comment bar below. With a comment selected in the list,
 * the bar replies to that comment instead.
 */
class CircleDetailActivity : BaseActivity<CircleDetailContract.CircleDetailView, CircleDetailPresent>() {
    @BindView(R.id.send_user)
    lateinit var sendUser: ImageView

    @BindView(R.id.second_icon)
    lateinit var shareImageView: ImageView

    @BindView(R.id.comment_content)
    lateinit var commentContent: EditText

    @BindView(R.id.send)
    lateinit var send: TextView

    @BindView(androidx.work.R.id.bottom)
    lateinit var bottomConstraintLayout: ConstraintLayout

    private var selectedComment: CircleCommentEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_detail)
        unbinder = ButterKnife.bind(this)
        setUpTitle("详情")
        shareImageView.visibility = View.GONE
        // "item" is cast to CircleEntity without a check, and "type" falls back to 0 when absent.
        // The presenter's load reads the item, which is set only here.
        mPresent.setItem(intent.getSerializableExtra("item") as CircleEntity, intent.getIntExtra("type", 0))
        // An existing fragment is reused after recreation; otherwise a new one is added to the
        // container.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as CircleDetailFragment?
                ?: CircleDetailFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
        Util.loadRoundImage(this, sendUser, userRepository.user?.headimg)
        send.setOnClickListener {
            val text = commentContent.text.toString()
            // Read once into a local, so the null check and the call both see the same comment.
            val comment = selectedComment
            if (comment != null) {
                mPresent.secondaryComment(comment, text)
            } else {
                mPresent.comment(text)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSelected(event: CommentSelectedEvent) {
        selectedComment = event.item
        // The hint names the author being replied to, as 回复@ followed by their nickname.
        commentContent.hint = "回复@" + event.item.userInfo.nickname
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentUnSelected(event: CommentUnSelectEvent) {
        selectedComment = null
        commentContent.setHint(R.string.common_comment_hint)
    }

    /**
     * A comment was taken: the bar empties and goes back to commenting on the post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommented(event: RefreshCommentEvent) {
        // The presenter posts this event after a comment is deleted too, so a half-typed reply is
        // dropped then as well.
        commentContent.text.clear()
        selectedComment = null
        commentContent.setHint(R.string.common_comment_hint)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteComment(event: ShowDeleteCommentEvent) {
        // Confirm closes the dialog and asks the presenter to delete; cancel only closes it.
        showMessage("确认删除这条评论", "确认", "取消", SweetAlertDialog.OnSweetClickListener {
            it.dismissWithAnimation()
            mPresent.deleteComment(event.circleCommentEntity)
        }, SweetAlertDialog.OnSweetClickListener {
            it.dismissWithAnimation()
        })
    }
}
