/*
 * Binds the three TextView fields of a TaskContentAdapter.TaskDetailItem holder to views found by
 * id in its row, and nulls them again on unbind. The constructor must run on the UI thread, and
 * findRequiredViewAsType fails if any of the three views is missing or is not a TextView.
 */
package com.raldaren.v2.filmmaker.task.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class TaskContentAdapter$TaskDetailItem_ViewBinding implements Unbinder {
    private TaskContentAdapter.TaskDetailItem target;

    @UiThread
    public TaskContentAdapter$TaskDetailItem_ViewBinding(TaskContentAdapter.TaskDetailItem target, View view) {
        this.target = target;
        target.cinemaNameTextView = Utils.findRequiredViewAsType(view,
            R.id.cinema_name, "field 'cinemaNameTextView'", TextView.class);
        target.cinemaHallTextView = Utils.findRequiredViewAsType(view,
            R.id.cinema_hall, "field 'cinemaHallTextView'", TextView.class);
        target.toEvidenceTextView = Utils.findRequiredViewAsType(view,
            R.id.to_evidence, "field 'toEvidenceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskContentAdapter.TaskDetailItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw instead of silently
        // clearing the fields again.
        this.target = null;

        target.cinemaNameTextView = null;
        target.cinemaHallTextView = null;
        target.toEvidenceTextView = null;
    }
}
