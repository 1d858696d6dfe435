/*
 * Binds the eight views of an ArrangeDialog layout to the dialog's fields and releases them again.
 * A constructor looks up six ImageViews and two Buttons by id and writes them straight into the
 * dialog, so those fields must be non-private and visible within this package. Unbind later sets
 * every one back to null and drops the stored dialog. Call a constructor only after the dialog's
 * content view is set, and call unbind at most once.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ArrangeDialog_ViewBinding implements Unbinder {
  private ArrangeDialog target;

  @UiThread
  public ArrangeDialog_ViewBinding(ArrangeDialog target) {
    // The one-argument form searches the dialog window's decor view, which holds the content view,
    // so the lookups find the views only once the layout is attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeDialog_ViewBinding(ArrangeDialog target, View source) {
    this.target = target;

    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", ImageView.class);
    target.thirty = Utils.findRequiredViewAsType(source, R.id.thirty, "field 'thirty'", ImageView.class);
    target.fifty = Utils.findRequiredViewAsType(source, R.id.fifty, "field 'fifty'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", ImageView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", ImageView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", ImageView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", Button.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  public void unbind() {
    ArrangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.free = null;
    target.thirty = null;
    target.fifty = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.cancle = null;
    target.confirm = null;
  }
}
