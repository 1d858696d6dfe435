/*
 * Binds the activity's three annotated view fields: the activity-only constructor uses the
 * window's decor view as the root, and the other constructor looks up each view by id and casts it
 * to the field's type. unbind nulls those fields and refuses a second call.
 */
package com.raldaren.v2.resources2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // A view that is absent or of the wrong type throws an exception that names the field.
        target.itemOAAAO = Utils.findRequiredViewAsType(source, R.id.itemOAAAO, "field 'itemOAAAO'", RecyclerView.class);
        target.advertisementVoucherButton = Utils.findRequiredViewAsType(source, R.id.advertisementVoucherButton, "field 'advertisementVoucherButton'", RecyclerView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // target is cleared before the fields are nulled, so any later call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemOAAAO = null;
        target.advertisementVoucherButton = null;
        target.notes = null;
    }
}
