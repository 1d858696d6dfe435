/*
 * Binds four required views of SearchVoucherActivity by id from a source view, and unbind clears
 * those same fields.
 */
package com.raldaren.film.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.widget.GalleryIndex;

public class SearchVoucherActivity_ViewBinding implements Unbinder {
    private SearchVoucherActivity target;

    @UiThread
    public SearchVoucherActivity_ViewBinding(SearchVoucherActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchVoucherActivity_ViewBinding(SearchVoucherActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GalleryView.class);
        target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", GalleryIndex.class);
        target.llIndexView = Utils.findRequiredViewAsType(source, R.id.llIndexView, "field 'llIndexView'", LinearLayout.class);
        target.mLlNoImg = Utils.findRequiredViewAsType(source, R.id.ll_noimg, "field 'mLlNoImg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchVoucherActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv = null;
        target.index = null;
        target.llIndexView = null;
        target.mLlNoImg = null;
    }
}
