/*
 * Binds the login screen's six view fields by resource id and attaches click listeners to three
 * views: the login row, the forgot-password link and the register link. All three listeners
 * forward to the activity's single onClick. Lookups use findRequiredView, so each id must exist in
 * the layout or binding fails with the quoted description. The listeners are ButterKnife's
 * DebouncingOnClickListener, which drops a click that arrives before the previous one has finished
 * being handled.
 */
package com.raldaren.film.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldaren.film.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
        target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
        view = finder.findRequiredView(source, R.id.llTel, "field 'llTel'");
        target.llTel = finder.castView(view, R.id.llTel, "field 'llTel'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.llPwd, "field 'llPwd'");
        target.llPwd = finder.castView(view, R.id.llPwd, "field 'llPwd'");
        // The login row is both a bound field and a click source, so one lookup serves both.
        view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onClick'");
        target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.forgot_pwd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the six fields only; the click listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.ivHead = null;
        target.etTel = null;
        target.llTel = null;
        target.etPwd = null;
        target.llPwd = null;
        target.llLogin = null;
    }
}
