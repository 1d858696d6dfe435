/*
 * Connects UploadActivity's secondImageView to the second_icon view, on top of the bindings its
 * base class makes, and clears it again on unbind.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class UploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadActivity target;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // This form searches the whole window decor view, so the activity's layout must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target, View source) {
    super(target, source);
    this.target = target;

    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'secondImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadActivity target = this.target;
    // A second unbind throws here instead of clearing twice; the base class releases its bindings
    // only after this class's own field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondImageView = null;

    super.unbind();
  }
}
