/*
 * Fills the nine view fields of an AcceptTaskAdapter.FinishedViewHolder from the row's view tree,
 * and clears them again on unbind. The constructor runs when ButterKnife binds the holder. Each
 * lookup throws if its id is missing or the view has another type. unbind works once and throws on
 * any later call.
 */
package com.raldaren.v2.manager.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class AcceptTaskAdapter$FinishedViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private AcceptTaskAdapter.FinishedViewHolder target;

    @UiThread
    public AcceptTaskAdapter$FinishedViewHolder_ViewBinding(AcceptTaskAdapter.FinishedViewHolder target, View source) {
        this.target = target;
        // Each call searches source's hierarchy for the id and casts the view to the given class.
        // The quoted text only names the field in the error message.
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
        AcceptTaskAdapter.FinishedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above instead of
        // nulling an already released holder again.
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
