/*
 * Binds the fragment's refresh layout and publish-list RecyclerView from a source view into its
 * fields. unbind() clears those fields and its own target reference, and it works only once.
 */
package com.raldaren.v2.common.circle.message.publish;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PublishListFragment_ViewBinding implements Unbinder {
  private PublishListFragment target;

  @UiThread
  public PublishListFragment_ViewBinding(PublishListFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the view is missing or has the wrong
    // type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.myPublishContent = Utils.findRequiredViewAsType(source, R.id.my_publish_content, "field 'myPublishContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishListFragment target = this.target;
    // Because target is cleared right after this check, a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.myPublishContent = null;
  }
}
