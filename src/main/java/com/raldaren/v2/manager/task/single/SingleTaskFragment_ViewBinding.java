/*
 * Binds the views of an inflated layout to the fields of a SingleTaskFragment and later clears
 * them. The constructor finds each view under the given source root and assigns it to the matching
 * field. unbind sets the same fields to null, so the fragment no longer holds the views.
 * Construction must come first, and each binding object can be unbound only once.
 */
package com.raldaren.v2.manager.task.single;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class SingleTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private SingleTaskFragment target;

  @UiThread
  public SingleTaskFragment_ViewBinding(SingleTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // requested class, and the quoted field text is used only in that error message. Every binding
    // is required, so a layout that lacks any of these ids fails at construction.
    target.taskImageView = Utils.findRequiredViewAsType(source, R.id.task_image_view, "field 'taskImageView'", ImageView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieName'", TextView.class);
    // The field name and the id differ here (movieTime is bound to task_time), as with
    // taskRunningTime and task_arrange_time below. Renaming a field does not change which view it
    // gets.
    target.movieTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'movieTime'", TextView.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", TextView.class);
    target.taskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCount'", TextView.class);
    target.taskRequire = Utils.findRequiredViewAsType(source, R.id.task_require, "field 'taskRequire'", TextView.class);
    target.taskDesc = Utils.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
    target.timeRequire = Utils.findRequiredViewAsType(source, R.id.time_require, "field 'timeRequire'", TextView.class);
    target.taskRunningTime = Utils.findRequiredViewAsType(source, R.id.task_arrange_time, "field 'taskRunningTime'", TextView.class);
    target.taskArrangeCount = Utils.findRequiredViewAsType(source, R.id.task_arrange_count, "field 'taskArrangeCount'", TextView.class);
    target.taskArrangeReward = Utils.findRequiredViewAsType(source, R.id.task_arrange_reward, "field 'taskArrangeReward'", TextView.class);
    target.taskArrangeRequire = Utils.findRequiredViewAsType(source, R.id.task_arrange_require, "field 'taskArrangeRequire'", TextView.class);
    target.taskArrangeRewardDesc = Utils.findRequiredViewAsType(source, R.id.task_arrange_reward_desc, "field 'taskArrangeRewardDesc'", TextView.class);
    target.taskNote = Utils.findRequiredViewAsType(source, R.id.task_note, "field 'taskNote'", TextView.class);
    target.goldenDecrease = Utils.findRequiredViewAsType(source, R.id.golden_decrease, "field 'goldenDecrease'", ImageView.class);
    target.goldenHallNumber = Utils.findRequiredViewAsType(source, R.id.golden_hall_number, "field 'goldenHallNumber'", TextView.class);
    target.goldenIncrease = Utils.findRequiredViewAsType(source, R.id.golden_increase, "field 'goldenIncrease'", ImageView.class);
    target.acceptTask = Utils.findRequiredViewAsType(source, R.id.accept_task, "field 'acceptTask'", Button.class);
    // maxCountDesc is bound to the id maxcount_desc, so a search for the field name will not find
    // this id in the layout.
    target.maxCountDesc = Utils.findRequiredViewAsType(source, R.id.maxcount_desc, "field 'maxCountDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared. A
    // second unbind call then hits the null check and throws instead of clearing again.
    SingleTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, and each binding added to the constructor
    // needs a matching line here.
    target.taskImageView = null;
    target.movieName = null;
    target.movieTime = null;
    target.waiting = null;
    target.taskCount = null;
    target.taskRequire = null;
    target.taskDesc = null;
    target.timeRequire = null;
    target.taskRunningTime = null;
    target.taskArrangeCount = null;
    target.taskArrangeReward = null;
    target.taskArrangeRequire = null;
    target.taskArrangeRewardDesc = null;
    target.taskNote = null;
    target.goldenDecrease = null;
    target.goldenHallNumber = null;
    target.goldenIncrease = null;
    target.acceptTask = null;
    target.maxCountDesc = null;
  }
}
