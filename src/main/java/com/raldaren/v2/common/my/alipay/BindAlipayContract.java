/*
 * Pairs a view that supplies non-null password, account and name strings with a presenter typed to
 * that view that exposes one action, BindAlipay.
 */
package com.raldaren.v2.common.my.alipay;

import com.raldaren.v2.base.BaseContract;

import org.jetbrains.annotations.NotNull;

public interface BindAlipayContract {
    interface BindAlipayView extends BaseContract.BaseView {

        @NotNull
        String getPassword();

        @NotNull
        String getAccount();

        @NotNull
        String getName();

    }

    interface BindAlipayPresent extends BaseContract.BasePresent<BindAlipayView> {

        void BindAlipay();

    }
}
