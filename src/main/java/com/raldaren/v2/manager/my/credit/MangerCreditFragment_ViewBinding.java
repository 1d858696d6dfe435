/*
 * Butter Knife binding for MangerCreditFragment. The constructor finds seven views in the source
 * view by id, casts each to its declared type and stores it in the fragment, throwing if any is
 * missing. unbind() nulls those fields, releasing the fragment's references to the views, and
 * works only once: the target reference is cleared first, so a repeat call throws
 * IllegalStateException.
 */
package com.raldaren.v2.manager.my.credit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MangerCreditFragment_ViewBinding implements Unbinder {
  private MangerCreditFragment target;

  @UiThread
  public MangerCreditFragment_ViewBinding(MangerCreditFragment target, View source) {
    this.target = target;

    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.currencyCount = Utils.findRequiredViewAsType(source, R.id.currency_count, "field 'currencyCount'", TextView.class);
    target.currencyName = Utils.findRequiredViewAsType(source, R.id.currency_name, "field 'currencyName'", TextView.class);
    target.repay = Utils.findRequiredViewAsType(source, R.id.repay, "field 'repay'", TextView.class);
    target.bouns = Utils.findRequiredViewAsType(source, R.id.bouns, "field 'bouns'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    // The offset view is bound as a ConstraintLayout, so the layout element with this id must be
    // that class or a subclass.
    target.offset = Utils.findRequiredViewAsType(source, R.id.offset, "field 'offset'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MangerCreditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.currencyCount = null;
    target.currencyName = null;
    target.repay = null;
    target.bouns = null;
    target.withdraw = null;
    target.offset = null;
  }
}
