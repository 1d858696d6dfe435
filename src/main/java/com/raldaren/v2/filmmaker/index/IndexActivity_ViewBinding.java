/*
 * Binds IndexActivity's view fields to views looked up by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. The two-argument one binds the
 * inherited fields through the base binding first, then looks up eight views. Each view must exist
 * and have the stated type, or the lookup throws. unbind nulls this class's fields before handing
 * off to the base, so the activity keeps no view references afterward.
 */
package com.raldaren.v2.filmmaker.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class IndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and set back to null by unbind, so null marks a binding that has
   * already been cleared.
   */
  private IndexActivity target;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomBar'", BottomNavigationViewEx.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'viewPager'", ViewPager.class);
    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'secondImageView'", ImageView.class);
    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badgeImageView'", ImageView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.offsetArea = Utils.findRequiredViewAsType(source, 2131363312, "field 'offsetArea'", ConstraintLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back, "field 'backImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.viewPager = null;
    target.messageImageView = null;
    target.secondImageView = null;
    target.badgeImageView = null;
    target.right_text = null;
    target.offsetArea = null;
    target.backImageView = null;

    super.unbind();
  }
}
