/*
 * Binds eight views of the confirmation layout to the fragment's fields when it is built with the
 * inflated root view. On unbind it sets all eight fields back to null, so the fragment drops its
 * view references.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class WisdomTaskConfirmFragment_ViewBinding implements Unbinder {
  private WisdomTaskConfirmFragment target;

  @UiThread
  public WisdomTaskConfirmFragment_ViewBinding(WisdomTaskConfirmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view has another type. A layout change that drops or retypes any of these ids therefore
    // fails here and does not leave a null field.
    target.confirmButtonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_button_confirm, "field 'confirmButtonConfirm'", Button.class);
    target.confirmTotalFee = Utils.findRequiredViewAsType(source, R.id.confirm_total_fee, "field 'confirmTotalFee'", TextView.class);
    target.confirmTaskCount = Utils.findRequiredViewAsType(source, R.id.confirm_task_count, "field 'confirmTaskCount'", TextView.class);
    target.confirmTaskPrice = Utils.findRequiredViewAsType(source, R.id.confirm_task_price, "field 'confirmTaskPrice'", TextView.class);
    target.confirmTaskServerFee = Utils.findRequiredViewAsType(source, R.id.confirm_task_server_fee, "field 'confirmTaskServerFee'", TextView.class);
    target.confirmTotalPrice = Utils.findRequiredViewAsType(source, R.id.confirm_total_price, "field 'confirmTotalPrice'", TextView.class);
    target.confirmMovieTime = Utils.findRequiredViewAsType(source, R.id.confirm_movie_time, "field 'confirmMovieTime'", TextView.class);
    target.confirmMovieName = Utils.findRequiredViewAsType(source, R.id.confirm_movie_name, "field 'confirmMovieName'", TextView.class);
  }

  @Override
  public void unbind() {
    WisdomTaskConfirmFragment target = this.target;
    // A second unbind throws, because the first one clears target; callers must unbind once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor must be cleared here as well, or the fragment keeps a
    // reference to a detached view.
    target.confirmButtonConfirm = null;
    target.confirmTotalFee = null;
    target.confirmTaskCount = null;
    target.confirmTaskPrice = null;
    target.confirmTaskServerFee = null;
    target.confirmTotalPrice = null;
    target.confirmMovieTime = null;
    target.confirmMovieName = null;
  }
}
