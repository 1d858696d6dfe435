/*
 * Binds the two ImageViews of a ChoosePictureDialog, from the photo and shot ids, into its toPhoto
 * and toShot fields, and unbind sets both back to null once.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ChoosePictureDialog_ViewBinding implements Unbinder {
  private ChoosePictureDialog target;

  @UiThread
  public ChoosePictureDialog_ViewBinding(ChoosePictureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePictureDialog_ViewBinding(ChoosePictureDialog target, View source) {
    this.target = target;

    // This lookup is required: if the photo id is absent from the root view or is not an
    // ImageView, binding stops with an IllegalStateException.
    target.toPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'toPhoto'", ImageView.class);
    target.toShot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'toShot'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChoosePictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toPhoto = null;
    target.toShot = null;
  }
}
