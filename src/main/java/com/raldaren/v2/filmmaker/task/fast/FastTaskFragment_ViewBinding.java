/*
 * Connects the ten widget fields of a FastTaskFragment to views in its inflated layout and clears
 * them again on unbind. The constructor searches source for each id and casts the result to the
 * stated class. unbind drops the binding's own reference first and then nulls every field, so the
 * fragment keeps no view after teardown.
 */
package com.raldaren.v2.filmmaker.task.fast;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class FastTaskFragment_ViewBinding implements Unbinder {
  private FastTaskFragment target;

  @UiThread
  public FastTaskFragment_ViewBinding(FastTaskFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception that names the quoted field,
    // so the layout must provide all ten ids with these widget types.
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.time_select, "field 'timeSelect'", ImageView.class);
    // Field name and id differ here (taskName against fast_task_name), as do increaTextView and
    // increa_count below; renaming either side needs the matching change on the other.
    target.taskName = Utils.findRequiredViewAsType(source, R.id.fast_task_name, "field 'taskName'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.searchCity = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchCity'", TextView.class);
    target.countArea = Utils.findRequiredViewAsType(source, R.id.count_area, "field 'countArea'", RecyclerView.class);
    target.hallNum = Utils.findRequiredViewAsType(source, R.id.hall_num, "field 'hallNum'", EditText.class);
    target.totalCharge = Utils.findRequiredViewAsType(source, R.id.total_charge, "field 'totalCharge'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
    target.increaTextView = Utils.findRequiredViewAsType(source, R.id.increa_count, "field 'increaTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FastTaskFragment target = this.target;
    // Fails on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSelect = null;
    target.taskName = null;
    target.taskTime = null;
    target.searchCity = null;
    target.countArea = null;
    target.hallNum = null;
    target.totalCharge = null;
    target.pay = null;
    target.serviceCharge = null;
    target.increaTextView = null;
  }
}
