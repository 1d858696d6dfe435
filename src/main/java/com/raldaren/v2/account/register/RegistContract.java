/*
 * Pairs a registration presenter with its view. The presenter takes a confirmation code or a
 * BindWeiXinEntity to register. The view shows toasts, supplies the password, starts a countdown
 * and loads an image URL that may be null.
 */
package com.raldaren.v2.account.register;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RegistContract {
  interface RegistPresent extends BaseContract.BasePresent<RegistContract.RegistView>{
    void getConfrim(String code);
    void register(@NotNull BindWeiXinEntity entity);
  }
  interface RegistView extends BaseContract.BaseView{
    void showToast(@NotNull String msg);
    @NotNull
    String getPassword();
    void beginCountDown();
    void loadImage(@Nullable String url);
  }
}
