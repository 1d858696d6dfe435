/*
 * Binds RechargeActivity's root ConstraintLayout into offsetConstraintLayout after
 * BaseActivity_ViewBinding has bound its own views, and clears that field on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.raldaren.v2.filmmaker.my.credit.charge;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class RechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.root is absent or is not a ConstraintLayout; the quoted text names the field
    // in that error.
    target.offsetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'offsetConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offsetConstraintLayout = null;

    // Clears its own field before the superclass releases its bindings, the reverse of the bind
    // order.
    super.unbind();
  }
}
