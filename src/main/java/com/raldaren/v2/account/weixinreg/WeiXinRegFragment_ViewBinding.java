/*
 * Looks up six views of a WeiXinRegFragment by resource id and stores them in its fields: two
 * TextInputLayout wrappers, three EditText fields and one TextView. unbind later nulls all six and
 * drops the target.
 */
package com.raldaren.v2.account.weixinreg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.google.android.material.textfield.TextInputLayout;

public final class WeiXinRegFragment_ViewBinding implements Unbinder {
  private WeiXinRegFragment target;

  @UiThread
  public WeiXinRegFragment_ViewBinding(WeiXinRegFragment target, View source) {
    this.target = target;

    // password and confirm hold the TextInputLayout containers, while passwordText and confirmText
    // hold the EditText views. A missing id or a view of the wrong class makes the lookup throw.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextInputLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordText'", EditText.class);
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'confirmText'", EditText.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    target.regBind = Utils.findRequiredViewAsType(source, R.id.reg_bind, "field 'regBind'", TextView.class);
  }

  @Override
  public void unbind() {
    WeiXinRegFragment target = this.target;
    // Unbinding works once: after the first call target is null, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.confirm = null;
    target.passwordText = null;
    target.confirmText = null;
    target.inviteCode = null;
    target.regBind = null;
  }
}
