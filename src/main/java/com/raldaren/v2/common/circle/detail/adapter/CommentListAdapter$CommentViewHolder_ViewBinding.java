/*
 * Looks up the five views of a comment row by id and stores them in the CommentViewHolder's
 * fields. It keeps the holder so that unbind can null the same fields. Each lookup is required: a
 * missing view, or one of another type, fails at construction with the field's name in the
 * message.
 */
package com.raldaren.v2.common.circle.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

/**
 * Binds a comment row's avatar, name, text, time and "more" mark into the holder's fields; unbind
 * clears them again.
 */
public final class CommentListAdapter$CommentViewHolder_ViewBinding implements Unbinder {
    private CommentListAdapter.CommentViewHolder target;

    @UiThread
    public CommentListAdapter$CommentViewHolder_ViewBinding(CommentListAdapter.CommentViewHolder target, View view) {
        this.target = target;
        target.publishUser = Utils.findRequiredViewAsType(view, R.id.publish_user, "field 'publishUser'", ImageView.class);
        target.publishUserName = Utils.findRequiredViewAsType(view, R.id.publish_user_name, "field 'publishUserName'", TextView.class);
        target.commentContent = Utils.findRequiredViewAsType(view, R.id.comment_content, "field 'commentContent'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, butterknife.R.id.time, "field 'timeTextView'", TextView.class);
        target.dotMoreImageView = Utils.findRequiredViewAsType(view, R.id.dot_more, "field 'dotMoreImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentListAdapter.CommentViewHolder target = this.target;
        // unbind works once: target is cleared before the fields, so a second call finds null and
        // throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.publishUser = null;
        target.publishUserName = null;
        target.commentContent = null;
        target.timeTextView = null;
        target.dotMoreImageView = null;
    }
}
