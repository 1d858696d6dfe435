/*
 * Binds the ExpiredList fragment's RecyclerView and SmartRefreshLayout fields to views found under
 * a root view. unbind clears them again.
 */
package com.raldaren.v2.manager.task.mytask.expired;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ExpiredList_ViewBinding implements Unbinder {
  private ExpiredList target;

  @UiThread
  public ExpiredList_ViewBinding(ExpiredList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.taskRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'taskRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.expired_list_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpiredList target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
