/*
 * Binds the accept_recycleView field of a TaskListFragment to its RecyclerView with ButterKnife,
 * and clears it again on unbind.
 */
package com.raldaren.v2.manager.task;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  @UiThread
  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    this.target = target;

    // Throws if R.id.accept_list is absent or is not a RecyclerView.
    target.accept_recycleView = Utils.findRequiredViewAsType(source, R.id.accept_list, "field 'accept_recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskListFragment target = this.target;
    // Unbinding works only once: a second call throws because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accept_recycleView = null;
  }
}
