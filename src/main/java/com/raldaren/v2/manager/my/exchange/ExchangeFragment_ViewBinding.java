/*
 * Looks up fifteen views in a given root view and stores them in the matching fields of an
 * ExchangeFragment, then clears them on unbind. The constructor needs the fragment's view to
 * exist. Each lookup throws IllegalStateException, naming the field, if the id is missing or the
 * view has the wrong type. unbind may run only once, and afterwards the fragment holds no view
 * references.
 */
package com.raldaren.v2.manager.my.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

/**
 * Description:
 * my_exchange
 */
public final class ExchangeFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; setting it to null there marks the bindings as
   * cleared.
   */
  private ExchangeFragment target;

  @UiThread
  public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
    this.target = target;

    target.goldSelect = Utils.findRequiredViewAsType(source, R.id.gold_select, "field 'goldSelect'", ImageView.class);
    target.goldDecrease = Utils.findRequiredViewAsType(source, R.id.gold_decrease, "field 'goldDecrease'", ImageView.class);
    target.goldCount = Utils.findRequiredViewAsType(source, R.id.gold_count, "field 'goldCount'", EditText.class);
    target.goldIncrease = Utils.findRequiredViewAsType(source, R.id.gold_increase, "field 'goldIncrease'", ImageView.class);
    target.textView67 = Utils.findRequiredViewAsType(source, R.id.textView67, "field 'textView67'", TextView.class);
    // Bound to R.id.changed_golde. Ids and field names here do not always match, so renaming
    // either one means changing both the layout and this line.
    target.changedGold = Utils.findRequiredViewAsType(source, R.id.changed_golde, "field 'changedGold'", TextView.class);
    target.changedWhale = Utils.findRequiredViewAsType(source, R.id.changed_whale, "field 'changedWhale'", TextView.class);
    target.whaleDecrease = Utils.findRequiredViewAsType(source, R.id.whale_decrease, "field 'whaleDecrease'", ImageView.class);
    target.whaleCount = Utils.findRequiredViewAsType(source, R.id.whale_count, "field 'whaleCount'", EditText.class);
    target.whaleIncrease = Utils.findRequiredViewAsType(source, R.id.whale_increase, "field 'whaleIncrease'", ImageView.class);
    target.whaleBiSelect = Utils.findRequiredViewAsType(source, R.id.whale_bi_selcte, "field 'whaleBiSelect'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    // currencyCount reads gold_total and offset reads the bi_gold container, so field names do not
    // follow the ids here either.
    target.currencyCount = Utils.findRequiredViewAsType(source, R.id.gold_total, "field 'currencyCount'", TextView.class);
    target.whaleTotal = Utils.findRequiredViewAsType(source, R.id.whale_total, "field 'whaleTotal'", TextView.class);
    target.offset = Utils.findRequiredViewAsType(source, R.id.bi_gold, "field 'offset'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeFragment target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any code that touches these fields after unbind gets null, and the fragment no
    // longer keeps the old view hierarchy reachable.
    target.goldSelect = null;
    target.goldDecrease = null;
    target.goldCount = null;
    target.goldIncrease = null;
    target.textView67 = null;
    target.changedGold = null;
    target.changedWhale = null;
    target.whaleDecrease = null;
    target.whaleCount = null;
    target.whaleIncrease = null;
    target.whaleBiSelect = null;
    target.confirm = null;
    target.currencyCount = null;
    target.whaleTotal = null;
    target.offset = null;
  }
}
