/*
 * Connects the task screen's cover view, tab bar, page container, film picture and film icon
 * layout from the layout to the activity's fields. bind looks each id up in the source and fails
 * when it is missing. It then casts the view to its field's type, so a layout view of another type
 * fails here rather than later. unbind sets all five fields back to null, dropping every view
 * reference it made.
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

public class TaskCinemaManagerViewActivity$$ViewBinder<T extends com.raldaren.film.activity.TaskCinemaManagerViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spreadView, "field 'spreadView'");
    target.spreadView = finder.castView(view, R.id.spreadView, "field 'spreadView'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vpContainer, "field 'vpContainer'");
    target.vpContainer = finder.castView(view, R.id.vpContainer, "field 'vpContainer'");
    view = finder.findRequiredView(source, R.id.ivFilmPic, "field 'ivFilmPic'");
    target.ivFilmPic = finder.castView(view, R.id.ivFilmPic, "field 'ivFilmPic'");
    view = finder.findRequiredView(source, R.id.rlFilmIcon, "field 'rlFilmIcon'");
    target.rlFilmIcon = finder.castView(view, R.id.rlFilmIcon, "field 'rlFilmIcon'");
  }

  @Override public void unbind(T target) {
    target.spreadView = null;
    target.tabLayout = null;
    target.vpContainer = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
  }
}
