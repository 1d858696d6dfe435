/*
 * Declares the presenter and view pair for the manager home screen: the view takes a banner
 * adapter, a content adapter and two task counts, running and accepted, from its presenter.
 */
package com.raldaren.v2.manager.home;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.index.adapter.WebBannerAdapter;
import com.raldaren.v2.manager.home.adapter.ContentAdapter;

import org.jetbrains.annotations.NotNull;

public interface ManagerHomeContract {
    interface ManagerHomePresent extends BaseContract.BasePresent<ManagerHomeView> {

    }

    interface ManagerHomeView extends BaseContract.BaseView {
        void setUpBannerAdapter(@NotNull WebBannerAdapter adapter);

        void setUpConentAdapter(@NotNull ContentAdapter adapter);

        void setTaskCount(int running, int accepted);
    }
}
