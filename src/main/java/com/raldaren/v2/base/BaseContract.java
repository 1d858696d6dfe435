/*
 * Declares the view/presenter contract shared by screens. BaseView lists the dialog, loading,
 * navigation and context calls a screen must offer. BasePresent is the presenter side, tied to one
 * view type, which receives its view through setUpView and starts work through load. Neither
 * interface holds any state or behaviour of its own.
 */
package com.raldaren.v2.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.raldaren.v2.repository.dao.entity.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseContract {

    interface BaseView {
        void showEorrorMessage(String message);
        void showMessage(String message);
        void showLoading();
        void showError(String message);
        @Nullable
        Context getContext();
        FragmentActivity getContextActivity();
        void endLoading();
        void over();
        /**
         * Takes the raw BasePresent, so the compiler does not check that the presenter matches
         * this view's type.
         */
        void setPresent(BasePresent basePresent);
        FragmentManager contextFragmentManagement();
        FragmentManager childFragmentManagement();
        Context getActivityContext();
        void nextActivity(@NotNull Intent intent);
        void dismissMessage();

        void showMessage(String message, SweetAlertDialog.OnSweetClickListener callback);

        /**
         * The longer overloads add a title, an action label, and separate confirm and cancel
         * callbacks for the SweetAlertDialog.
         */
        void showMessage(String title, String message, String action,
                         SweetAlertDialog.OnSweetClickListener callback,
                         SweetAlertDialog.OnSweetClickListener cancelCallBack);

        void showEorrorMessage(String message, SweetAlertDialog.OnSweetClickListener callback);

        void showEorrorMessage(String title,String message, SweetAlertDialog.OnSweetClickListener callback);

        void showEorrorMessage(String title, String message,  String action, SweetAlertDialog.OnSweetClickListener callback
                , SweetAlertDialog.OnSweetClickListener cancelCallBack);
        void showLoading(@NotNull String msg);
        void toIndex(User user);
    }

    interface BasePresent<T extends BaseView> {
        void setUpView(T t);
        void load();
    }

}
