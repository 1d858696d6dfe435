/*
 * Looks up a title TextView, two total TextViews and an expand ImageView under a GenreViewHolder's
 * view and stores them in its fields, then nulls them on unbind. The constructor fails at once if
 * any id is absent or the view has the wrong type, and a second unbind throws because target was
 * cleared by the first.
 */
package com.raldaren.v2.manager.my.credit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GenreViewHolder_ViewBinding implements Unbinder {
  private GenreViewHolder target;

  @UiThread
  public GenreViewHolder_ViewBinding(GenreViewHolder target, View source) {
    this.target = target;

    target.genreTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'genreTitle'", TextView.class);
    target.totalPay = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.total_pay, "field 'totalPay'", TextView.class);
    target.totalCharge = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.total_charge, "field 'totalCharge'", TextView.class);
    target.expandIamgeView = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.expand_icon, "field 'expandIamgeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genreTitle = null;
    target.totalPay = null;
    target.totalCharge = null;
    target.expandIamgeView = null;
  }
}
