/*
 * Binds ForgotPasswordActivity's views and click handlers to its layout, then tears them down
 * again. A constructor looks up each required view by id and stores it in the activity's fields.
 * The two clickable views are also kept here so that unbind can later detach their listeners. Both
 * clicks go to the single target.onClick method, so that method has to tell the two views apart
 * itself.
 */
package com.raldaren.film.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f0a08a0;

  private View view7f0a0168;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no source given, the lookup runs against the window's decor view, so the activity's
    // content view must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.etCheck, "field 'etCheck'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etAnotherPwd = Utils.findRequiredViewAsType(source, R.id.etAnotherPwd, "field 'etAnotherPwd'", EditText.class);
    // The view is found first as a plain View so that the same instance can be cast into the field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.tvGetCheckNum, "field 'tvGetCheckNum' and method 'onClick'");
    target.tvGetCheckNum = Utils.castView(view, R.id.tvGetCheckNum, "field 'tvGetCheckNum'", TextView.class);
    view7f0a08a0 = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    view7f0a0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etPhoneNo = null;
    target.etCheck = null;
    target.etPwd = null;
    target.etAnotherPwd = null;
    target.tvGetCheckNum = null;

    // Listeners are cleared so that these views no longer reference the activity through the
    // anonymous listener classes.
    view7f0a08a0.setOnClickListener(null);
    view7f0a08a0 = null;
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
  }
}
