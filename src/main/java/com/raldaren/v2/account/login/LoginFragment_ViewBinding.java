/*
 * Binds six LoginFragment view fields (two EditTexts, a Button, two TextViews and an ImageView)
 * from a root view, and nulls them again on unbind.
 */
package com.raldaren.v2.account.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * A missing id or a wrong view class throws at once, with a message naming the field.
   */
  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    // The field forgetPasswrod and the id forgetPassword are linked only by this line, so renaming
    // either side means changing it here.
    target.forgetPasswrod = Utils.findRequiredViewAsType(source, R.id.forgetPassword, "field 'forgetPasswrod'", TextView.class);
    target.wetChatImageView = Utils.findRequiredViewAsType(source, R.id.we_chat_login, "field 'wetChatImageView'", ImageView.class);
    target.toReg = Utils.findRequiredViewAsType(source, R.id.login_to_reg, "field 'toReg'", TextView.class);
  }

  /**
   * Single use: after the first call the target is null and a repeat call throws
   * IllegalStateException. The fragment's view fields are null afterwards, so reading them after
   * unbind gives NullPointerException.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.password = null;
    target.login = null;
    target.forgetPasswrod = null;
    target.wetChatImageView = null;
    target.toReg = null;
  }
}
