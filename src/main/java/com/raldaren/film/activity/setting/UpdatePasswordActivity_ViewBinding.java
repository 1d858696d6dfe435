/*
 * Assigns UpdatePasswordActivity's bound fields from views found under a source view and attaches
 * a debouncing click listener on llConfirm that calls onClick. unbind reverses this. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * The required-view lookups throw if an id is absent or the view has the wrong type.
 */
package com.raldaren.film.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Holds the llConfirm view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131363066;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.etOriginPwd = Utils.findRequiredViewAsType(source, R.id.etOriginPwd, "field 'etOriginPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.etNewPwdAgain, "field 'etNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.llConfirm, "field 'btnConfirm'", LinearLayout.class);
    view2131363066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws, because the first call nulls target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTel = null;
    target.etOriginPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.btnConfirm = null;

    view2131363066.setOnClickListener(null);
    view2131363066 = null;
  }
}
