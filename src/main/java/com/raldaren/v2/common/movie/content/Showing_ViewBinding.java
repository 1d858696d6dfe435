/*
 * Links the Showing fragment's showingRecyclerView field to the R.id.showing_list view and clears
 * that link on unbind.
 */
package com.raldaren.v2.common.movie.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class Showing_ViewBinding implements Unbinder {
  private Showing target;

  @UiThread
  public Showing_ViewBinding(Showing target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the quoted field name is used in
    // that error.
    target.showingRecyclerView = Utils.findRequiredViewAsType(source, R.id.showing_list, "field 'showingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Showing target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showingRecyclerView = null;
  }
}
