/*
 * Connects a BankCardLvAdapter row holder to its five views: the bank icon, the delete icon, the
 * number and name texts, and the row container. Each lookup is by id with a checked cast to the
 * field's type, and a missing or mistyped view raises an error that names the field. unbind
 * reverses the work by nulling every field and refuses to run a second time.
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

public class BankCardLvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BankCardLvAdapter.MyViewHolder target;

  @UiThread
  public BankCardLvAdapter$MyViewHolder_ViewBinding(BankCardLvAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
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
    BankCardLvAdapter.MyViewHolder target = this.target;
    // Guards against clearing twice; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.ivDel = null;
    target.tvBankNum = null;
    target.tvBankName = null;
    target.llBankLayout = null;
  }
}
