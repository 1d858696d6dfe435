/*
 * Fills the six view fields of a comment view holder from its inflated row and later clears them.
 * The constructor looks up each view by resource ID and expected class. unbind may run only once;
 * after it, every field it touched on the holder is null.
 */
package com.raldaren.v2.common.circle.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MyCommentAdapter$MyCommentViewHolder_ViewBinding implements Unbinder {
    private MyCommentAdapter.MyCommentViewHolder target;

    @Override
    @CallSuper
    public void unbind() {
        MyCommentAdapter.MyCommentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the stored holder first means a second unbind call hits the exception above,
        // rather than clearing an already cleared holder again.
        this.target = null;

        target.headImg = null;
        target.name = null;
        target.publishTime = null;
        target.content = null;
        target.reference = null;
        target.reqoute = null;
    }

    @UiThread
    public MyCommentAdapter$MyCommentViewHolder_ViewBinding(MyCommentAdapter.MyCommentViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the ID is missing from source or the view is of another
        // class. The quoted field name only goes into that error message.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", ImageView.class);
        target.reqoute = Utils.findRequiredViewAsType(source, R.id.reqoute, "field 'reqoute'", TextView.class);
    }
}
