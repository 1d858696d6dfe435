/*
 * Defines the view and presenter pair for the circle screen: the presenter is typed to this view,
 * and the view only receives a content adapter.
 */
package com.raldaren.v2.common.circle;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.circle.adapter.CircleContentAdapter;

import org.jetbrains.annotations.NotNull;

public interface CircleContract {
    interface CircleContractView extends BaseContract.BaseView {
        void setAdapter(@NotNull CircleContentAdapter adapter);
    }

    interface CircleContractPresent extends BaseContract.BasePresent<CircleContractView> {

    }
}
