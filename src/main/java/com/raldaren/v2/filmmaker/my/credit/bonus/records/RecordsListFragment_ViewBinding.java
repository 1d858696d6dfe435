/*
 * Binds the refresh and list views from a supplied root view to a RecordsListFragment's
 * smartRefreshLayout and recyclerView fields, and nulls both on unbind.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RecordsListFragment_ViewBinding implements Unbinder {
  private RecordsListFragment target;

  @UiThread
  public RecordsListFragment_ViewBinding(RecordsListFragment target, View source) {
    this.target = target;

    // The required lookup throws if the layout lacks this id or the view has another type, so the
    // layout and the field type must agree.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordsListFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
