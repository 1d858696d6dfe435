package com.raldaren.v2.account.login;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the login screen: the view reports the result and the presenter runs the login,
 * password reset and code requests.
 */
public interface LoginContract {
    interface LoginView extends BaseContract.BaseView {
        void loginSuccess(User user);

        void loginFail();


    }

    interface LoginPresent extends BaseContract.BasePresent<LoginView> {

        /**
         * Takes the user plus a separate password string rather than reading the password from the
         * user.
         */
        void login(User user, String pwd);

        /**
         * The reset request goes as a map of string pairs, which must not be null.
         */
        void foegetPassword(@NotNull HashMap<String, String> hashmap);

        void getCode(@NotNull String code);

        /**
         * The WeChat app's answer to the sign-in request, as WXEntryActivity hands it on: errcode 0
         * and the authorisation code, or the errcode of a refusal or cancel.
         */
        void weChatLogin(int errcode, String code);


    }

}
