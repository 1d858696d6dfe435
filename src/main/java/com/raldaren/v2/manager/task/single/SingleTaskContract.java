/*
 * Declares the view and presenter pair for one task screen. The presenter receives a task and an
 * accept request with a count, and the view is given bootstrap data and the task to display.
 */
package com.raldaren.v2.manager.task.single;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SingleTaskContract {
    interface SingleTaskView extends BaseContract.BaseView {

        void setBootStrapData(@NotNull TaskBootStrap singleTaskBootStraps);

        void setTask(@NotNull MovieTaskEntity taskEntity);
    }

    interface SingleTaskPresent extends BaseContract.BasePresent<SingleTaskView> {

        void setTask(@NotNull MovieTaskEntity movieTaskEntity);

        /**
         * Unlike setTask, the task may be null here, so implementations have to handle a missing
         * entity.
         */
        void acceptTask(@Nullable MovieTaskEntity movieTaskEntity, int acceptCount);
    }
}
