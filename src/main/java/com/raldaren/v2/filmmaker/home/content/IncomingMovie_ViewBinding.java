/*
 * Connects the IncomingMovie fragment's incoming list field to its view in an inflated layout, and
 * clears that field again on unbind.
 */
package com.raldaren.v2.filmmaker.home.content;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class IncomingMovie_ViewBinding implements Unbinder {
  private IncomingMovie target;

  @UiThread
  public IncomingMovie_ViewBinding(IncomingMovie target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.incoming view or if that view is not a
    // PullLoadMoreRecyclerView. The quoted text names the field in the error message.
    target.incoming = Utils.findRequiredViewAsType(source, R.id.incoming, "field 'incoming'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomingMovie target = this.target;
    // Calling unbind() a second time is an error, because target is set to null right after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incoming = null;
  }
}
