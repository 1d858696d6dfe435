/*
 * Declares the view and presenter contract for the exchange screen. The view supplies getBalance
 * and getWhaleBi as non-null strings and can be told to reload, while the presenter's sendExchange
 * takes a gold amount as an int.
 */
package com.raldaren.v2.manager.my.exchange;

import com.raldaren.v2.base.BaseContract;

import org.jetbrains.annotations.NotNull;

/**
 * Description:
 * my_exchange
 */
public interface ExchangeContract {
    interface exchangeView extends BaseContract.BaseView{
        @NotNull
        String getBalance();
        @NotNull
        String getWhaleBi();

        void reload();
    }
    interface exchangePresent extends BaseContract.BasePresent<exchangeView>{

        void sendExchange(int goldNum);

    }
}
