/*
 * Binds the contentViewpager and indicator views under a fragment's root view to the fragment's
 * fields, and clears those fields on unbind.
 */
package com.raldaren.v2.filmmaker.task.newtask;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ArrangeMovieRegularFragment_ViewBinding implements Unbinder {
  private ArrangeMovieRegularFragment target;

  @UiThread
  public ArrangeMovieRegularFragment_ViewBinding(ArrangeMovieRegularFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and names the field in the message.
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'contentViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    ArrangeMovieRegularFragment target = this.target;
    // target is nulled before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentViewPager = null;
    target.indicator = null;
  }
}
