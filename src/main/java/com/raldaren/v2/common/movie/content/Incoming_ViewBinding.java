/*
 * Links the Incoming fragment's incomingRecyclerView field to the R.id.incoming_list view and
 * clears that link on unbind.
 */
package com.raldaren.v2.common.movie.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class Incoming_ViewBinding implements Unbinder {
  private Incoming target;

  @UiThread
  public Incoming_ViewBinding(Incoming target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the quoted field name is used in
    // that error.
    target.incomingRecyclerView = Utils.findRequiredViewAsType(source, R.id.incoming_list, "field 'incomingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Incoming target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomingRecyclerView = null;
  }
}
