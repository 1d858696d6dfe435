/*
 * Fills the nine view fields of MyTaskAdapter.ShowingMovieHolder from a row view, and clears them
 * again on unbind(). The constructor looks up each child view by its id and stores it in the
 * holder field of the same name. ButterKnife's findRequiredViewAsType throws when a view is absent
 * or of another type. unbind() nulls every field and can run only once per binding.
 */
package com.raldaren.v2.filmmaker.task.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyTaskAdapter$ShowingMovieHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private MyTaskAdapter.ShowingMovieHolder target;

    @UiThread
    public MyTaskAdapter$ShowingMovieHolder_ViewBinding(MyTaskAdapter.ShowingMovieHolder target, View view) {
        this.target = target;
        // Each lookup passes its field name in the message, so a failure names the binding that
        // broke.
        target.myTaskImage = Utils.findRequiredViewAsType(view, R.id.my_task_image, "field 'myTaskImage'", ImageView.class);
        target.myTaskName = Utils.findRequiredViewAsType(view, R.id.my_task_name, "field 'myTaskName'", TextView.class);
        target.myTaskTime = Utils.findRequiredViewAsType(view, R.id.my_task_time, "field 'myTaskTime'", TextView.class);
        target.myTaskRequire = Utils.findRequiredViewAsType(view, R.id.my_task_require, "field 'myTaskRequire'", TextView.class);
        target.myTaskCount = Utils.findRequiredViewAsType(view, R.id.my_task_count, "field 'myTaskCount'", TextView.class);
        target.myTaskReward = Utils.findRequiredViewAsType(view, R.id.my_task_reward, "field 'myTaskReward'", TextView.class);
        target.myTaskTaskDesc = Utils.findRequiredViewAsType(view, R.id.my_task_task_desc, "field 'myTaskTaskDesc'", TextView.class);
        target.myTaskType = Utils.findRequiredViewAsType(view, R.id.my_task_type, "field 'myTaskType'", ImageView.class);
        target.myTaskState = Utils.findRequiredViewAsType(view, R.id.my_task_state, "field 'myTaskState'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyTaskAdapter.ShowingMovieHolder target = this.target;
        // A null target means unbind() already ran, so a repeated call fails instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference before clearing the holder's fields, so it no longer
        // keeps the holder reachable.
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
