/*
 * Attaches seven TextViews of a TaskRequire fragment to views found by id: the arrangement count,
 * time, requirement, reward and note, the time requirement and the contact. unbind clears them
 * again.
 */
package com.raldaren.v2.manager.task.mytask.upload.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class TaskRequire_ViewBinding implements Unbinder {
  private TaskRequire target;

  /**
   * source must contain all seven ids; findRequiredViewAsType throws IllegalStateException for any
   * view that is absent or is not a TextView.
   */
  @UiThread
  public TaskRequire_ViewBinding(TaskRequire target, View source) {
    this.target = target;

    target.taskArrangeCount = Utils.findRequiredViewAsType(source, R.id.task_arrange_count, "field 'taskArrangeCount'", TextView.class);
    target.timeRequire = Utils.findRequiredViewAsType(source, R.id.time_require, "field 'timeRequire'", TextView.class);
    target.taskArrangeTime = Utils.findRequiredViewAsType(source, R.id.task_arrange_time, "field 'taskArrangeTime'", TextView.class);
    target.taskArrangeRequire = Utils.findRequiredViewAsType(source, R.id.task_arrange_require, "field 'taskArrangeRequire'", TextView.class);
    target.taskArrangeReward = Utils.findRequiredViewAsType(source, R.id.task_arrange_reward, "field 'taskArrangeReward'", TextView.class);
    target.taskArrangeNote = Utils.findRequiredViewAsType(source, R.id.task_arrange_note, "field 'taskArrangeNote'", TextView.class);
    // Uses the same contact id as TaskEvidence's contactTextView, so each fragment's layout has to
    // define it; the lookup searches only inside this source view.
    target.contactTextView = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTextView'", TextView.class);
  }

  /**
   * Every field bound in the constructor has to be nulled here; otherwise the fragment keeps
   * references to its views after unbinding.
   */
  @Override
  public void unbind() {
    TaskRequire target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskArrangeCount = null;
    target.timeRequire = null;
    target.taskArrangeTime = null;
    target.taskArrangeRequire = null;
    target.taskArrangeReward = null;
    target.taskArrangeNote = null;
    target.contactTextView = null;
  }
}
