/*
 * Connects UpdatePasswordActivity's five view fields to views found by layout id and routes taps
 * on the confirm view to its onClick method. bind must run before the activity reads any of these
 * fields. unbind nulls exactly the five fields that bind set, so the activity stops holding those
 * views.
 */
package com.raldaren.film.activity.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldaren.film.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description in its message, when the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.etOriginPwd, "field 'etOriginPwd'");
    target.etOriginPwd = finder.castView(view, R.id.etOriginPwd, "field 'etOriginPwd'");
    view = finder.findRequiredView(source, R.id.etNewPwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.etNewPwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.etNewPwdAgain, "field 'etNewPwdAgain'");
    target.etNewPwdAgain = finder.castView(view, R.id.etNewPwdAgain, "field 'etNewPwdAgain'");
    // One view, llConfirm, fills the btnConfirm field and is also the click target, so the field
    // name and the id differ.
    view = finder.findRequiredView(source, R.id.llConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.llConfirm, "field 'btnConfirm'");
    // The debouncing listener suppresses rapid repeat taps, so the password request is not sent
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.tvTel = null;
    target.etOriginPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.btnConfirm = null;
  }
}
