/*
 * Binds a NoWillDialog to the same eight view ids that ArrangeDialog uses: six ImageViews named
 * free, thirty, fifty, one, two and three, plus the cancle and confirm Buttons. The constructors
 * write the views directly into the dialog's package-visible fields and keep the dialog for
 * unbind, which nulls all eight and then refuses to run again.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class NoWillDialog_ViewBinding implements Unbinder {
  private NoWillDialog target;

  @UiThread
  public NoWillDialog_ViewBinding(NoWillDialog target) {
    // The one-argument constructor binds against the dialog window's decor view, so call it after
    // the dialog has its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoWillDialog_ViewBinding(NoWillDialog target, View source) {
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
    NoWillDialog target = this.target;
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
