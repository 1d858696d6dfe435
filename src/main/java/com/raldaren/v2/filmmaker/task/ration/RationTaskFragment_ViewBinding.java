/*
 * Binds twelve views from the fragment's layout onto its fields when it is constructed, and clears
 * them on unbind. Each lookup throws an exception if the id is absent or the view has another
 * type, so the layout must contain every id listed here. The validator reads six of these fields
 * and only looks up by id when a field is null.
 */
package com.raldaren.v2.filmmaker.task.ration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class RationTaskFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks that the bindings are already gone.
   */
  private RationTaskFragment target;

  @UiThread
  public RationTaskFragment_ViewBinding(RationTaskFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the lookup fails.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rationTaskCount = Utils.findRequiredViewAsType(source, R.id.ration_task_count, "field 'rationTaskCount'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.searchCity = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchCity'", TextView.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.time_select, "field 'timeSelect'", ImageView.class);
    target.customSelectedProvince = Utils.findRequiredViewAsType(source, R.id.custom_selected_province, "field 'customSelectedProvince'", TextView.class);
    target.customTaskSelectProvince = Utils.findRequiredViewAsType(source, R.id.custom_task_select_province, "field 'customTaskSelectProvince'", ImageView.class);
    target.rationHallRequire = Utils.findRequiredViewAsType(source, R.id.ration_hall_require, "field 'rationHallRequire'", TextView.class);
    target.rationTaskPrice = Utils.findRequiredViewAsType(source, R.id.ration_task_price, "field 'rationTaskPrice'", TextView.class);
    target.rationTaskRation = Utils.findRequiredViewAsType(source, R.id.ration_task_ration, "field 'rationTaskRation'", TextView.class);
  }

  @Override
  public void unbind() {
    RationTaskFragment target = this.target;
    // A second unbind throws, so callers must unbind exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding these views reachable after unbind.
    target.customTitle = null;
    target.rationTaskCount = null;
    target.taskTime = null;
    target.searchCity = null;
    target.serviceCharge = null;
    target.pay = null;
    target.timeSelect = null;
    target.customSelectedProvince = null;
    target.customTaskSelectProvince = null;
    target.rationHallRequire = null;
    target.rationTaskPrice = null;
    target.rationTaskRation = null;
  }
}
