/*
 * Connects AddBankCardActivity's annotated fields and save button to the views of its layout. The
 * constructor looks up each required view by id, stores it in the activity, and routes clicks on
 * ll_Save through a debouncing listener to the activity's onClick. unbind reverses all of that.
 */
package com.raldaren.film.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View llSaveView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.etCardOwner = Utils.findRequiredViewAsType(source, R.id.etCardOwner, "field 'etCardOwner'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.etCardNum, "field 'etCardNum'", EditText.class);
    target.mEtbanktype = Utils.findRequiredViewAsType(source, R.id.et_banktype, "field 'mEtbanktype'", TextView.class);
    target.etOpenAccount = Utils.findRequiredViewAsType(source, R.id.etOpenAccount, "field 'etOpenAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_Save, "method 'onClick'");
    llSaveView = view;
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
    AddBankCardActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardOwner = null;
    target.etCardNum = null;
    target.mEtbanktype = null;
    target.etOpenAccount = null;

    // Removing the listener stops the save view from calling into the activity after unbinding.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
