/*
 * Binds each view field of TaskDetailCompleteAdapter.MyViewHolder to its view in a row layout, and
 * clears those fields again on unbind. The constructor looks up every id under the given source
 * view and casts it to the field's type. unbind first drops the link to the holder and then nulls
 * each field, so it can succeed only once.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.widget.RoundImageView;

public class TaskDetailCompleteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskDetailCompleteAdapter.MyViewHolder target;

  @UiThread
  public TaskDetailCompleteAdapter$MyViewHolder_ViewBinding(TaskDetailCompleteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the found view is not of
    // the given class; the quoted field name only labels that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.pbFinished = Utils.findRequiredViewAsType(source, R.id.pbFinished, "field 'pbFinished'", ProgressBar.class);
    target.tvHasFinished = Utils.findRequiredViewAsType(source, R.id.tvHasFinished, "field 'tvHasFinished'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailCompleteAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDate = null;
    target.ivHead = null;
    target.tvTel = null;
    target.pbFinished = null;
    target.tvHasFinished = null;
    target.line = null;
    target.main_content = null;
  }
}
