/*
 * Binds six views of a MyCreditFragment layout to the fragment's fields: two text views, an image,
 * two buttons and a list. unbind clears them again. Lookups are confined to the given source view,
 * so the currency_count and currency_name ids, which the account fragment binding also uses,
 * resolve within this fragment's own hierarchy.
 */
package com.raldaren.v2.filmmaker.my.credit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyCreditFragment_ViewBinding implements Unbinder {
  private MyCreditFragment target;

  @UiThread
  public MyCreditFragment_ViewBinding(MyCreditFragment target, View source) {
    this.target = target;

    // Each lookup is required and throws on a missing id or a wrong view type, so one absent view
    // stops the constructor and leaves the later fields unset.
    target.currencyCount = Utils.findRequiredViewAsType(source, R.id.currency_count, "field 'currencyCount'", TextView.class);
    target.currencyName = Utils.findRequiredViewAsType(source, R.id.currency_name, "field 'currencyName'", TextView.class);
    target.currencyBack = Utils.findRequiredViewAsType(source, R.id.currency_back, "field 'currencyBack'", ImageView.class);
    target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", Button.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", Button.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCreditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyCount = null;
    target.currencyName = null;
    target.currencyBack = null;
    target.recharge = null;
    target.bonus = null;
    target.recordList = null;
  }
}
