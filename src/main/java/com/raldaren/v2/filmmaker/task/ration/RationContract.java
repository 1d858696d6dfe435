/*
 * Defines the view and presenter pair for publishing a ration task: the view receives bootstrap
 * data, and the presenter publishes a task entity on behalf of that view.
 */
package com.raldaren.v2.filmmaker.task.ration;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap;
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity;

import org.jetbrains.annotations.NotNull;

public interface RationContract {

    interface RationView extends BaseContract.BaseView {

        void setBootStrapData(@NotNull TaskBootStrap bootStrap);

    }

    interface RationPresent extends BaseContract.BasePresent<RationView> {
        void publishRationTask(@NotNull PublishRationTaskEntity publishRationTaskEntity, boolean newTask);
    }
}
