/*
 * Pairs a view that must accept a MaterialAdapter with a presenter typed to that view, on top of
 * the shared BaseContract view and presenter pair.
 */
package com.raldaren.v2.manager.home.detail.publish;

import com.raldaren.v2.base.BaseContract;

import org.jetbrains.annotations.NotNull;

public interface MaterialContract {

    interface materialView extends BaseContract.BaseView {
        void setAdapter(@NotNull MaterialAdapter adapter);
    }

    interface materialPresent extends BaseContract.BasePresent<materialView> {

    }

}
