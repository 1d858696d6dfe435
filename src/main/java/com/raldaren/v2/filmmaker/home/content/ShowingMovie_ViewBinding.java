/*
 * Connects the ShowingMovie fragment's movies field to the list view in its layout, and clears the
 * field on unbind.
 */
package com.raldaren.v2.filmmaker.home.content;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ShowingMovie_ViewBinding implements Unbinder {
  private ShowingMovie target;

  @UiThread
  public ShowingMovie_ViewBinding(ShowingMovie target, View source) {
    this.target = target;

    // The field named movies is looked up under the view id R.id.showing. A missing view or a view
    // of the wrong type throws, and the message names the field.
    target.movies = Utils.findRequiredViewAsType(source, R.id.showing, "field 'movies'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowingMovie target = this.target;
    // A repeat unbind() throws, because the target reference is cleared once below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movies = null;
  }
}
