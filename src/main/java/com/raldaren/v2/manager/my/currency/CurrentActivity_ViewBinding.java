/*
 * Extends the base activity binding with one TextView, rightTextView, looked up after the base
 * class has bound its own views. unbind clears that field first and then delegates to the base
 * unbind.
 */
package com.raldaren.v2.manager.my.currency;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class CurrentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CurrentActivity target;

  @UiThread
  public CurrentActivity_ViewBinding(CurrentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set, or the required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentActivity_ViewBinding(CurrentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    super.unbind();
  }
}
