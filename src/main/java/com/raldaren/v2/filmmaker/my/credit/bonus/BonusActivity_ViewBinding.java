/*
 * Binds the right_text view of a BonusActivity to its rightTextView field with ButterKnife, on top
 * of the bindings made by BaseActivity_ViewBinding, and clears it again on unbind.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class BonusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BonusActivity target;

  @UiThread
  public BonusActivity_ViewBinding(BonusActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusActivity_ViewBinding(BonusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    // This class clears its own field before the base class clears its fields.
    super.unbind();
  }
}
