/*
 * Defines the presenter and view for binding a WeChat identity to an account: the presenter takes
 * WeChat ids and profile data, binds with email and password, and requests a confirmation; the
 * view starts a countdown.
 */
package com.raldaren.v2.account.bind;

import com.raldaren.v2.base.BaseContract;

import org.jetbrains.annotations.NotNull;

public interface BindWeiXinContract {

    interface BindWeiXinPresent extends BaseContract.BasePresent<BindWexXinView> {
        public void setOpenId(@NotNull String openId,String unionId,String nickname,String headImgUrl,String gender);

        public void bind(@NotNull String Email, @NotNull String pwd);


        public void getConfrim(@NotNull String Email);

    }

    interface BindWexXinView extends BaseContract.BaseView {
        void beginCountDown();
    }
}
