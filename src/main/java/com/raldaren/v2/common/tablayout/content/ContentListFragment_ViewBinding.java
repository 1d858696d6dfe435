/*
 * Binds six views of a ContentListFragment layout to the fragment's fields and clears them again.
 * The constructor looks each view up in the given root view by id and type. unbind drops the link
 * to the fragment and nulls every field it set, so it can only be called once per binding.
 */
package com.raldaren.v2.common.tablayout.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ContentListFragment_ViewBinding implements Unbinder {
    private ContentListFragment target;

    @UiThread
    public ContentListFragment_ViewBinding(ContentListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class,
        // and the quoted field text names the field in that error.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.myListContent = Utils.findRequiredViewAsType(source, R.id.my_list_content, "field 'myListContent'", RecyclerView.class);
        target.commentArea = Utils.findRequiredViewAsType(source, R.id.qucik_comment, "field 'commentArea'", ConstraintLayout.class);
        target.sendImageView = Utils.findRequiredViewAsType(source, R.id.send_user, "field 'sendImageView'", ImageView.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentEditText'", EditText.class);
        target.sendTextView = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentListFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.myListContent = null;
        target.commentArea = null;
        target.sendImageView = null;
        target.commentEditText = null;
        target.sendTextView = null;
    }
}
