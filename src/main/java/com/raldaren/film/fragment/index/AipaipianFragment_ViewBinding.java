/*
 * Binds the three views of AipaipianFragment's layout to its fields by id and clears those fields
 * again on unbind. The constructor must be given the inflated root so that the ids resolve, and
 * each lookup is required to find its view.
 */
package com.raldaren.film.fragment.index;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.widget.AutoListView;

public class AipaipianFragment_ViewBinding implements Unbinder {
  private AipaipianFragment target;

  @UiThread
  public AipaipianFragment_ViewBinding(AipaipianFragment target, View source) {
    this.target = target;

    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", AutoListView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.demo_swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AipaipianFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview1 = null;
    target.llHead = null;
    target.swiperefreshlayout = null;
  }
}
