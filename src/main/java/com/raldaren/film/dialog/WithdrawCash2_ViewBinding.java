/*
 * Connects WithdrawCash2 to an inflated layout. The constructor looks up each required view,
 * assigns the typed fields on the target, and routes clicks on the two option buttons, close and
 * confirm through debouncing listeners to target.onClick(). unbind() reverses this by clearing the
 * target's fields, detaching the listeners and dropping the four clickable views, and it can run
 * only once.
 */
package com.raldaren.film.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class WithdrawCash2_ViewBinding implements Unbinder {
  private WithdrawCash2 target;

  /**
   * Kept only so unbind() can remove the listeners set here.
   */
  private View btZfbView;
  private View btYhkView;
  private View llCloseView;
  private View llConfirmView;

  @UiThread
  public WithdrawCash2_ViewBinding(final WithdrawCash2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent from source, so
    // every listed id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.bt_zfb, "field 'btZfb' and method 'onClick'");
    target.btZfb = Utils.castView(view, R.id.bt_zfb, "field 'btZfb'", Button.class);
    btZfbView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onClick(), which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yhk, "field 'btYhk' and method 'onClick'");
    target.btYhk = Utils.castView(view, R.id.bt_yhk, "field 'btYhk'", Button.class);
    btYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", EditText.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.tvAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_account_tip, "field 'tvAccountTip'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    // Close and confirm have no fields on the target; they are held here only so their listeners
    // can be removed.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llConfirm, "method 'onClick'");
    llConfirmView = view;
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
    WithdrawCash2 target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btZfb = null;
    target.btYhk = null;
    target.etGrade = null;
    target.percent = null;
    target.etName = null;
    target.etCardNo = null;
    target.tvAccountTip = null;
    target.tvNameTip = null;

    // Listeners are removed from the saved views so they no longer refer to the target.
    btZfbView.setOnClickListener(null);
    btZfbView = null;
    btYhkView.setOnClickListener(null);
    btYhkView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
  }
}
