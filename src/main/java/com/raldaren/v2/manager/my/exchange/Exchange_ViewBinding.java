/*
 * Binds the toolbar title TextView of an Exchange activity on top of the bindings made by
 * BaseActivity_ViewBinding, and clears it again on unbind.
 */
package com.raldaren.v2.manager.my.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class Exchange_ViewBinding extends BaseActivity_ViewBinding {
  private Exchange target;

  @UiThread
  public Exchange_ViewBinding(Exchange target) {
    // With no explicit root, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Exchange_ViewBinding(Exchange target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTextview = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    Exchange target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTextview = null;

    // The subclass field is cleared before super.unbind clears the base bindings.
    super.unbind();
  }
}
