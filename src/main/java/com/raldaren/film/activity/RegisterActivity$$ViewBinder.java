/*
 * Binds each view that RegisterActivity reads or listens to: bind looks every id up in the source,
 * casts it into the matching field of the target, and gives five of them click listeners that
 * forward to target.onClick. unbind clears all seventeen fields that bind set, so the activity
 * stops holding its views once it is unbound. bind must therefore run before any of those fields
 * are read.
 */
package com.raldaren.film.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldaren.film.R;

public class RegisterActivity$$ViewBinder<T extends com.raldaren.film.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view goes through the same steps, in the same order: findRequiredView finds it, castView
   * converts it to the field's declared type, and then the field is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method that need this view. ButterKnife puts it in its
    // error when the id cannot be found or the view cannot be cast, so a missing view stops
    // binding with a readable message.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etPhoneNo, "field 'etPhoneNo'");
    target.etPhoneNo = finder.castView(view, R.id.etPhoneNo, "field 'etPhoneNo'");
    view = finder.findRequiredView(source, R.id.etCheck, "field 'etCheck'");
    target.etCheck = finder.castView(view, R.id.etCheck, "field 'etCheck'");
    // The countdown button shares the target's single onClick, and that method tells the views
    // apart by id.
    view = finder.findRequiredView(source, R.id.tvGetCheckNum, "field 'tvGetCheckNum' and method 'onClick'");
    target.tvGetCheckNum = finder.castView(view, R.id.tvGetCheckNum, "field 'tvGetCheckNum'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.etAnotherPwd, "field 'etAnotherPwd'");
    target.etAnotherPwd = finder.castView(view, R.id.etAnotherPwd, "field 'etAnotherPwd'");
    view = finder.findRequiredView(source, R.id.etNickName, "field 'etNickName'");
    target.etNickName = finder.castView(view, R.id.etNickName, "field 'etNickName'");
    view = finder.findRequiredView(source, R.id.et_cinma, "field 'mEtCinma'");
    target.mEtCinma = finder.castView(view, R.id.et_cinma, "field 'mEtCinma'");
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout rows and text fields below are bound without listeners; the activity itself adds
    // focus and text listeners to the fields.
    view = finder.findRequiredView(source, R.id.rlHead, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rlHead, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rl_validate, "field 'mRlValidate'");
    target.mRlValidate = finder.castView(view, R.id.rl_validate, "field 'mRlValidate'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone'");
    target.mRlPhone = finder.castView(view, R.id.rl_phone, "field 'mRlPhone'");
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'mRlPwd'");
    target.mRlPwd = finder.castView(view, R.id.rl_pwd, "field 'mRlPwd'");
    view = finder.findRequiredView(source, R.id.rl_repwd, "field 'mRlRepwd'");
    target.mRlRepwd = finder.castView(view, R.id.rl_repwd, "field 'mRlRepwd'");
    view = finder.findRequiredView(source, R.id.rl_cinma, "field 'mRlCinma'");
    target.mRlCinma = finder.castView(view, R.id.rl_cinma, "field 'mRlCinma'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onClick'");
    target.mTvAgree = finder.castView(view, R.id.tv_agree, "field 'mTvAgree'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The nulling covers exactly the fields set in bind, so a field added to bind must also be
   * cleared here.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.etPhoneNo = null;
    target.etCheck = null;
    target.tvGetCheckNum = null;
    target.etPwd = null;
    target.etAnotherPwd = null;
    target.etNickName = null;
    target.mEtCinma = null;
    target.btnRegister = null;
    target.rlHead = null;
    target.mRlValidate = null;
    target.mRlPhone = null;
    target.mRlPwd = null;
    target.mRlRepwd = null;
    target.mRlCinma = null;
    target.mTvAgree = null;
    target.ivAgree = null;
  }
}
