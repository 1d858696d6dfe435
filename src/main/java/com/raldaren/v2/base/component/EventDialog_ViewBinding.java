/*
 * Binds an EventDialog's content ImageView and close ImageView from the event_img_content and
 * event_close ids, and unbind clears both fields.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class EventDialog_ViewBinding implements Unbinder {
  private EventDialog target;

  @UiThread
  public EventDialog_ViewBinding(EventDialog target) {
    // Passing the decor view lets the two-argument constructor search the whole dialog window,
    // including the content set on it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDialog_ViewBinding(EventDialog target, View source) {
    this.target = target;

    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.event_img_content, "field 'contentImageView'", ImageView.class);
    target.contentCloseImageView = Utils.findRequiredViewAsType(source, R.id.event_close, "field 'contentCloseImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImageView = null;
    target.contentCloseImageView = null;
  }
}
