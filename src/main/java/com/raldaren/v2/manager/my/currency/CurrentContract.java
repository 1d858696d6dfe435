/*
 * Defines this screen's view and presenter roles: the view receives a DailyTaskAdapter, and the
 * presenter adds nothing beyond the base presenter.
 */
package com.raldaren.v2.manager.my.currency;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.my.currency.adapter.DailyTaskAdapter;

import org.jetbrains.annotations.NotNull;

public interface CurrentContract {
  interface CurrentView extends BaseContract.BaseView {
    void setAdapter(@NotNull DailyTaskAdapter dailyTaskAdapter);
  }

  interface CurrentPresent extends BaseContract.BasePresent<CurrentView> {
  }
}
