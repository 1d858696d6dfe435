/*
 * Binds and releases the three views held by a MaterialAdapter.MaterialViewHolder. The constructor
 * looks up each view in the source view and assigns it to a holder field. The lookup fails if a
 * view is absent or has the wrong type. unbind nulls those fields and may run only once per
 * binding.
 */
package com.raldaren.v2.manager.home.detail.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class MaterialAdapter$MaterialViewHolder_ViewBinding implements Unbinder {
  private MaterialAdapter.MaterialViewHolder target;

  @UiThread
  public MaterialAdapter$MaterialViewHolder_ViewBinding(MaterialAdapter.MaterialViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.desc, "field 'desc'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaterialAdapter.MaterialViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.img = null;
  }
}
