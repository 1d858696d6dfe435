/*
 * Looks up the activity's two required views in a root view and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package com.raldaren.film.activity.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.widget.AutoListView;

public class MovieCommentDetail_ViewBinding implements Unbinder {
  private MovieCommentDetail target;

  @UiThread
  public MovieCommentDetail_ViewBinding(MovieCommentDetail target) {
    // With no root given, the search covers the activity window's decor view and so the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieCommentDetail_ViewBinding(MovieCommentDetail target, View source) {
    this.target = target;

    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", AutoListView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.demo_swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieCommentDetail target = this.target;
    // A second unbind fails at once, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview1 = null;
    target.swiperefreshlayout = null;
  }
}
