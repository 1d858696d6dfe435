/*
 * Connects a RunningAdapter.FinishedViewHolder to the views of its inflated row, and later
 * releases them. The constructor looks up nine ids under the given source view and stores each
 * cast view in the holder's matching field. unbind then clears those same fields and can run only
 * once for each instance.
 */
package com.raldaren.v2.manager.task.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class RunningAdapter$FinishedViewHolder_ViewBinding implements Unbinder {

    /**
     * This holds the holder being bound, and becomes null once unbind has run, which is how a
     * second unbind call is detected.
     */
    private RunningAdapter.FinishedViewHolder target;

    @UiThread
    public RunningAdapter$FinishedViewHolder_ViewBinding(RunningAdapter.FinishedViewHolder target, View source) {
        this.target = target;

        // The description string only labels the field in the error raised when the id is missing
        // under source or the view is not of the requested class.
        target.myTaskImage = Utils.findRequiredViewAsType(source, R.id.my_task_image, "field 'myTaskImage'", ImageView.class);
        target.myTaskName = Utils.findRequiredViewAsType(source, R.id.my_task_name, "field 'myTaskName'", TextView.class);
        target.myTaskTime = Utils.findRequiredViewAsType(source, R.id.my_task_time, "field 'myTaskTime'", TextView.class);
        target.myTaskRequire = Utils.findRequiredViewAsType(source, R.id.my_task_require, "field 'myTaskRequire'", TextView.class);
        target.myTaskCount = Utils.findRequiredViewAsType(source, R.id.my_task_count, "field 'myTaskCount'", TextView.class);
        target.myTaskReward = Utils.findRequiredViewAsType(source, R.id.my_task_reward, "field 'myTaskReward'", TextView.class);
        target.myTaskTaskDesc = Utils.findRequiredViewAsType(source, R.id.my_task_task_desc, "field 'myTaskTaskDesc'", TextView.class);
        target.myTaskType = Utils.findRequiredViewAsType(source, R.id.my_task_type, "field 'myTaskType'", ImageView.class);
        target.myTaskState = Utils.findRequiredViewAsType(source, R.id.my_task_state, "field 'myTaskState'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so the clearing below
        // still reaches the holder while any later unbind call finds null and throws.
        RunningAdapter.FinishedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myTaskImage = null;
        target.myTaskName = null;
        target.myTaskTime = null;
        target.myTaskRequire = null;
        target.myTaskCount = null;
        target.myTaskReward = null;
        target.myTaskTaskDesc = null;
        target.myTaskType = null;
        target.myTaskState = null;
    }
}
