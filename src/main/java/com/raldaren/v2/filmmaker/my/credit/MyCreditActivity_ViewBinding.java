/*
 * Adds one ConstraintLayout field to the bindings BaseActivity_ViewBinding already makes for a
 * MyCreditActivity, and clears that field before the base bindings on unbind.
 */
package com.raldaren.v2.filmmaker.my.credit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class MyCreditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCreditActivity target;

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookup of offset throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.offset = Utils.findRequiredViewAsType(source, R.id.offset, "field 'offset'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offset = null;

    // Base bindings are released last, the reverse of the constructor, where super runs first.
    super.unbind();
  }
}
