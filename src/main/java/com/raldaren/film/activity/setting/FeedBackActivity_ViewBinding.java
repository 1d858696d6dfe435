/*
 * Butter Knife binding for FeedBackActivity. The constructor finds etFeedBack in the source view,
 * which is the window's decor view by default, and stores it on the activity. unbind clears that
 * field and the target, so a second call throws IllegalStateException.
 */
package com.raldaren.film.activity.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

/**
 * Connects the FeedBackActivity text field to its field.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no etFeedBack view, or if that view is not an EditText.
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.etFeedBack, "field 'etFeedBack'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedBack = null;
  }
}
