/*
 * Pairs the credit screen's presenter and view. The presenter adds nothing beyond the base
 * contract, and the view only receives a non-null SectionAdapter.
 */
package com.raldaren.v2.manager.my.credit;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter;

import org.jetbrains.annotations.NotNull;

public interface ManagerCreditContract {
    interface ManagerCreditPresent extends BaseContract.BasePresent<ManagerCreditContract.ManagerCreditView> {
    }
    interface ManagerCreditView extends BaseContract.BaseView {
        void setAdpater(@NotNull SectionAdapter adapter);
    }
}
