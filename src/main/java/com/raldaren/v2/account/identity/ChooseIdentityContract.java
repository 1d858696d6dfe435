/*
 * Declares a view–presenter pair: the presenter takes a source string, a token and a
 * BindWeiXinEntity, and the view exposes only setting a button's text.
 */
package com.raldaren.v2.account.identity;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity;

import org.jetbrains.annotations.NotNull;

public interface ChooseIdentityContract {
     interface ChooseIdentityView extends BaseContract.BaseView{


         void setButton(@NotNull String text);
     }

    /**
     * Typed on ChooseIdentityView, so the base presenter contract ties this presenter to that
     * view.
     */
    interface ChooseIdentityPresent extends BaseContract.BasePresent<ChooseIdentityView> {

        void setUpSource(@NotNull String source);

        void bind(@NotNull String token);

        void setUp(@NotNull BindWeiXinEntity entity);


    }
}
