/*
 * Checks that the ration task form is filled in before publishing. For rule type 0,
 * isEmptyValidate tests six text fields in a fixed order and stops at the first blank one, passing
 * its view id and a message to the listener if one is set. isValidatePass chains the empty, check
 * and regular stages, and the last two accept every type. unBind drops the fragment and root view
 * references.
 */
package com.raldaren.v2.filmmaker.task.ration;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.gallevex.easyvalidate.impl.IValidate;
import com.raldaren.film.R;

public final class RationTaskFragment_Validate implements IValidate {
  /**
   * Fragment whose bound fields are read; it is null after unBind, so validation must happen
   * before that call.
   */
  private RationTaskFragment target;

  /**
   * Root view used to find a field by id when the fragment's field is still null.
   */
  private View sourse;

  private OnViewUnValidateListener listener;

  public RationTaskFragment_Validate(RationTaskFragment target, View sourse) {
    this.target = target;
    this.sourse = sourse;
  }

  @Override
  @UiThread
  public final boolean isEmptyValidate(int type) {
    switch (type) {
      case 0:
        // Reads the fragment's field if it is bound, or else finds the view under sourse; text
        // made only of whitespace counts as empty because of trim().
        if (TextUtils.isEmpty((target.customTitle != null ? target.customTitle : (TextView) sourse.findViewById(R.id.custom_title)).getText().toString().trim())) {
          // With no listener set, the failure is silent: false is returned and nothing is
          // reported.
          if (listener == null) {
            return false;
          }
          listener.unValidate(R.id.custom_title, "请选择电影");
          return false;
        }
        if (TextUtils.isEmpty((target.rationTaskCount != null ? target.rationTaskCount : (TextView) sourse.findViewById(R.id.ration_task_count)).getText().toString().trim())) {
          if (listener == null) {
            return false;
          }
          listener.unValidate(R.id.ration_task_count, "选择任务数量");
          return false;
        }
        if (TextUtils.isEmpty((target.taskTime != null ? target.taskTime : (TextView) sourse.findViewById(R.id.task_time)).getText().toString().trim())) {
          if (listener == null) {
            return false;
          }
          listener.unValidate(R.id.task_time, "选择任务时间");
          return false;
        }
        if (TextUtils.isEmpty((target.rationHallRequire != null ? target.rationHallRequire : (TextView) sourse.findViewById(R.id.ration_hall_require)).getText().toString().trim())) {
          if (listener == null) {
            return false;
          }
          listener.unValidate(R.id.ration_hall_require, "请选择影厅数量限制");
          return false;
        }
        if (TextUtils.isEmpty((target.rationTaskPrice != null ? target.rationTaskPrice : (TextView) sourse.findViewById(R.id.ration_task_price)).getText().toString().trim())) {
          if (listener == null) {
            return false;
          }
          listener.unValidate(R.id.ration_task_price, "请选择任务价格");
          return false;
        }
        if (TextUtils.isEmpty((target.rationTaskRation != null ? target.rationTaskRation : (TextView) sourse.findViewById(R.id.ration_task_ration)).getText().toString().trim())) {
          if (listener == null) {
            return false;
          }
          listener.unValidate(R.id.ration_task_ration, "请选择排片率");
          return false;
        }
        // Any type other than 0 skips all checks and passes.
        break;
    }
    return true;
  }

  @Override
  public final void setUnValidateListener(OnViewUnValidateListener unValidateListener) {
    listener = unValidateListener;
  }

  @Override
  @UiThread
  public final boolean isCheckValidate(int type) {
    switch (type) {
      case 0:
        break;
    }
    return true;
  }

  @Override
  @UiThread
  public final boolean isRegularValidate(int type) {
    switch (type) {
      case 0:
        break;
    }
    return true;
  }

  @Override
  @UiThread
  public final boolean isValidatePass(int type) {
    // Short-circuits: if the empty check fails, the other stages never run. For example, a blank
    // customTitle returns false after one listener call, before the count field is even read.
    return isEmptyValidate(type)&& isCheckValidate(type)&& isRegularValidate(type);
  }

  @Override
  @UiThread
  public final void unBind() {
    target = null;
    sourse = null;
  }
}
