/*
 * Binds the right_text view into QualifiedActivity.rightTextView with ButterKnife, on top of the
 * bindings BaseActivity_ViewBinding sets up, and clears it again on unbind.
 */
package com.raldaren.v2.manager.my.qualified;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class QualifiedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QualifiedActivity target;

  @UiThread
  public QualifiedActivity_ViewBinding(QualifiedActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualifiedActivity_ViewBinding(QualifiedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QualifiedActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    // The subclass field is cleared before super.unbind releases the base bindings. The
    // constructor uses the reverse order and calls super first.
    super.unbind();
  }
}
