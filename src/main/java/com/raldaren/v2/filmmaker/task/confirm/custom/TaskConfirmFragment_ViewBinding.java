/*
 * Connects a TaskConfirmFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up twelve ids under source and stores each view, typed as
 * its expected widget class, in the fragment. unbind sets those same twelve fields back to null
 * and drops its reference to the fragment, so a binding can be cleared only once.
 */
package com.raldaren.v2.filmmaker.task.confirm.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Butterknife 生成文件，定义 View
 */

public final class TaskConfirmFragment_ViewBinding implements Unbinder {
  private TaskConfirmFragment target;

  @UiThread
  public TaskConfirmFragment_ViewBinding(TaskConfirmFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the id is missing under source or the view is not of the given
    // class, findRequiredViewAsType throws, and the quoted field description is what appears in
    // that error.
    target.confirmButtonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_button_confirm, "field 'confirmButtonConfirm'", Button.class);
    target.confirmTotalFee = Utils.findRequiredViewAsType(source, R.id.confirm_total_fee, "field 'confirmTotalFee'", TextView.class);
    target.confirmTaskArea = Utils.findRequiredViewAsType(source, R.id.confirm_task_area, "field 'confirmTaskArea'", TextView.class);
    target.confirmTimeZone = Utils.findRequiredViewAsType(source, R.id.confirm_time_zone, "field 'confirmTimeZone'", TextView.class);
    target.confirmTaskCount = Utils.findRequiredViewAsType(source, R.id.confirm_task_count, "field 'confirmTaskCount'", TextView.class);
    target.confirmTaskPrice = Utils.findRequiredViewAsType(source, R.id.confirm_task_price, "field 'confirmTaskPrice'", TextView.class);
    target.confirmTaskServerFee = Utils.findRequiredViewAsType(source, R.id.confirm_task_server_fee, "field 'confirmTaskServerFee'", TextView.class);
    // The field confirmTaskDetail is bound to the id confirm_task_area_detail and typed as
    // ExpandableTextView, so the layout must use that widget for this id.
    target.confirmTaskDetail = Utils.findRequiredViewAsType(source, R.id.confirm_task_area_detail, "field 'confirmTaskDetail'", ExpandableTextView.class);
    target.confirmTotalPrice = Utils.findRequiredViewAsType(source, R.id.confirm_total_price, "field 'confirmTotalPrice'", TextView.class);
    target.confirmCinemaClass = Utils.findRequiredViewAsType(source, R.id.confirm_cinema_class, "field 'confirmCinemaClass'", TextView.class);
    target.confirmMovieTime = Utils.findRequiredViewAsType(source, R.id.confirm_movie_time, "field 'confirmMovieTime'", TextView.class);
    target.confirmMovieName = Utils.findRequiredViewAsType(source, R.id.confirm_movie_name, "field 'confirmMovieName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second unbind sees null and throws
    // IllegalStateException instead of touching the fragment again.
    TaskConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButtonConfirm = null;
    target.confirmTotalFee = null;
    target.confirmTaskArea = null;
    target.confirmTimeZone = null;
    target.confirmTaskCount = null;
    target.confirmTaskPrice = null;
    target.confirmTaskServerFee = null;
    target.confirmTaskDetail = null;
    target.confirmTotalPrice = null;
    target.confirmCinemaClass = null;
    target.confirmMovieTime = null;
    target.confirmMovieName = null;
  }
}
