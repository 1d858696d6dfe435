/*
 * Binds a Matrial fragment's RecyclerView from an inflated view tree and clears it on unbind. The
 * target is held only until the first unbind call.
 */
package com.raldaren.v2.manager.home.detail.publish;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class Matrial_ViewBinding implements Unbinder {
  private Matrial target;

  @UiThread
  public Matrial_ViewBinding(Matrial target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or it is not a RecyclerView; the quoted field
    // name appears in the message.
    target.materialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.materials, "field 'materialsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrial target = this.target;
    // A second unbind fails fast here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialsRecyclerView = null;
  }
}
