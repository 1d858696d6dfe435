/*
 * Connects the splash screen's image, skip button and advert area from the layout to the
 * activity's fields, and lets go of them again. bind finds each id in the source and fails when
 * the view is missing. It then casts the view to the field's type and assigns it. unbind sets the
 * same three fields back to null.
 */
package com.raldaren.film.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.raldaren.film.R;

public class SplashActivity$$ViewBinder<T extends com.raldaren.film.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'ivSplash'");
    target.ivSplash = finder.castView(view, R.id.iv_splash, "field 'ivSplash'");
    view = finder.findRequiredView(source, R.id.btskip, "field 'btsikp'");
    target.btsikp = finder.castView(view, R.id.btskip, "field 'btsikp'");
    view = finder.findRequiredView(source, R.id.advarea, "field 'advarea'");
    target.advarea = finder.castView(view, R.id.advarea, "field 'advarea'");
  }

  @Override public void unbind(T target) {
    target.ivSplash = null;
    target.btsikp = null;
    target.advarea = null;
  }
}
