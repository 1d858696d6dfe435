/*
 * Binds and releases the no-data image view of an EmptyAdapter holder. The constructor finds
 * no_data_icon in the item view and stores it on the holder, and unbind drops that reference.
 */
package com.raldaren.v2.common.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class EmptyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private EmptyAdapter.EmptyViewHolder target;

    @UiThread
    public EmptyAdapter$EmptyViewHolder_ViewBinding(EmptyAdapter.EmptyViewHolder target, View view) {
        this.target = target;
        // Throws, naming the field, if the view has no such id or the view has another type.
        target.noDataImageView = Utils.findRequiredViewAsType(view, R.id.no_data_icon, "field 'noDataImageView'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        EmptyAdapter.EmptyViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.noDataImageView = null;
    }
}
