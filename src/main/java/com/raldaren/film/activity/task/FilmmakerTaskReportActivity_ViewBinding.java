/*
 * Assigns FilmmakerTaskReportActivity's six annotated text fields from its layout and clears them
 * on unbind. Each lookup is required, so a missing id or a view that is not a TextView makes
 * construction fail with the quoted field name. No listeners are wired, so unbind only nulls
 * fields.
 */
package com.raldaren.film.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class FilmmakerTaskReportActivity_ViewBinding implements Unbinder {
  private FilmmakerTaskReportActivity target;

  @UiThread
  public FilmmakerTaskReportActivity_ViewBinding(FilmmakerTaskReportActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmmakerTaskReportActivity_ViewBinding(FilmmakerTaskReportActivity target, View source) {
    // Target is kept so unbind can clear the same fields later.
    this.target = target;

    target.hallamount = Utils.findRequiredViewAsType(source, R.id.hallamount, "field 'hallamount'", TextView.class);
    target.received = Utils.findRequiredViewAsType(source, R.id.received, "field 'received'", TextView.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.completed, "field 'completed'", TextView.class);
    target.consumepoint = Utils.findRequiredViewAsType(source, R.id.consumepoint, "field 'consumepoint'", TextView.class);
    target.returnpoint = Utils.findRequiredViewAsType(source, R.id.returnpoint, "field 'returnpoint'", TextView.class);
    target.taskamount = Utils.findRequiredViewAsType(source, R.id.taskamount, "field 'taskamount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmmakerTaskReportActivity target = this.target;
    // unbind nulls the target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hallamount = null;
    target.received = null;
    target.completed = null;
    target.consumepoint = null;
    target.returnpoint = null;
    target.taskamount = null;
  }
}
