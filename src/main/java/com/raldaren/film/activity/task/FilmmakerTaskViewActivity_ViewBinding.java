/*
 * Binds five required views of FilmmakerTaskViewActivity by id from a source view, and unbind
 * clears those same fields so the activity no longer holds them.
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

public class FilmmakerTaskViewActivity_ViewBinding implements Unbinder {
  private FilmmakerTaskViewActivity target;

  @UiThread
  public FilmmakerTaskViewActivity_ViewBinding(FilmmakerTaskViewActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmmakerTaskViewActivity_ViewBinding(FilmmakerTaskViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", CoverView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'vpContainer'", ViewPager.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", RoundedImageView.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmmakerTaskViewActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spreadView = null;
    target.tabLayout = null;
    target.vpContainer = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
  }
}
