/*
 * Fills the four view fields of a praise view holder from its inflated row and clears them again
 * on unbind. Lookups go by resource ID with a required class. A second unbind call is rejected
 * with an exception.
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

public class MyPraiseAdapter$MyPraiseViewHolder_ViewBinding implements Unbinder {
    private MyPraiseAdapter.MyPraiseViewHolder target;

    @Override
    @CallSuper
    public void unbind() {
        MyPraiseAdapter.MyPraiseViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored holder before clearing its fields is what makes any later unbind
        // throw instead of repeating the work.
        this.target = null;

        target.headImg = null;
        target.content = null;
        target.reference = null;
        target.fastReply = null;
    }

    @UiThread
    public MyPraiseAdapter$MyPraiseViewHolder_ViewBinding(MyPraiseAdapter.MyPraiseViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the ID is missing or the view has another class, naming the field
        // in the message.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", ImageView.class);
        target.fastReply = Utils.findRequiredViewAsType(source, R.id.fast_reply, "field 'fastReply'", TextView.class);
    }
}
