/*
 * Binds the upload-detail activity's right-hand TextView on top of whatever the base activity
 * binding binds, and sets it back to null on unbind.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class UploadDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadDetailActivity target;

  @UiThread
  public UploadDetailActivity_ViewBinding(UploadDetailActivity target) {
    // Uses the window's decor view as the root, so the id lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDetailActivity_ViewBinding(UploadDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists under the root or if it is not a TextView.
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    // The subclass field is cleared before the base binding clears its own fields.
    super.unbind();
  }
}
