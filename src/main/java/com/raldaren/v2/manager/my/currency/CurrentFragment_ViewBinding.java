/*
 * Binds a CurrentFragment's whaleBi TextView and dailyTask RecyclerView to views under a source
 * view, and nulls both on unbind. A second unbind throws.
 */
package com.raldaren.v2.manager.my.currency;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class CurrentFragment_ViewBinding implements Unbinder {
  private CurrentFragment target;

  @UiThread
  public CurrentFragment_ViewBinding(CurrentFragment target, View source) {
    this.target = target;

    target.whaleBi = Utils.findRequiredViewAsType(source, R.id.whale_bi, "field 'whaleBi'", TextView.class);
    // Throws if the id is absent or the view is not a RecyclerView, so the source passed in must
    // be the inflated layout that contains it.
    target.dailyTask = Utils.findRequiredViewAsType(source, R.id.daily_task, "field 'dailyTask'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whaleBi = null;
    target.dailyTask = null;
  }
}
