/*
 * Wires nine views from a RechargeFragment's layout into the fragment's fields when constructed,
 * and nulls all of them on unbind. There is no superclass binding and no one-argument constructor,
 * so the caller must pass the fragment's inflated root view as source.
 */
package com.raldaren.v2.filmmaker.my.credit.charge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  @UiThread
  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout must hold all nine ids. The quoted text names the field in that error.
    target.goldenDecrease = Utils.findRequiredViewAsType(source, R.id.golden_decrease, "field 'goldenDecrease'", ImageView.class);
    target.creditCount = Utils.findRequiredViewAsType(source, R.id.credit_count, "field 'creditCount'", EditText.class);
    target.goldenIncrease = Utils.findRequiredViewAsType(source, R.id.golden_increase, "field 'goldenIncrease'", ImageView.class);
    target.currencyCount = Utils.findRequiredViewAsType(source, R.id.currency_count, "field 'currencyCount'", TextView.class);
    target.currencyName = Utils.findRequiredViewAsType(source, R.id.currency_name, "field 'currencyName'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", EditText.class);
    target.alipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'alipayName'", EditText.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // Guards against a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so they are not held past the life of the
    // layout.
    target.goldenDecrease = null;
    target.creditCount = null;
    target.goldenIncrease = null;
    target.currencyCount = null;
    target.currencyName = null;
    target.currency = null;
    target.confirm = null;
    target.alipayAccount = null;
    target.alipayName = null;
  }
}
