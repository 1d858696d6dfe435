/*
 * Binds the RecyclerView and SmartRefreshLayout in a WholeTask's view tree to its fields when
 * constructed, and clears them on unbind so the target no longer holds those views.
 */
package com.raldaren.v2.filmmaker.task.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WholeTask_ViewBinding implements Unbinder {
  private WholeTask target;

  @UiThread
  public WholeTask_ViewBinding(WholeTask target, View source) {
    this.target = target;

    target.taskArea = Utils.findRequiredViewAsType(source, R.id.whole_task, "field 'taskArea'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeTask target = this.target;
    // A second unbind call throws here because the first call set target to null, so each binding
    // instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskArea = null;
    target.refreshLayout = null;
  }
}
