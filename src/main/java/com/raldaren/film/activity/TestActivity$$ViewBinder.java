/*
 * Binds TestActivity's one view field, main, to the R.id.main view with ButterKnife, throwing if
 * that view is missing or not a LinearLayout, and clears it again in unbind.
 */
package com.raldaren.film.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.raldaren.film.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = (LinearLayout) finder.castView(view, R.id.main, "field 'main'");
  }

  @Override public void unbind(T target) {
    target.main = null;
  }
}
