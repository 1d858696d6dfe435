/*
 * Fills a province row's view holder with its name text view and radio image view, found by id
 * under the given row view, and clears those fields again on unbind.
 */
package com.raldaren.v2.base.bottom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ProvincesAdapter$ProvinceViewHolder_ViewBinding implements Unbinder {
    private ProvincesAdapter.ProvinceViewHolder target;

    @UiThread
    public ProvincesAdapter$ProvinceViewHolder_ViewBinding(ProvincesAdapter.ProvinceViewHolder target, View view) {
        this.target = target;
        // A missing view or one of the wrong type fails here, and the error message names the
        // field.
        target.provinceName = Utils.findRequiredViewAsType(view, R.id.single_province_name, "field 'provinceName'",
                TextView.class);
        target.provinceSelected = Utils.findRequiredViewAsType(view, R.id.single_province_selected,
                "field 'provinceSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProvincesAdapter.ProvinceViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.provinceName = null;
        target.provinceSelected = null;
    }
}
