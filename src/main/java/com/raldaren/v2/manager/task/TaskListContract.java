/*
 * Declares the view and presenter roles for the task list screen. A TaskListView receives either
 * an AcceptTaskAdapter or an EmptyAdapter, and BaseContract types the presenter to that view.
 */
package com.raldaren.v2.manager.task;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.circle.adapter.EmptyAdapter;
import com.raldaren.v2.manager.task.adapter.AcceptTaskAdapter;

import org.jetbrains.annotations.NotNull;

public interface TaskListContract {
    interface TaskListView extends BaseContract.BaseView {
        void setAdapter(@NotNull AcceptTaskAdapter adapter);

        void setNoData(@NotNull EmptyAdapter adapter);
    }

    interface TaskListPresent extends BaseContract.BasePresent<TaskListContract.TaskListView> {

    }
}
