/*
 * Looks up six views of the activity's layout by id, stores them in the activity's fields and
 * attaches a click handler to the accept button; unbind undoes all of it. The two-argument
 * constructor does the work under the given root view, and the one-argument form passes the whole
 * window. Each lookup throws if the id is missing or the view has another type, so a layout
 * mismatch fails at bind time. unbind may run only once.
 */
package com.raldaren.film.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldaren.film.R;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.custom.CustomButton;

/**
 * Connects the TaskDetailCinemaActivity views and the accept / upload / view button to their
 * fields and handler.
 */
public class TaskDetailCinemaActivity_ViewBinding implements Unbinder {
  private TaskDetailCinemaActivity target;

  /**
   * Held apart from the activity's field so unbind can still detach the listener after that field
   * is cleared.
   */
  private View llAcceptTaskView;

  @UiThread
  public TaskDetailCinemaActivity_ViewBinding(TaskDetailCinemaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailCinemaActivity_ViewBinding(final TaskDetailCinemaActivity target, View source) {
    this.target = target;

    View view;
    target.rlFilmIconTemp = Utils.findRequiredViewAsType(source, R.id.rlFilmIconTemp, "field 'rlFilmIconTemp'", RelativeLayout.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llAcceptTask, "field 'llAcceptTask' and method 'onClick'");
    target.llAcceptTask = Utils.castView(view, R.id.llAcceptTask, "field 'llAcceptTask'", CustomButton.class);
    llAcceptTaskView = view;
    // The debouncing listener folds taps that arrive together into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", ImageView.class);
    target.ivFilmPicTemp = Utils.findRequiredViewAsType(source, R.id.ivFilmPicTemp, "field 'ivFilmPicTemp'", RoundedImageView.class);
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", CoverView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailCinemaActivity target = this.target;
    // A second unbind throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFilmIconTemp = null;
    target.rlFilmIcon = null;
    target.llAcceptTask = null;
    target.ivFilmPic = null;
    target.ivFilmPicTemp = null;
    target.spreadView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    llAcceptTaskView.setOnClickListener(null);
    llAcceptTaskView = null;
  }
}
