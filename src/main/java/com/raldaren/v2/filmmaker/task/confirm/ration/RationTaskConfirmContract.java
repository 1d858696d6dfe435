/*
 * Declares the presenter and view contract for confirming a PublishRationTaskEntity: both setUp
 * methods take the task plus a repub flag, only the presenter adds publishTask, and every task
 * argument is marked @NotNull.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity;

import org.jetbrains.annotations.NotNull;

public interface RationTaskConfirmContract {
    interface RationTaskConfirmPresent extends BaseContract.BasePresent<RationTaskConfirmView> {
        void setUp(@NotNull PublishRationTaskEntity task, boolean repub);
        void publishTask(@NotNull PublishRationTaskEntity task);
    }
    interface RationTaskConfirmView extends BaseContract.BaseView {
        void setUp(@NotNull PublishRationTaskEntity task, boolean repub);
    }
}
