/*
 * Looks up twenty-three views by id in the fragment's view tree and assigns them to
 * CustomTaskFragment fields, then sets the same fields to null on unbind. The views include
 * steppers for golden and common hall counts, the task name and time, charge texts, a pay button,
 * a province selector and a row of class check boxes.
 */
package com.raldaren.v2.filmmaker.task.custom;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class CustomTaskFragment_ViewBinding implements Unbinder {
  private CustomTaskFragment target;

  /**
   * If an id is missing from source, or the view found has a different type,
   * findRequiredViewAsType throws, and the quoted field description names the field in that error;
   * the constructor must run on the UI thread.
   */
  @UiThread
  public CustomTaskFragment_ViewBinding(CustomTaskFragment target, View source) {
    this.target = target;

    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchTextView'", TextView.class);
    target.goldenDecrease = Utils.findRequiredViewAsType(source, R.id.golden_decrease, "field 'goldenDecrease'", ImageView.class);
    target.goldenHallNumber = Utils.findRequiredViewAsType(source, R.id.golden_hall_number, "field 'goldenHallNumber'", TextView.class);
    target.goldenIncrease = Utils.findRequiredViewAsType(source, R.id.golden_increase, "field 'goldenIncrease'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'taskName'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.commonSlector = Utils.findRequiredViewAsType(source, R.id.common_slector, "field 'commonSlector'", ImageView.class);
    target.goldenSelector = Utils.findRequiredViewAsType(source, R.id.golden_selector, "field 'goldenSelector'", ImageView.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
    // taskCount is the only EditText bound here; the other text fields are TextViews.
    target.taskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCount'", EditText.class);
    target.totalCharge = Utils.findRequiredViewAsType(source, R.id.total_charge, "field 'totalCharge'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.commonDecrease = Utils.findRequiredViewAsType(source, R.id.common_decrease, "field 'commonDecrease'", ImageView.class);
    target.commonHallNumber = Utils.findRequiredViewAsType(source, R.id.common_hall_number, "field 'commonHallNumber'", TextView.class);
    target.commonIncrease = Utils.findRequiredViewAsType(source, R.id.common_increase, "field 'commonIncrease'", ImageView.class);
    // commonDecrease, commonHallNumber and commonIncrease above form the common hall stepper, a
    // decrease image, a count text and an increase image, matching the golden trio bound earlier.
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.time_select, "field 'timeSelect'", ImageView.class);
    // selectedProvinceTextView and selectedImageView are a text and an image that both belong to
    // the custom province selection.
    target.selectedProvinceTextView = Utils.findRequiredViewAsType(source, R.id.custom_selected_province, "field 'selectedProvinceTextView'", TextView.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.custom_task_select_province, "field 'selectedImageView'", ImageView.class);
    // Five check boxes are bound here, one for each class letter S, A, B and C, and
    // classALLCheckBox.
    target.classSCheckBox = Utils.findRequiredViewAsType(source, R.id.custom_task_class_s, "field 'classSCheckBox'", CheckBox.class);
    target.classACheckBox = Utils.findRequiredViewAsType(source, R.id.custom_task_class_a, "field 'classACheckBox'", CheckBox.class);
    target.classBCheckBox = Utils.findRequiredViewAsType(source, R.id.custom_task_class_b, "field 'classBCheckBox'", CheckBox.class);
    target.classCCheckBox = Utils.findRequiredViewAsType(source, R.id.custom_task_class_c, "field 'classCCheckBox'", CheckBox.class);
    target.classALLCheckBox = Utils.findRequiredViewAsType(source, R.id.custom_task_class_all, "field 'classALLCheckBox'", CheckBox.class);
  }

  /**
   * Sets every field bound in the constructor to null, so the fragment holds no references to a
   * destroyed view tree; when a view is added to or removed from the constructor, this list must
   * be changed to match.
   */
  @Override
  public void unbind() {
    CustomTaskFragment target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.commonIncrease = null;
    target.timeSelect = null;
    target.selectedProvinceTextView = null;
    target.selectedImageView = null;
    target.classSCheckBox = null;
    target.classACheckBox = null;
    target.classBCheckBox = null;
    target.classCCheckBox = null;
    target.classALLCheckBox = null;
  }
}
