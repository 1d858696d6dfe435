/*
 * Declares the view and presenter contracts for a task-confirmation screen: the presenter takes
 * the same non-null task and choose flag as the view's setUp, and also has a call that publishes a
 * non-null task.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity;

import org.jetbrains.annotations.NotNull;

public interface WisdomTaskConfirmContract {
    interface WisdomTaskConfrimView extends BaseContract.BaseView {

        void setUp(@NotNull WisdomTaskEntity task, boolean isChoose);
    }
    interface WisdomTaskConfirmPresent extends BaseContract.BasePresent<WisdomTaskConfrimView>{

        void setUp(@NotNull WisdomTaskEntity task, boolean isChoose);

        void publishTask(@NotNull WisdomTaskEntity task);
    }
}
