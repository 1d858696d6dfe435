/*
 * Connects a ChangePasswordDialog to its layout. It binds three EditTexts for the old, new and
 * confirmed password, a notice TextView for each, and two TextViews used as cancel and confirm
 * controls. The constructors fill those dialog fields from the view tree, and unbind empties them
 * and forgets the dialog, after which a second unbind throws.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  @UiThread
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, fails with an
    // IllegalStateException whose message names the field given in the string, such as field
    // 'oldPassword'.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.oldNotify = Utils.findRequiredViewAsType(source, R.id.old_notify, "field 'oldNotify'", TextView.class);
    target.newNotify = Utils.findRequiredViewAsType(source, R.id.new_notify, "field 'newNotify'", TextView.class);
    target.confirmNotify = Utils.findRequiredViewAsType(source, R.id.confirm_notify, "field 'confirmNotify'", TextView.class);
    // The cancel and confirm controls come from btn_cancel and btn_confirm and are bound as
    // TextView, so the layout may hold Buttons there, since Button extends TextView.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancle'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordDialog target = this.target;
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
  }
}
