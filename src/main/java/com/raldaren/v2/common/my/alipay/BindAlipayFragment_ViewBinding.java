/*
 * Binds four views from the source layout into fields of a BindAlipayFragment: three EditText
 * inputs and a submit Button. The constructor looks up each view by id and class. unbind nulls the
 * fields and can succeed only once per binding.
 */
package com.raldaren.v2.common.my.alipay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class BindAlipayFragment_ViewBinding implements Unbinder {
  private BindAlipayFragment target;

  @UiThread
  public BindAlipayFragment_ViewBinding(BindAlipayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, and the
    // quoted field name appears in that error.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", EditText.class);
    target.alipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'alipayName'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    BindAlipayFragment target = this.target;
    // After a first unbind, target is null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.alipayAccount = null;
    target.alipayName = null;
    target.submit = null;
  }
}
