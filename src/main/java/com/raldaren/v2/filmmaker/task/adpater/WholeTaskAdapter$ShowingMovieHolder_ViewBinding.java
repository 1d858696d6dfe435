/*
 * Connects the views of one whole-task list row to a ShowingMovieHolder and later clears them. The
 * constructor looks up each view by id under the row's root view and casts it, and it fails if a
 * view is missing or has another type. unbind drops those view references and the holder link, and
 * it can run only once for each binding.
 */
package com.raldaren.v2.filmmaker.task.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class WholeTaskAdapter$ShowingMovieHolder_ViewBinding implements Unbinder {

    private WholeTaskAdapter.ShowingMovieHolder target;

    @UiThread
    public WholeTaskAdapter$ShowingMovieHolder_ViewBinding(WholeTaskAdapter.ShowingMovieHolder target, View source) {
        this.target = target;

        // Each id must exist in source's layout; the quoted field name only labels the error
        // raised when a view is missing or is not the expected ImageView or TextView.
        target.myTaskImage = Utils.findRequiredViewAsType(source, R.id.my_task_image, "field 'myTaskImage'", ImageView.class);
        target.myTaskName = Utils.findRequiredViewAsType(source, R.id.my_task_name, "field 'myTaskName'", TextView.class);
        target.myTaskTime = Utils.findRequiredViewAsType(source, R.id.my_task_time, "field 'myTaskTime'", TextView.class);
        target.myTaskRequire = Utils.findRequiredViewAsType(source, R.id.my_task_require, "field 'myTaskRequire'", TextView.class);
        target.myTaskCount = Utils.findRequiredViewAsType(source, R.id.my_task_count, "field 'myTaskCount'", TextView.class);
        target.wholeTaskStates = Utils.findRequiredViewAsType(source, R.id.whole_task_states, "field 'wholeTaskStates'", TextView.class);
    }

    @Override
    public void unbind() {
        WholeTaskAdapter.ShowingMovieHolder target = this.target;
        // The first unbind set target to null, so a second call throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTaskImage = null;
        target.myTaskName = null;
        target.myTaskTime = null;
        target.myTaskRequire = null;
        target.myTaskCount = null;
        target.wholeTaskStates = null;
    }
}
