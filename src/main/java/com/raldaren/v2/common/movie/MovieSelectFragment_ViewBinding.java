/*
 * Binds a MovieSelectFragment's sliding tab indicator and content ViewPager by id under the given
 * root view, and nulls both fields on unbind.
 */
package com.raldaren.v2.common.movie;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class MovieSelectFragment_ViewBinding implements Unbinder {
  private MovieSelectFragment target;

  @UiThread
  public MovieSelectFragment_ViewBinding(MovieSelectFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'contentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MovieSelectFragment target = this.target;
    // A second unbind fails here because the first one cleared target; the fields are nulled
    // afterwards so the fragment holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.contentViewpager = null;
  }
}
