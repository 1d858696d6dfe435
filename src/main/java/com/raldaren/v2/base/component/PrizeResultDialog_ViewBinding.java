/*
 * Binds a PrizeResultDialog's title and description TextViews, a confirm TextView and a prize
 * ImageView, and unbind nulls all four fields and the dialog reference.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PrizeResultDialog_ViewBinding implements Unbinder {
  private PrizeResultDialog target;

  @UiThread
  public PrizeResultDialog_ViewBinding(PrizeResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeResultDialog_ViewBinding(PrizeResultDialog target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // The R imported here is butterknife.R, so the app's ids for desc, btn_confirm and prize_pic
    // are written with the full com.raldaren.film.R name.
    target.descTextView = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.desc, "field 'descTextView'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.btn_confirm, "field 'confirm'", TextView.class);
    target.prizeImageView = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.prize_pic, "field 'prizeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrizeResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored dialog first means a repeat unbind throws before touching the fields.
    this.target = null;

    target.titleTextView = null;
    target.descTextView = null;
    target.confirm = null;
    target.prizeImageView = null;
  }
}
