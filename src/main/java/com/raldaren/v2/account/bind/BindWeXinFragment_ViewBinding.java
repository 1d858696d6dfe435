/*
 * Binds the bind form's views to fields of a BindWeXinFragment when constructed, and sets those
 * fields back to null in unbind.
 */
package com.raldaren.v2.account.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class BindWeXinFragment_ViewBinding implements Unbinder {
  private BindWeXinFragment target;

  @UiThread
  public BindWeXinFragment_ViewBinding(BindWeXinFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong class, and the
    // quoted string names the field in that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.phone, "field 'userName'", EditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'userPassword'", EditText.class);
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.reGetCode = Utils.findRequiredViewAsType(source, R.id.reg_get_sms_code, "field 'reGetCode'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWeXinFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds the fragment.
    this.target = null;

    target.userName = null;
    target.userPassword = null;
    target.bind = null;
    target.clearPhone = null;
    target.reGetCode = null;
  }
}
