/*
 * Uses Butter Knife to bind the expand icon and the city name and count text views of a
 * CinemaSelecteFragment to its fields, and nulls them on unbind. It extends no base binding, so
 * these three fields are all it manages.
 */
package com.raldaren.v2.common.cinema;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class CinemaSelecteFragment_ViewBinding implements Unbinder {
  private CinemaSelecteFragment target;

  /**
   * The caller passes in the source view, and each lookup throws if its id is absent or the view
   * has another type.
   */
  @UiThread
  public CinemaSelecteFragment_ViewBinding(CinemaSelecteFragment target, View source) {
    this.target = target;

    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expandImageView'", ImageView.class);
    target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameTextView'", TextView.class);
    target.cityCountTextView = Utils.findRequiredViewAsType(source, R.id.city_count, "field 'cityCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CinemaSelecteFragment target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandImageView = null;
    target.cityNameTextView = null;
    target.cityCountTextView = null;
  }
}
