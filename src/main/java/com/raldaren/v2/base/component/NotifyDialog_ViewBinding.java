/*
 * Binds a NotifyDialog's title TextView, notice TextView and confirm Button. It matches
 * CommonNotifyDialog's binding with the tv_title view added, and unbind clears all three.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class NotifyDialog_ViewBinding implements Unbinder {
  private NotifyDialog target;

  @UiThread
  public NotifyDialog_ViewBinding(NotifyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyDialog_ViewBinding(NotifyDialog target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not the TextView or Button asked for.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.notify = Utils.findRequiredViewAsType(source, R.id.notify, "field 'notify'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    NotifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.notify = null;
    target.btnConfirm = null;
  }
}
