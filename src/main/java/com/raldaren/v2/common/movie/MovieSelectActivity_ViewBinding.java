/*
 * Binds a MovieSelectActivity's right-hand text view on top of the base activity bindings, and
 * clears it again on unbind.
 */
package com.raldaren.v2.common.movie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class MovieSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MovieSelectActivity target;

  @UiThread
  public MovieSelectActivity_ViewBinding(MovieSelectActivity target) {
    // Without a given root, views are searched under the window's decor view, so the content must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieSelectActivity_ViewBinding(MovieSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    // The subclass clears its own field before the base class clears its bindings.
    super.unbind();
  }
}
