/*
 * Connects MyGradeActivity's annotated fields and its click handler to views. The constructor
 * looks up each view by id, stores it in the activity's fields, and attaches debounced listeners
 * that forward to onClick. unbind clears the fields and listeners, and only one unbind is allowed.
 */
package com.raldaren.film.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MyGradeActivity_ViewBinding implements Unbinder {
  private MyGradeActivity target;

  private View llGradeCrashView;

  private View llGradeRechargeView;

  private View checkDetailView;

  @UiThread
  public MyGradeActivity_ViewBinding(MyGradeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGradeActivity_ViewBinding(final MyGradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // llGradeCrash is both a field and a click target, so its view is kept for clearing in unbind.
    view = Utils.findRequiredView(source, R.id.llGradeCrash, "field 'llGradeCrash' and method 'onClick'");
    target.llGradeCrash = Utils.castView(view, R.id.llGradeCrash, "field 'llGradeCrash'", LinearLayout.class);
    llGradeCrashView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only a click target with no field, but it is still kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.llGradeRecharge, "method 'onClick'");
    llGradeRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkDetail, "method 'onClick'");
    checkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradeActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvGrade = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.llGradeCrash = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    llGradeCrashView.setOnClickListener(null);
    llGradeCrashView = null;
    llGradeRechargeView.setOnClickListener(null);
    llGradeRechargeView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
  }
}
