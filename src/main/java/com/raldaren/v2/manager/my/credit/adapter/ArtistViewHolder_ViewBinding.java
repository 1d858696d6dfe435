/*
 * Binds three TextView fields of an ArtistViewHolder (date, value and statusTextView) to views
 * found by id under a source view, and nulls them again on unbind. Each lookup throws during
 * construction if its id is missing or the view is not a TextView.
 */
package com.raldaren.v2.manager.my.credit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ArtistViewHolder_ViewBinding implements Unbinder {
  private ArtistViewHolder target;

  @UiThread
  public ArtistViewHolder_ViewBinding(ArtistViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'date'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.record_value, "field 'value'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtistViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.value = null;
    target.statusTextView = null;
  }
}
