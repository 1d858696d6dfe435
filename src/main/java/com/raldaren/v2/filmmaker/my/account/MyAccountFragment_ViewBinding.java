/*
 * Copies three views found under a fragment's root view into its fields, and clears them on
 * unbind.
 */
package com.raldaren.v2.filmmaker.my.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  @UiThread
  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // A required lookup: a missing id under source, or a view of another type, makes it throw with
    // the quoted field description.
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.currency_name, "field 'currencyTextView'", TextView.class);
    target.currentCountTextView = Utils.findRequiredViewAsType(source, R.id.currency_count, "field 'currentCountTextView'", TextView.class);
    target.chargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_area, "field 'chargeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind always reaches this throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyTextView = null;
    target.currentCountTextView = null;
    target.chargeRecyclerView = null;
  }
}
