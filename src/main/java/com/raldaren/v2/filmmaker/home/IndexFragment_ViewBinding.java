/*
 * Connects eight views of the IndexFragment layout to the fragment's fields, among them the
 * banner, tab indicator, content pager, refresh layout and app bar. The constructor looks each one
 * up in the given root view by id and expected class. unbind breaks the link to the fragment and
 * nulls every field it set.
 */
package com.raldaren.v2.filmmaker.home;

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

public final class IndexFragment_ViewBinding implements Unbinder {
    private IndexFragment target;

    @UiThread
    public IndexFragment_ViewBinding(IndexFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from source or the view has another
        // class, and the quoted field text names the field in the error.
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.Banner, "field 'bannerLayout'", BannerLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'viewPager'", ViewPager.class);
        target.resourceImageView = Utils.findRequiredViewAsType(source, R.id.resource, "field 'resourceImageView'", ImageView.class);
        target.taskImageView = Utils.findRequiredViewAsType(source, R.id.task, "field 'taskImageView'", ImageView.class);
        target.cinemalist = Utils.findRequiredViewAsType(source, R.id.comein, "field 'cinemalist'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        IndexFragment target = this.target;
        // Bindings can be cleared only once; target is nulled just below, so a repeat call ends
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerLayout = null;
        target.indicator = null;
        target.viewPager = null;
        target.resourceImageView = null;
        target.taskImageView = null;
        target.cinemalist = null;
        target.mRefreshLayout = null;
        target.appBarLayout = null;
    }
}
