/*
 * Pairs a view that accepts a non-null ContentAdapter with a presenter typed to that view, which
 * adds no methods to the base presenter.
 */
package com.raldaren.v2.common.tablayout;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.viewpager.ContentAdapter;

import org.jetbrains.annotations.NotNull;

public interface TabLayoutContract {
    interface TabLayoutView extends BaseContract.BaseView {
        void setAdapter(@NotNull ContentAdapter adapter);
    }
    interface TabLayoutPresent extends BaseContract.BasePresent<TabLayoutView> {
    }
}
