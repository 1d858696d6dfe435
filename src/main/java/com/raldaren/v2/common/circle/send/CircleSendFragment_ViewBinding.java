/*
 * Connects twelve views in the given root to fields of CircleSendFragment and later resets all
 * twelve to null. The caller supplies the root view, and each lookup throws if its id is missing
 * or the view has a different type, so binding can only happen once the layout holding these ids
 * exists. Unlike the activity binding, this class implements Unbinder directly with no base
 * binding, so unbind has no superclass step.
 */
package com.raldaren.v2.common.circle.send;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class CircleSendFragment_ViewBinding implements Unbinder {
    private CircleSendFragment target;

    /**
     * There is no single-argument constructor, because a fragment has no window decor view to fall
     * back on; the root view must always be passed in.
     */
    @UiThread
    public CircleSendFragment_ViewBinding(CircleSendFragment target, View source) {
        this.target = target;

        target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", EditText.class);
        target.shot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shot'", ImageView.class);
        target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ImageView.class);
        target.shotText = Utils.findRequiredViewAsType(source, R.id.shot_text, "field 'shotText'", TextView.class);
        target.galleryText = Utils.findRequiredViewAsType(source, R.id.gallery_text, "field 'galleryText'", TextView.class);
        target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
        target.recruit = Utils.findRequiredViewAsType(source, R.id.recruit, "field 'recruit'", TextView.class);
        target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
        target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
        // The field notify is bound to the resource id notifuy, so a layout edit must keep that
        // exact id or this lookup throws.
        target.notify = Utils.findRequiredViewAsType(source, R.id.notifuy, "field 'notify'", TextView.class);
        // picRecycleView is bound to the id picture_area, not to an id matching its field name.
        target.picRecycleView = Utils.findRequiredViewAsType(source, R.id.picture_area, "field 'picRecycleView'", RecyclerView.class);
        // The anonymous toggle is an ImageView, so any other widget type under this id fails the
        // type check.
        target.anonymousImageView = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymousImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CircleSendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before the fields, so a repeated unbind throws IllegalStateException;
        // after that this binding cannot be used again.
        this.target = null;

        target.textArea = null;
        target.shot = null;
        target.gallery = null;
        target.shotText = null;
        target.galleryText = null;
        target.sale = null;
        target.recruit = null;
        target.industry = null;
        target.supplier = null;
        target.notify = null;
        target.picRecycleView = null;
        target.anonymousImageView = null;
    }
}
