/*
 * Binds the FinishedList fragment's RecyclerView and SmartRefreshLayout fields to views under a
 * given root, and nulls them on unbind.
 */
package com.raldaren.v2.manager.task.mytask.finished;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FinishedList_ViewBinding implements Unbinder {
  private FinishedList target;

  @UiThread
  public FinishedList_ViewBinding(FinishedList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the finished_list or finished_list_refresh id is absent
    // or has the wrong type, naming the field in the error.
    target.finishedRecyclerView = Utils.findRequiredViewAsType(source, R.id.finished_list, "field 'finishedRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finished_list_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinishedList target = this.target;
    // Guards against a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishedRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
