/*
 * Looks up PraiseList's recycler view and refresh layout under the given root view and assigns
 * them to its fields, then nulls them on unbind so the fragment keeps no view references.
 */
package com.raldaren.v2.common.circle.detail.praiselist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.xclcharts.R;

public final class PraiseList_ViewBinding implements Unbinder {
  private PraiseList target;

  @UiThread
  public PraiseList_ViewBinding(PraiseList target, View source) {
    this.target = target;

    // Binding fails at once with an exception if either id is absent or the view has the wrong
    // class.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PraiseList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
