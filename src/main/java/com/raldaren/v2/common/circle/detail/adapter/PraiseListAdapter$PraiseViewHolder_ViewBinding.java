/*
 * Links a row's views to its holder at construction and undoes that on unbind. The holder field
 * doubles as the bound flag, so a second unbind fails.
 */
package com.raldaren.v2.common.circle.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

/**
 * Binds a praise row's avatar, nickname and time into the holder's fields; unbind clears them
 * again.
 */
public final class PraiseListAdapter$PraiseViewHolder_ViewBinding implements Unbinder {
    private PraiseListAdapter.PraiseViewHolder target;

    @UiThread
    public PraiseListAdapter$PraiseViewHolder_ViewBinding(PraiseListAdapter.PraiseViewHolder target, View view) {
        this.target = target;
        // Each view must be in the row and of the given type; the quoted name only labels the
        // error when it isn't.
        target.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", ImageView.class);
        target.nickname = Utils.findRequiredViewAsType(view, R.id.nickname, "field 'nickname'", TextView.class);
        target.creattime = Utils.findRequiredViewAsType(view, R.id.creattime, "field 'creattime'", TextView.class);
    }

    @Override
    public void unbind() {
        PraiseListAdapter.PraiseViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the holder's fields, so from here on the object counts as unbound.
        this.target = null;

        target.avatar = null;
        target.nickname = null;
        target.creattime = null;
    }
}
