/*
 * Declares the presenter and view roles for the manager task screen, whose view receives a
 * ContentAdapter to display.
 */
package com.raldaren.v2.manager.task.mytask;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.viewpager.ContentAdapter;

import org.jetbrains.annotations.NotNull;

public interface ManagerTaskContract {
    interface ManagerTaskPresent extends BaseContract.BasePresent<ManagerTaskView> {

    }

    interface ManagerTaskView extends BaseContract.BaseView {
        void setAdapter(@NotNull ContentAdapter adapter);
    }
}
