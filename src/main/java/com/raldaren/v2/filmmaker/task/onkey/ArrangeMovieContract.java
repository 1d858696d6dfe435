/*
 * Declares the presenter and view for publishing a movie task: the presenter offers publishTask,
 * and the view exposes task details, selected cinemas, fees, time and show number.
 */
package com.raldaren.v2.filmmaker.task.onkey;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.Cinema;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface ArrangeMovieContract {
    interface ArrangeMoviePresent extends BaseContract.BasePresent<ArrangeMovieView> {
        void publishTask();
    }

    interface ArrangeMovieView extends BaseContract.BaseView {
        @NotNull
        String getTaskdetail();

        @NotNull
        String getMovieId();

        @NotNull
        ArrayList<Cinema> getSelectedList();

        String getSelectedAll();

        int getTotalFee();

        @NotNull
        String getPrice();

        @NotNull
        String getTaskTime();

        @NotNull
        String getShownum();
    }
}
