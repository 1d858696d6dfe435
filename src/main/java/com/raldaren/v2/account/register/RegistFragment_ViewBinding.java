/*
 * Connects the fields of a RegistFragment to views in its layout and clears them again. The
 * constructor looks up each view by resource id under the given source view and assigns it, cast
 * to the field's widget type. unbind nulls the same eight fields and drops the target, so a
 * binding can be undone only once.
 */
package com.raldaren.v2.account.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistFragment_ViewBinding implements Unbinder {
  private RegistFragment target;

  @UiThread
  public RegistFragment_ViewBinding(RegistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // requested class. The quoted field name is used in that error message.
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", TextInputLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.regConfirm = Utils.findRequiredViewAsType(source, R.id.reg_confirm, "field 'regConfirm'", Button.class);
    target.regProtocolRead = Utils.findRequiredViewAsType(source, R.id.reg_protocol_read, "field 'regProtocolRead'", ImageView.class);
    target.regPrivateProtocol = Utils.findRequiredViewAsType(source, R.id.reg_private_protocol, "field 'regPrivateProtocol'", TextView.class);
    target.regGetSmsCode = Utils.findRequiredViewAsType(source, R.id.reg_get_sms_code, "field 'regGetSmsCode'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the target field be cleared first while the fragment's view fields can
    // still be nulled through it.
    this.target = null;

    target.phoneInput = null;
    target.phone = null;
    target.passwordInput = null;
    target.password = null;
    target.regConfirm = null;
    target.regProtocolRead = null;
    target.regPrivateProtocol = null;
    target.regGetSmsCode = null;
  }
}
