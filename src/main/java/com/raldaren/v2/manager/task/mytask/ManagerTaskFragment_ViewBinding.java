/*
 * Binds a ManagerTaskFragment's tabLayout and viewPager fields to their views with ButterKnife,
 * and clears both on unbind.
 */
package com.raldaren.v2.manager.task.mytask;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ManagerTaskFragment_ViewBinding implements Unbinder {
  private ManagerTaskFragment target;

  @UiThread
  public ManagerTaskFragment_ViewBinding(ManagerTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. A failure on the
    // indicator leaves viewPager unbound.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManagerTaskFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
