/*
 * Binds four views from an inflated layout into a CinemaListFragment's fields and clears them
 * again. The constructor looks up each id in source and fails if a view is missing or has the
 * wrong type. unbind nulls the same four fields so the fragment drops its view references, and it
 * can run only once per binding.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CinemaListFragment_ViewBinding implements Unbinder {
  private CinemaListFragment target;

  @UiThread
  public CinemaListFragment_ViewBinding(CinemaListFragment target, View source) {
    this.target = target;

    target.toCityTextView = Utils.findRequiredViewAsType(source, R.id.to_city, "field 'toCityTextView'", TextView.class);
    target.toCityImageView = Utils.findRequiredViewAsType(source, R.id.to_city_image, "field 'toCityImageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cineam_list, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CinemaListFragment target = this.target;
    // A second unbind finds target already nulled and throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toCityTextView = null;
    target.toCityImageView = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
