/*
 * Declares the presenter and view contract for confirming a PublishTaskEntity: both setUp methods
 * take the task plus a repub flag, only the presenter adds publishTask, and every task argument is
 * marked @NotNull.
 */
package com.raldaren.v2.filmmaker.task.confirm.custom;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity;

import org.jetbrains.annotations.NotNull;

public interface TaskConfirmContract {
    interface TaskConfirmPresent extends BaseContract.BasePresent<TaskConfrimView> {
        void setUp(@NotNull PublishTaskEntity task, boolean repub);

        void publishTask(@NotNull PublishTaskEntity task);
    }

    interface TaskConfrimView extends BaseContract.BaseView {
        void setUp(@NotNull PublishTaskEntity task, boolean repub);
    }
}
