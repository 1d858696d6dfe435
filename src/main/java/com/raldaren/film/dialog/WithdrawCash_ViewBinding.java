/*
 * Assigns each @BindView field of WithdrawCash from the inflated layout, failing if any id is
 * missing, and clears them all in unbind(). It sets no listeners, because WithdrawCash attaches
 * its own in show().
 */
package com.raldaren.film.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class WithdrawCash_ViewBinding implements Unbinder {
  private WithdrawCash target;

  @UiThread
  public WithdrawCash_ViewBinding(WithdrawCash target, View source) {
    // The target is kept so unbind() can null the same fields later.
    this.target = target;

    // Each lookup checks both presence and type: a view that has the id but a different class
    // fails the cast.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.etCarshNum = Utils.findRequiredViewAsType(source, R.id.etCarshNum, "field 'etCarshNum'", EditText.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCash target = this.target;
    // unbind() works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.etCarshNum = null;
    target.llConfirm = null;
    target.llZfb = null;
    target.llWx = null;
    target.llCard = null;
    target.ivZfb = null;
    target.ivWx = null;
    target.ivCard = null;
    target.etCardNo = null;
    target.etName = null;
  }
}
