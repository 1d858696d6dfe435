/*
 * Binds a CommonNotifyDialog's notice TextView and confirm Button into its notify and btnConfirm
 * fields, and unbind releases both along with the dialog reference.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class CommonNotifyDialog_ViewBinding implements Unbinder {
  private CommonNotifyDialog target;

  @UiThread
  public CommonNotifyDialog_ViewBinding(CommonNotifyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonNotifyDialog_ViewBinding(CommonNotifyDialog target, View source) {
    this.target = target;

    target.notify = Utils.findRequiredViewAsType(source, R.id.notify, "field 'notify'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    CommonNotifyDialog target = this.target;
    // A null target means unbind already ran, so a second call fails fast with
    // IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notify = null;
    target.btnConfirm = null;
  }
}
