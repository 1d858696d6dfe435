/*
 * Looks up six views and assigns them to fields of ManagerIndexActivity, after the base binding
 * has handled its own views. Unbind clears these fields and then hands off to the base unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.raldaren.v2.manager.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

/**
 * @desc view注解
 */
public final class ManagerIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagerIndexActivity target;

  @UiThread
  public ManagerIndexActivity_ViewBinding(ManagerIndexActivity target) {
    // Using the decor view means the content view must already be set; otherwise the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerIndexActivity_ViewBinding(ManagerIndexActivity target, View source) {
    // Base bindings are resolved first, so a missing base view fails before any field of this
    // class is assigned.
    super(target, source);
    this.target = target;

    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'secondImageView'", ImageView.class);
    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badgeImageView'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, 2131363312, "field 'frameLayout'", ConstraintLayout.class);
    target.backGroundImageView = Utils.findRequiredViewAsType(source, R.id.back_ground, "field 'backGroundImageView'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerIndexActivity target = this.target;
    // Unbind is single-use: a second call throws because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageImageView = null;
    target.secondImageView = null;
    target.badgeImageView = null;
    target.frameLayout = null;
    target.backGroundImageView = null;
    target.rightText = null;

    // Runs after this class has cleared its own fields, the reverse of the construction order.
    super.unbind();
  }
}
