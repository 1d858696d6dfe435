/*
 * Fills TaskViewActivity's five annotated view fields from its layout with ButterKnife. bind looks
 * up each id under source and casts the view to the field's type; it fails with an exception
 * naming the field if an id is absent or has another class. unbind sets the same five fields back
 * to null.
 */
package com.raldaren.film.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.custom.CoverView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskViewActivity$$ViewBinder<T extends TaskViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.spreadView, "field 'spreadView'");
    target.spreadView = (CoverView) finder.castView(view, R.id.spreadView, "field 'spreadView'");
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.vpContainer, "field 'vpContainer'");
    target.vpContainer = (ViewPager) finder.castView(view, R.id.vpContainer, "field 'vpContainer'");
    view = (View) finder.findRequiredView(source, R.id.ivFilmPic, "field 'ivFilmPic'");
    target.ivFilmPic = (RoundedImageView) finder.castView(view, R.id.ivFilmPic, "field 'ivFilmPic'");
    view = (View) finder.findRequiredView(source, R.id.rlFilmIcon, "field 'rlFilmIcon'");
    target.rlFilmIcon = (RelativeLayout) finder.castView(view, R.id.rlFilmIcon, "field 'rlFilmIcon'");
  }

  /**
   * Must clear exactly the fields bind sets, so a field added to one method needs a matching line
   * in the other.
   */
  @Override public void unbind(T target) {
    target.spreadView = null;
    target.tabLayout = null;
    target.vpContainer = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
  }
}
