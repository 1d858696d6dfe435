/*
 * Connects RegisterActivity's annotated view fields and click handler to its layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the target. The five clickable views also get a listener that forwards to target.onClick, and
 * each is kept in a field of its own. unbind reverses this: it clears every field on the target,
 * removes the five listeners and drops its reference, so it may be called only once.
 */
package com.raldaren.film.activity.loginandRegister;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private RegisterActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view; the other four
   * click-view fields serve the same purpose.
   */
  private View ivHeadClickView;

  private View tvGetCheckNumClickView;

  private View btnRegisterClickView;

  private View tvAgreeClickView;

  private View ivAgreeClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set, as
    // onCreate does with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and this description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadClickView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread's next
    // pass, then calls doClick, which hands the view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are found and cast in one step.
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.etCheck, "field 'etCheck'", EditText.class);
    target.invitecode = Utils.findRequiredViewAsType(source, R.id.invitecode, "field 'invitecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCheckNum, "field 'tvGetCheckNum' and method 'onClick'");
    target.tvGetCheckNum = Utils.castView(view, R.id.tvGetCheckNum, "field 'tvGetCheckNum'", TextView.class);
    tvGetCheckNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etAnotherPwd = Utils.findRequiredViewAsType(source, R.id.etAnotherPwd, "field 'etAnotherPwd'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.mEtCinma = Utils.findRequiredViewAsType(source, R.id.et_cinma, "field 'mEtCinma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", LinearLayout.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout rows are bound the same way; of these, the activity only changes mRlCinma's
    // visibility.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.inviteLayout, "field 'inviteLayout'", RelativeLayout.class);
    target.mRlValidate = Utils.findRequiredViewAsType(source, R.id.rl_validate, "field 'mRlValidate'", RelativeLayout.class);
    target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    target.mRlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'mRlPwd'", RelativeLayout.class);
    target.mRlRepwd = Utils.findRequiredViewAsType(source, R.id.rl_repwd, "field 'mRlRepwd'", RelativeLayout.class);
    target.mRlCinma = Utils.findRequiredViewAsType(source, R.id.rl_cinma, "field 'mRlCinma'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onClick'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    tvAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etPhoneNo = null;
    target.etCheck = null;
    target.invitecode = null;
    target.tvGetCheckNum = null;
    target.etPwd = null;
    target.etAnotherPwd = null;
    target.etNickName = null;
    target.mEtCinma = null;
    target.btnRegister = null;
    target.rlHead = null;
    target.inviteLayout = null;
    target.mRlValidate = null;
    target.mRlPhone = null;
    target.mRlPwd = null;
    target.mRlRepwd = null;
    target.mRlCinma = null;
    target.mTvAgree = null;
    target.ivAgree = null;

    // Listeners are removed through the views kept here, so those views no longer refer back to
    // the activity once unbinding is done.
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    tvGetCheckNumClickView.setOnClickListener(null);
    tvGetCheckNumClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
    tvAgreeClickView.setOnClickListener(null);
    tvAgreeClickView = null;
    ivAgreeClickView.setOnClickListener(null);
    ivAgreeClickView = null;
  }
}
