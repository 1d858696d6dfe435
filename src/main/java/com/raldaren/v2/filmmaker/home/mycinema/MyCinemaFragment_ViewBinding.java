/*
 * Holds the MyCinemaFragment whose recycler, publish button and radio image are set in the
 * constructor and nulled again in unbind. Each lookup throws if its id is absent from the source
 * view or the view has another type, so a layout lacking any of the three cannot be bound.
 */
package com.raldaren.v2.filmmaker.home.mycinema;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.xclcharts.R;

/**
 * Binds MyCinemaFragment views. The recycler id comes from org.xclcharts.R while the other two
 * come from com.raldaren.film.R, so changing either import changes which id is looked up.
 */
public final class MyCinemaFragment_ViewBinding implements Unbinder {
  private MyCinemaFragment target;

  @UiThread
  public MyCinemaFragment_ViewBinding(MyCinemaFragment target, View source) {
    this.target = target;

    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentRecyclerView'", RecyclerView.class);
    target.publishButton = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.publish, "field 'publishButton'", Button.class);
    // The radioButton field is typed ImageView, so the view with this id must be an ImageView, not
    // a RadioButton.
    target.radioButton = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.radioButton, "field 'radioButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCinemaFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecyclerView = null;
    target.publishButton = null;
    target.radioButton = null;
  }
}
