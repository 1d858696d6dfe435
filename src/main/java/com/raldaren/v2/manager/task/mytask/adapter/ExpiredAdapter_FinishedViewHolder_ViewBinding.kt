/*
 * Fills each view field of an ExpiredAdapter.FinishedViewHolder by id from the row view, as
 * ButterKnife.bind does when the holder is created. findRequiredViewAsType throws if an id is
 * missing from the layout or its view is not of the expected class, so a broken layout fails at
 * holder creation. unbind only drops the holder reference.
 */
package com.raldaren.v2.manager.task.mytask.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.raldaren.film.R

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `ExpiredAdapter$FinishedViewHolder_ViewBinding` @UiThread constructor(
  target: ExpiredAdapter.FinishedViewHolder,
  view: View
) : Unbinder {
  /**
   * Nullable so unbind can release the holder; null marks the binding as already cleared.
   */
  private var target: ExpiredAdapter.FinishedViewHolder? = target

  init {
    target.myTaskImage =
      Utils.findRequiredViewAsType(view, R.id.my_task_image, "field 'myTaskImage'", ImageView::class.java)
    target.myTaskName =
      Utils.findRequiredViewAsType(view, R.id.my_task_name, "field 'myTaskName'", TextView::class.java)
    target.myTaskTime =
      Utils.findRequiredViewAsType(view, R.id.my_task_time, "field 'myTaskTime'", TextView::class.java)
    target.myTaskRequire =
      Utils.findRequiredViewAsType(view, R.id.my_task_require, "field 'myTaskRequire'", TextView::class.java)
    target.myTaskCount =
      Utils.findRequiredViewAsType(view, R.id.my_task_count, "field 'myTaskCount'", TextView::class.java)
    target.myTaskReward =
      Utils.findRequiredViewAsType(view, R.id.my_task_reward, "field 'myTaskReward'", TextView::class.java)
    target.myTaskTaskDesc =
      Utils.findRequiredViewAsType(view, R.id.my_task_task_desc, "field 'myTaskTaskDesc'", TextView::class.java)
    target.myTaskType =
      Utils.findRequiredViewAsType(view, R.id.my_task_type, "field 'myTaskType'", ImageView::class.java)
    target.myTaskState =
      Utils.findRequiredViewAsType(view, R.id.my_task_state, "field 'myTaskState'", ImageView::class.java)
  }

  override fun unbind() {
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
