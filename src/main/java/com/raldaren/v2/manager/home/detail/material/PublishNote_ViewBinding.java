/*
 * Binds the PublishNote fragment's RecyclerView from its layout and clears it on unbind. Calling
 * unbind twice throws.
 */
package com.raldaren.v2.manager.home.detail.material;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class PublishNote_ViewBinding implements Unbinder {
  private PublishNote target;

  @UiThread
  public PublishNote_ViewBinding(PublishNote target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no publishnotes view or if that view is not
    // a RecyclerView.
    target.publish = Utils.findRequiredViewAsType(source, R.id.publishnotes, "field 'publish'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishNote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publish = null;
  }
}
