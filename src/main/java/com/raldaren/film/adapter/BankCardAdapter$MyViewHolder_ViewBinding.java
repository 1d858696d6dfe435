/*
 * Fills the five view fields of a BankCardAdapter row holder from the inflated row and clears them
 * again. The constructor finds each view by id and casts it to the field's type. ButterKnife fails
 * with a message naming the field if a view is missing or has the wrong type. unbind nulls all
 * five fields and may run only once per binding object.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class BankCardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.MyViewHolder target;

  @UiThread
  public BankCardAdapter$MyViewHolder_ViewBinding(BankCardAdapter.MyViewHolder target, View source) {
    // Stored so that unbind clears the fields of this same holder.
    this.target = target;

    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.ivBankIcon, "field 'ivBankIcon'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tvBankNum, "field 'tvBankNum'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.llBankLayout = Utils.findRequiredViewAsType(source, R.id.llBankLayout, "field 'llBankLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.MyViewHolder target = this.target;
    // Because the first unbind nulls target, a second call fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.ivDel = null;
    target.tvBankNum = null;
    target.tvBankName = null;
    target.llBankLayout = null;
  }
}
