/*
 * Binds the detail button, the contact text and the evidence RecyclerView of a TaskEvidence
 * fragment to views found by id in its inflated layout, and releases them on unbind.
 */
package com.raldaren.v2.manager.task.mytask.upload.content;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class TaskEvidence_ViewBinding implements Unbinder {
  private TaskEvidence target;

  @UiThread
  public TaskEvidence_ViewBinding(TaskEvidence target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws
    // IllegalStateException with the quoted field name in the message.
    target.toDetailButton = Utils.findRequiredViewAsType(source, R.id.to_detail, "field 'toDetailButton'", Button.class);
    target.contactTextView = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTextView'", TextView.class);
    target.evidenceRecycleView = Utils.findRequiredViewAsType(source, R.id.evidence_area, "field 'evidenceRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskEvidence target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toDetailButton = null;
    target.contactTextView = null;
    target.evidenceRecycleView = null;
  }
}
