/*
 * Binds the fragment's bottom navigation bar and paging container from the given view tree and
 * clears both on unbind.
 */
package com.raldaren.v2.manager.index;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.xuejingkeji.view.NoSwipeViewPager;

/**
 * @desc view注解
 */
public final class ManagerIndexFragment_ViewBinding implements Unbinder {
  private ManagerIndexFragment target;

  @UiThread
  public ManagerIndexFragment_ViewBinding(ManagerIndexFragment target, View source) {
    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomBar'", BottomNavigationViewEx.class);
    // Fails fast with an exception naming viewPager if fragment_area is missing or is not a
    // NoSwipeViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_area, "field 'viewPager'", NoSwipeViewPager.class);
  }

  @Override
  public void unbind() {
    ManagerIndexFragment target = this.target;
    // Unbind is single-use: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.viewPager = null;
  }
}
