/*
 * Binds a ChooseIdentityFragment's view fields to views looked up by id under a given root view,
 * and clears them again on unbind.
 */
package com.raldaren.v2.account.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ChooseIdentityFragment_ViewBinding implements Unbinder {
  private ChooseIdentityFragment target;

  /**
   * Each lookup throws with a message naming the field if the id is missing or the view has
   * another type, so a layout change shows up at bind time.
   */
  @UiThread
  public ChooseIdentityFragment_ViewBinding(ChooseIdentityFragment target, View source) {
    this.target = target;

    target.chooseCinema = Utils.findRequiredViewAsType(source, R.id.choose_cinema, "field 'chooseCinema'", ImageView.class);
    target.chooseLine = Utils.findRequiredViewAsType(source, R.id.choose_line, "field 'chooseLine'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  /**
   * Runs only once: the target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ChooseIdentityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseCinema = null;
    target.chooseLine = null;
    target.confirm = null;
  }
}
