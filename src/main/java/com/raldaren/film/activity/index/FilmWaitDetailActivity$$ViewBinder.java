/*
 * Connects the detail screen's six view fields to views in the inflated layout by resource id, and
 * clears them on unbind. Each bind step looks the id up through findRequiredView, which raises an
 * error naming the field when the view is absent. castView then casts the view to the field's
 * declared type.
 */
package com.raldaren.film.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.widget.GalleryIndex;

public class FilmWaitDetailActivity$$ViewBinder<T extends FilmWaitDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Called from ButterKnife.bind(this), so the layout set just before it must contain every one
     * of these ids or binding fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
        target.gv = finder.castView(view, R.id.gv, "field 'gv'");
        view = finder.findRequiredView(source, R.id.index, "field 'index'");
        target.index = finder.castView(view, R.id.index, "field 'index'");
        view = finder.findRequiredView(source, R.id.llIndexView, "field 'llIndexView'");
        target.llIndexView = finder.castView(view, R.id.llIndexView, "field 'llIndexView'");
        view = finder.findRequiredView(source, R.id.ll_noimg, "field 'mLlNoImg'");
        target.mLlNoImg = finder.castView(view, R.id.ll_noimg, "field 'mLlNoImg'");
        view = finder.findRequiredView(source, R.id.iv_noimg, "field 'mIvNoImg'");
        target.mIvNoImg = finder.castView(view, R.id.iv_noimg, "field 'mIvNoImg'");
        view = finder.findRequiredView(source, R.id.tv_noimg, "field 'mTvNoImg'");
        target.mTvNoImg = finder.castView(view, R.id.tv_noimg, "field 'mTvNoImg'");
    }

    /**
     * Only nulls the field references; the views themselves are left as they are.
     */
    @Override public void unbind(T target) {
        target.gv = null;
        target.index = null;
        target.llIndexView = null;
        target.mLlNoImg = null;
        target.mIvNoImg = null;
        target.mTvNoImg = null;
    }
}
