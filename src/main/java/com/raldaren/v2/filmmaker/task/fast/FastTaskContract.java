/*
 * Declares the view-presenter pair for the fast task screen: the presenter receives a task type,
 * hall count, cinema id, movie and bootstrap data through addTask and accepts a movie choice,
 * while the view is given bootstrap data, a charge adapter and the chosen movie.
 */
package com.raldaren.v2.filmmaker.task.fast;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.my.account.adapter.ChargeAdapter;
import com.raldaren.v2.repository.dao.entity.NewMovie;
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FastTaskContract {
    interface FastTaskView extends BaseContract.BaseView {

        void setBootStrapData(@NotNull TaskBootStrap bootStrap);

        void setAdapter(@NotNull ChargeAdapter adapter);

        void setMovie(@Nullable NewMovie movie);

    }

    interface FastTaskPresent extends BaseContract.BasePresent<FastTaskView> {

        void addTask(int taskType, int hallNum, String cinemaId, NewMovie movie, TaskBootStrap bootStrap);

        /**
         * Both setMovie methods are marked Nullable, so a null movie is a valid argument on either
         * side.
         */
        void setMovie(@Nullable NewMovie movie);
    }
}
