/*
 * Binds a ChooseIdentity dialog to its layout: two CardViews for the filmmaker and manager
 * choices, each with a selector ImageView and a description TextView, plus a register Button. The
 * constructor fills the seven dialog fields from the given root view and keeps the dialog so that
 * unbind can set the same seven fields back to null.
 */
package com.raldaren.v2.base.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ChooseIdentity_ViewBinding implements Unbinder {
  private ChooseIdentity target;

  @UiThread
  public ChooseIdentity_ViewBinding(ChooseIdentity target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseIdentity_ViewBinding(ChooseIdentity target, View source) {
    this.target = target;

    target.filmmaker = Utils.findRequiredViewAsType(source, R.id.filmmaker, "field 'filmmaker'", CardView.class);
    target.fimmakerSelector = Utils.findRequiredViewAsType(source, R.id.fimmaker_selector, "field 'fimmakerSelector'", ImageView.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", CardView.class);
    target.managerSelector = Utils.findRequiredViewAsType(source, R.id.manager_selector, "field 'managerSelector'", ImageView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.makerTextView = Utils.findRequiredViewAsType(source, R.id.maker_desc, "field 'makerTextView'", TextView.class);
    target.managerTextView = Utils.findRequiredViewAsType(source, R.id.manager_desc, "field 'managerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseIdentity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored dialog before the fields means any later unbind call hits the check
    // above and throws instead of clearing again.
    this.target = null;

    target.filmmaker = null;
    target.fimmakerSelector = null;
    target.manager = null;
    target.managerSelector = null;
    target.register = null;
    target.makerTextView = null;
    target.managerTextView = null;
  }
}
