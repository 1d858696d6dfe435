/*
 * Pairs the recharge screen's view, which supplies its form data as a non-null string map and can
 * refresh points, with a presenter that exposes addWithDraw.
 */
package com.raldaren.v2.filmmaker.my.credit.charge;

import com.raldaren.v2.base.BaseContract;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class RechargeContract {
    public interface RechargeView extends BaseContract.BaseView {
        @NotNull
        HashMap<String, String> getWithdrawData();

        void refreshPoints();
    }

    public interface RechargePresent extends BaseContract.BasePresent<RechargeView> {
        void addWithDraw();
    }
}
