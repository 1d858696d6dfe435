/*
 * Wires the nine view fields of a finished-task row holder to the views inside its inflated row
 * layout, and clears them again on unbind. The constructor keeps the holder and fills each field
 * by resource id. unbind nulls the kept holder before anything else, so it can run only once per
 * binding, and then nulls every field.
 */
package com.raldaren.v2.manager.task.mytask.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class FinishedAdapter$FinishedViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null once unbind has run, and that is how a repeated unbind
     * is detected.
     */
    private FinishedAdapter.FinishedViewHolder target;

    @UiThread
    public FinishedAdapter$FinishedViewHolder_ViewBinding(FinishedAdapter.FinishedViewHolder target, View source) {
        this.target = target;

        // Each lookup searches within source by id. It throws an exception naming the field if the
        // view is absent or of another type, so a layout missing any of these ids fails during
        // construction.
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
        FinishedAdapter.FinishedViewHolder target = this.target;
        // A second unbind on the same binding ends here with an exception rather than silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call reaches the check above.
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
