/*
 * Binds views from a ManagerHomeFragment layout to the fragment's fields and later clears them.
 * The constructor looks up ten views by id under the given root and casts each one to its field's
 * type. unbind nulls the same ten fields and drops the target, so it may run only once per
 * binding.
 */
package com.raldaren.v2.manager.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xuejingkeji.banner.BannerLayout;

public final class ManagerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the binding knows which fragment to clear. Null afterwards marks the
   * binding as used up.
   */
  private ManagerHomeFragment target;

  @UiThread
  public ManagerHomeFragment_ViewBinding(ManagerHomeFragment target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another class, fails at this point
    // with the quoted field name in the message, instead of leaving the field null.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabLayout'", SlidingTabLayout.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'contentViewPager'", ViewPager.class);
    target.publishedImageView = Utils.findRequiredViewAsType(source, R.id.published, "field 'publishedImageView'", ImageView.class);
    target.runningImageView = Utils.findRequiredViewAsType(source, R.id.running, "field 'runningImageView'", ImageView.class);
    target.runningCountImageView = Utils.findRequiredViewAsType(source, R.id.running_task_count, "field 'runningCountImageView'", ImageView.class);
    target.acceptTaskCountImageView = Utils.findRequiredViewAsType(source, R.id.acceted_task_count, "field 'acceptTaskCountImageView'", ImageView.class);
    target.taskImageView = Utils.findRequiredViewAsType(source, R.id.task, "field 'taskImageView'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ManagerHomeFragment target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure partway through still leaves the
    // binding marked as used.
    this.target = null;

    target.bannerLayout = null;
    target.tabLayout = null;
    target.contentViewPager = null;
    target.publishedImageView = null;
    target.runningImageView = null;
    target.runningCountImageView = null;
    target.acceptTaskCountImageView = null;
    target.taskImageView = null;
    target.mRefreshLayout = null;
    target.appBarLayout = null;
  }
}
