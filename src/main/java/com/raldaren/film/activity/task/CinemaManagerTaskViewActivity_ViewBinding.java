/*
 * Assigns CinemaManagerTaskViewActivity's five bound view fields by looking up their ids under a
 * source view, and unbind sets them back to null. The one-argument constructor searches the
 * activity's decor view, so it works only after the layout is set. A missing id or wrong view type
 * makes the lookup throw.
 */
package com.raldaren.film.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.custom.CoverView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class CinemaManagerTaskViewActivity_ViewBinding implements Unbinder {
  private CinemaManagerTaskViewActivity target;

  @UiThread
  public CinemaManagerTaskViewActivity_ViewBinding(CinemaManagerTaskViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CinemaManagerTaskViewActivity_ViewBinding(CinemaManagerTaskViewActivity target, View source) {
    this.target = target;

    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", CoverView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'vpContainer'", ViewPager.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", RoundedImageView.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaManagerTaskViewActivity target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spreadView = null;
    target.tabLayout = null;
    target.vpContainer = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
  }
}
