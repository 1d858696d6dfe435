/*
 * Extends the BaseActivity view binding to also bind the MovieDetail activity's message icon. On
 * unbind it clears that field before handing the rest of the work to the base class.
 */
package com.raldaren.v2.manager.home.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class MovieDetail_ViewBinding extends BaseActivity_ViewBinding {
  private MovieDetail target;

  @UiThread
  public MovieDetail_ViewBinding(MovieDetail target) {
    // When no source is given, the activity window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieDetail_ViewBinding(MovieDetail target, View source) {
    super(target, source);

    this.target = target;

    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'messageImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageImageView = null;

    // The subclass field is cleared first and the base bindings after it. The null check above
    // stops a second call before it reaches the base class.
    super.unbind();
  }
}
