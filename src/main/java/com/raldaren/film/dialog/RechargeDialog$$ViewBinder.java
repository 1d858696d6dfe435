/*
 * Binds five views of the recharge dialog from its inflated layout: close icon, amount input,
 * amount label, confirm area and the SexSelectView used as the option picker. The tv_amount id
 * goes into the field mTvAmount, so id and field names differ. Unbind nulls all five fields.
 */
package com.raldaren.film.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.custom.SexSelectView;

public class RechargeDialog$$ViewBinder<T extends RechargeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivDel, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.ivDel, "field 'ivDel'");
    view = finder.findRequiredView(source, R.id.etRechargeNum, "field 'etRechargeNum'");
    target.etRechargeNum = finder.castView(view, R.id.etRechargeNum, "field 'etRechargeNum'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.llConfirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.llConfirm, "field 'llConfirm'");
    view = finder.findRequiredView(source, R.id.sexView, "field 'sexView'");
    target.sexView = finder.castView(view, R.id.sexView, "field 'sexView'");
  }

  /**
   * Clears every bound field so the dialog object stops holding views from the inflated layout.
   */
  @Override public void unbind(T target) {
    target.ivDel = null;
    target.etRechargeNum = null;
    target.mTvAmount = null;
    target.llConfirm = null;
    target.sexView = null;
  }
}
