/*
 * Binds the five annotated view fields of CinemaManagerTaskViewActivity to views in its layout,
 * and clears them again on unbind. Each field is looked up by resource id and then cast to the
 * field's declared type. The string argument names the field in the error raised when a view is
 * missing or has the wrong type.
 */
package com.raldaren.film.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.raldaren.film.R;

public class CinemaManagerTaskViewActivity$$ViewBinder<T extends com.raldaren.film.activity.CinemaManagerTaskViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so a layout that lacks any of these ids
    // stops binding at that field.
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

  /**
   * After this the references are gone, and the target must not touch these fields until it is
   * bound again.
   */
  @Override public void unbind(T target) {
    target.spreadView = null;
    target.tabLayout = null;
    target.vpContainer = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
  }
}
