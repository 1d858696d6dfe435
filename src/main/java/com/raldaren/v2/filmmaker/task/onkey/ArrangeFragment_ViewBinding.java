/*
 * Binds seventeen views under an ArrangeFragment's root view to the fragment's fields, and clears
 * every one of them on unbind. The constructor looks each view up by resource id, checks its type
 * and assigns it. unbind nulls the target reference first, then each field in the same order, so
 * the fragment holds no view references afterwards.
 */
package com.raldaren.v2.filmmaker.task.onkey;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ArrangeFragment_ViewBinding implements Unbinder {
  private ArrangeFragment target;

  /**
   * Must run on the UI thread. A failed lookup throws before later fields are set, leaving the
   * earlier ones assigned.
   */
  @UiThread
  public ArrangeFragment_ViewBinding(ArrangeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and names the field in the message.
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchTextView'", TextView.class);
    target.goldenDecrease = Utils.findRequiredViewAsType(source, R.id.golden_decrease, "field 'goldenDecrease'", ImageView.class);
    target.goldenHallNumber = Utils.findRequiredViewAsType(source, R.id.golden_hall_number, "field 'goldenHallNumber'", TextView.class);
    target.goldenIncrease = Utils.findRequiredViewAsType(source, R.id.golden_increase, "field 'goldenIncrease'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.commonSlector = Utils.findRequiredViewAsType(source, R.id.common_slector, "field 'commonSlector'", ImageView.class);
    target.goldenSelector = Utils.findRequiredViewAsType(source, R.id.golden_selector, "field 'goldenSelector'", ImageView.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
    // taskCount is the only EditText in the set; the other fields are TextView, ImageView or the
    // single Button. Changing a layout widget's class without changing the type here makes the
    // lookup throw.
    target.taskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCount'", EditText.class);
    target.totalCharge = Utils.findRequiredViewAsType(source, R.id.total_charge, "field 'totalCharge'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.commonDecrease = Utils.findRequiredViewAsType(source, R.id.common_decrease, "field 'commonDecrease'", ImageView.class);
    target.commonHallNumber = Utils.findRequiredViewAsType(source, R.id.common_hall_number, "field 'commonHallNumber'", TextView.class);
    target.cinemaDesc = Utils.findRequiredViewAsType(source, R.id.cinema_desc, "field 'cinemaDesc'", TextView.class);
    target.commonIncrease = Utils.findRequiredViewAsType(source, R.id.common_increase, "field 'commonIncrease'", ImageView.class);
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.time_select, "field 'timeSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArrangeFragment target = this.target;
    // A second unbind throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here mirrors one assignment in the constructor, so a field added there
    // must be cleared here too.
    target.searchTextView = null;
    target.goldenDecrease = null;
    target.goldenHallNumber = null;
    target.goldenIncrease = null;
    target.taskName = null;
    target.taskTime = null;
    target.commonSlector = null;
    target.goldenSelector = null;
    target.serviceCharge = null;
    target.taskCount = null;
    target.totalCharge = null;
    target.pay = null;
    target.commonDecrease = null;
    target.commonHallNumber = null;
    target.cinemaDesc = null;
    target.commonIncrease = null;
    target.timeSelect = null;
  }
}
