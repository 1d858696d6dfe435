/*
 * Fills the three view fields of a publish row holder, time, picture and content, from its
 * inflated row. It also clears them on unbind, which may be called only once.
 */
package com.raldaren.v2.common.circle.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyPublishItemAdapter$CircleMessageItem_ViewBinding implements Unbinder {
    private MyPublishItemAdapter.CircleMessageItem target;

    @Override
    public void unbind() {
        MyPublishItemAdapter.CircleMessageItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored holder first turns a repeated unbind into the exception above.
        this.target = null;

        target.publishTimeTextView = null;
        target.publishItemImage = null;
        target.contentTextView = null;
    }

    @UiThread
    public MyPublishItemAdapter$CircleMessageItem_ViewBinding(MyPublishItemAdapter.CircleMessageItem target, View source) {
        this.target = target;
        // Note the field names differ from the IDs, for example publish_pic becomes
        // publishItemImage. A missing or wrongly typed view throws here.
        target.publishTimeTextView = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTimeTextView'", TextView.class);
        target.publishItemImage = Utils.findRequiredViewAsType(source, R.id.publish_pic, "field 'publishItemImage'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'contentTextView'", TextView.class);
    }
}
