/*
 * Binds UserInfoActivity's nine view fields to views found by layout id and routes clicks on two
 * views, ivEditHead and bt_save, to one shared onClick(View) handler. Because both clicks reach
 * the same method, the activity has to tell them apart by the view it is passed. unbind nulls the
 * same nine fields that bind set and leaves both click listeners attached.
 */
package com.raldaren.film.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldaren.film.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids use underscores while field names use camel case (iv_head becomes ivHead). The
    // description string is what names the field in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ssv_sex, "field 'ssvSex'");
    target.ssvSex = finder.castView(view, R.id.ssv_sex, "field 'ssvSex'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The screen's root layout is bound as a field too, found by its own id like any child view.
    view = finder.findRequiredView(source, R.id.activity_user_info, "field 'activityUserInfo'");
    target.activityUserInfo = finder.castView(view, R.id.activity_user_info, "field 'activityUserInfo'");
    view = finder.findRequiredView(source, R.id.rlHead, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rlHead, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rl_cinma, "field 'mRlCinma'");
    target.mRlCinma = finder.castView(view, R.id.rl_cinma, "field 'mRlCinma'");
    view = finder.findRequiredView(source, R.id.tv_cinma, "field 'mTvCinma'");
    target.mTvCinma = finder.castView(view, R.id.tv_cinma, "field 'mTvCinma'");
    // ivEditHead gets no field. It is looked up only so a click listener can be attached.
    view = finder.findRequiredView(source, R.id.ivEditHead, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // The clicked view is passed through so the shared handler can check which id was tapped.
        target.onClick(view);
      }
    });
    // bt_save, like ivEditHead, is bound only for its click and shares the same handler.
    view = finder.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clears only the nine field references. The two click-only views keep their listeners.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvNickname = null;
    target.tvName = null;
    target.ssvSex = null;
    target.tvPhone = null;
    target.activityUserInfo = null;
    target.rlHead = null;
    target.mRlCinma = null;
    target.mTvCinma = null;
  }
}
