/*
 * Looks up four views in a MyCinemaFragment layout and stores them in the fragment's fields. On
 * unbind it nulls them again, so the fragment no longer holds references to those views.
 */
package com.raldaren.v2.manager.my.mycinema;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyCinemaFragment_ViewBinding implements Unbinder {
  private MyCinemaFragment target;

  @UiThread
  public MyCinemaFragment_ViewBinding(MyCinemaFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.shotImageView = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shotImageView'", ImageView.class);
    target.shotTextView = Utils.findRequiredViewAsType(source, R.id.shot_text, "field 'shotTextView'", TextView.class);
    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.gallary, "field 'galleryImageView'", ImageView.class);
    target.galleryTextView = Utils.findRequiredViewAsType(source, R.id.gallary_text, "field 'galleryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCinemaFragment target = this.target;
    // After the first unbind, target is null, so a second call throws and the bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shotImageView = null;
    target.shotTextView = null;
    target.galleryImageView = null;
    target.galleryTextView = null;
  }
}
