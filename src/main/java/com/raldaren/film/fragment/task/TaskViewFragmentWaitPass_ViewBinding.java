/*
 * Points TaskViewFragmentWaitPass's rvTask at the layout's rvTask view and nulls it on unbind;
 * unbinding twice throws.
 */
package com.raldaren.film.fragment.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class TaskViewFragmentWaitPass_ViewBinding implements Unbinder {
  private TaskViewFragmentWaitPass target;

  @UiThread
  public TaskViewFragmentWaitPass_ViewBinding(TaskViewFragmentWaitPass target, View source) {
    this.target = target;

    // Throws when the layout lacks rvTask or that view is not an LRecyclerView.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rvTask, "field 'rvTask'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskViewFragmentWaitPass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching fields makes a repeat unbind fail at the check above.
    this.target = null;

    target.rvTask = null;
  }
}
