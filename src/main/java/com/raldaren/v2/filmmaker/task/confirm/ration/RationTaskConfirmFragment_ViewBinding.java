/*
 * Connects a RationTaskConfirmFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up twelve ids under source and stores each view, typed as
 * its expected widget class, in the fragment. unbind sets those same twelve fields back to null
 * and drops its reference to the fragment, so a binding can be cleared only once.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Butterknife 生成文件
 */

public final class RationTaskConfirmFragment_ViewBinding implements Unbinder {
  private RationTaskConfirmFragment target;

  @UiThread
  public RationTaskConfirmFragment_ViewBinding(RationTaskConfirmFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the id is missing under source or the view is not of the given
    // class, findRequiredViewAsType throws, and the quoted field description is what appears in
    // that error.
    target.confirmButtonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_button_confirm, "field 'confirmButtonConfirm'", Button.class);
    target.confirmTaskArea = Utils.findRequiredViewAsType(source, R.id.confirm_task_area, "field 'confirmTaskArea'", TextView.class);
    // The field confirmTaskAreaDetail is bound to the id ration_confirm_task_area_detail and typed
    // as ExpandableTextView, so the layout must use that widget for this id.
    target.confirmTaskAreaDetail = Utils.findRequiredViewAsType(source, R.id.ration_confirm_task_area_detail, "field 'confirmTaskAreaDetail'", ExpandableTextView.class);
    target.confirmRationRequire = Utils.findRequiredViewAsType(source, R.id.confirm_ration_require, "field 'confirmRationRequire'", TextView.class);
    target.confirmTaskPrice = Utils.findRequiredViewAsType(source, R.id.confirm_task_price, "field 'confirmTaskPrice'", TextView.class);
    // The field confirmTaskTotalPrice reads from the id confirm_total_price, the same id the other
    // confirm fragment binds to confirmTotalPrice.
    target.confirmTaskTotalPrice = Utils.findRequiredViewAsType(source, R.id.confirm_total_price, "field 'confirmTaskTotalPrice'", TextView.class);
    target.confirmTaskServerFee = Utils.findRequiredViewAsType(source, R.id.confirm_task_server_fee, "field 'confirmTaskServerFee'", TextView.class);
    target.confirmCinemaScreenCount = Utils.findRequiredViewAsType(source, R.id.confirm_cinema_screen_count, "field 'confirmCinemaScreenCount'", TextView.class);
    target.confirmMovieTime = Utils.findRequiredViewAsType(source, R.id.confirm_movie_time, "field 'confirmMovieTime'", TextView.class);
    target.confirmRationTaskCount = Utils.findRequiredViewAsType(source, R.id.confirm_ration_task_count, "field 'confirmRationTaskCount'", TextView.class);
    target.confirmTotalFee = Utils.findRequiredViewAsType(source, R.id.confirm_total_fee, "field 'confirmTotalFee'", TextView.class);
    target.confirmMovieName = Utils.findRequiredViewAsType(source, R.id.confirm_movie_name, "field 'confirmMovieName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second unbind sees null and throws
    // IllegalStateException instead of touching the fragment again.
    RationTaskConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButtonConfirm = null;
    target.confirmTaskArea = null;
    target.confirmTaskAreaDetail = null;
    target.confirmRationRequire = null;
    target.confirmTaskPrice = null;
    target.confirmTaskTotalPrice = null;
    target.confirmTaskServerFee = null;
    target.confirmCinemaScreenCount = null;
    target.confirmMovieTime = null;
    target.confirmRationTaskCount = null;
    target.confirmTotalFee = null;
    target.confirmMovieName = null;
  }
}
