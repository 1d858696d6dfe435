/*
 * Connects the four text fields of a MyGradeDetailAdapter row holder to the views in its row, and
 * clears them again. ButterKnife.bind finds this class from the holder's class name and builds it
 * with the holder and the row's root view. unbind can run only once.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MyGradeDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyGradeDetailAdapter.MyViewHolder target;

  @UiThread
  public MyGradeDetailAdapter$MyViewHolder_ViewBinding(MyGradeDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing under source or the
    // view is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvGradeRecord = Utils.findRequiredViewAsType(source, R.id.tvGradeRecord, "field 'tvGradeRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradeDetailAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvType = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvGradeRecord = null;
  }
}
