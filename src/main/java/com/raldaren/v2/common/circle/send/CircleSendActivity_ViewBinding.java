/*
 * Binds two views of a CircleSendActivity to its fields after the base binding has run, and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws,
 * naming the field, if the id is absent or the view has another type.
 */
package com.raldaren.v2.common.circle.send;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class CircleSendActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CircleSendActivity target;

    @UiThread
    public CircleSendActivity_ViewBinding(CircleSendActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleSendActivity_ViewBinding(CircleSendActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        CircleSendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a second unbind throws instead of passing
        // silently.
        this.target = null;

        target.rightTextView = null;
        target.headImg = null;

        // The base binding is unbound last, after this class's own fields.
        super.unbind();
    }
}
