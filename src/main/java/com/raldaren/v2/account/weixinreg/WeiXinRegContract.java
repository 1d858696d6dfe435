/*
 * Pairs a WeiXin registration view with its presenter. The presenter registers with an openid,
 * unionid and source, and takes a source or a BindWeiXinEntity to set up. The view receives a
 * source string.
 */
package com.raldaren.v2.account.weixinreg;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity;

import org.jetbrains.annotations.NotNull;

public interface WeiXinRegContract {
  interface WeiXinRegView extends BaseContract.BaseView{
    void setSource(@NotNull String msg);
  }
  interface WeiXinRegPresent extends BaseContract.BasePresent<WeiXinRegView>{
    void regWeixin(@NotNull String openid,@NotNull String unionid,@NotNull String source);
    void setUpSource(@NotNull String source);
    void setUp(@NotNull BindWeiXinEntity entity);
  }
}
