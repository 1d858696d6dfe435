/*
 * Binds the running list's RecyclerView and its SmartRefreshLayout by id under a given root view,
 * and sets both back to null on unbind.
 */
package com.raldaren.v2.manager.task.running;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RunningList_ViewBinding implements Unbinder {
  private RunningList target;

  /**
   * There is no single-argument constructor, so the caller must pass the fragment's inflated root
   * view.
   */
  @UiThread
  public RunningList_ViewBinding(RunningList target, View source) {
    this.target = target;

    // The layout id is spelled runing_list and must match the layout exactly, or the lookup
    // throws.
    target.runningRecycleView = Utils.findRequiredViewAsType(source, R.id.runing_list, "field 'runningRecycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.running_list_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RunningList target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runningRecycleView = null;
    target.smartRefreshLayout = null;
  }
}
