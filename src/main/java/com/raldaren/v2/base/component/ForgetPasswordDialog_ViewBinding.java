/*
 * Binds the eleven views of a ForgetPasswordDialog into its fields and releases them on unbind.
 * Besides the three password EditTexts, their notice TextViews and the cancel and confirm
 * TextViews, it binds a verify EditText from verify_code, its verifyNotify TextView and a checkCoe
 * Button from check_code. Unbind must clear the same set of fields that the constructor fills, so
 * adding a view means editing both methods.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ForgetPasswordDialog_ViewBinding implements Unbinder {
  private ForgetPasswordDialog target;

  @UiThread
  public ForgetPasswordDialog_ViewBinding(ForgetPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordDialog_ViewBinding(ForgetPasswordDialog target, View source) {
    this.target = target;

    // These ids match those looked up for ChangePasswordDialog, so both layouts use the same names
    // for the shared password and notice views.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.oldNotify = Utils.findRequiredViewAsType(source, R.id.old_notify, "field 'oldNotify'", TextView.class);
    target.newNotify = Utils.findRequiredViewAsType(source, R.id.new_notify, "field 'newNotify'", TextView.class);
    target.confirmNotify = Utils.findRequiredViewAsType(source, R.id.confirm_notify, "field 'confirmNotify'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancle'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirm'", TextView.class);
    // The verification views are looked up after the password views. If any one id is missing, the
    // constructor aborts, and the fields assigned before it stay set.
    target.verifyNotify = Utils.findRequiredViewAsType(source, R.id.verify_notify, "field 'verifyNotify'", TextView.class);
    target.verify = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify'", EditText.class);
    target.checkCoe = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCoe'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.oldNotify = null;
    target.newNotify = null;
    target.confirmNotify = null;
    target.cancle = null;
    target.confirm = null;
    target.verifyNotify = null;
    target.verify = null;
    target.checkCoe = null;
  }
}
