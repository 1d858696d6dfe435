/*
 * Binds ManagerContent's recycler view from its root view and clears that field again when unbind
 * is called.
 */
package com.raldaren.v2.manager.home.content;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ManagerContent_ViewBinding implements Unbinder {
  private ManagerContent target;

  @UiThread
  public ManagerContent_ViewBinding(ManagerContent target, View source) {
    this.target = target;

    // Throws if the source has no recycle_content view or that view is not a
    // PullLoadMoreRecyclerView. The quoted field name appears in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    ManagerContent target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
