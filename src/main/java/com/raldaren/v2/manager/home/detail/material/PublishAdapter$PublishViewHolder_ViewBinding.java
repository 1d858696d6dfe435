/*
 * Binds the title, description and image views of a PublishAdapter row holder from its item view,
 * and sets all three to null on unbind.
 */
package com.raldaren.v2.manager.home.detail.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class PublishAdapter$PublishViewHolder_ViewBinding implements Unbinder {
  private PublishAdapter.PublishViewHolder target;

  @UiThread
  public PublishAdapter$PublishViewHolder_ViewBinding(PublishAdapter.PublishViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so every row layout
    // must contain title, desc and img.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishAdapter.PublishViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.img = null;
  }
}
