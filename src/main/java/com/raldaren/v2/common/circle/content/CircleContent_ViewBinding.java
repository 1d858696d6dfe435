/*
 * Binds a CircleContent fragment's list and its pull-to-refresh container from an inflated view
 * and clears both on unbind.
 */
package com.raldaren.v2.common.circle.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CircleContent_ViewBinding implements Unbinder {
  private CircleContent target;

  @UiThread
  public CircleContent_ViewBinding(CircleContent target, View source) {
    this.target = target;

    // The showarea id is looked up here as a RecyclerView, while CircleFragment_ViewBinding
    // expects a ViewPager under the same id. Each lookup searches only its own source view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.showarea, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_circle_content, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
