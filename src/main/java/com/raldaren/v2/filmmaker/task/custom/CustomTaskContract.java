/*
 * Declares the presenter and view pair for a custom task screen: the presenter takes a movie and
 * builds tasks from golden and common counts, a date, a charge, provinces and boot-strap data, and
 * the view shows the movie, reports the total fee and receives boot-strap data.
 */
package com.raldaren.v2.filmmaker.task.custom;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.NewMovie;
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface CustomTaskContract {

    interface CustonTaskPresent extends BaseContract.BasePresent<CustonTaskView> {
        public void setMovie(@NotNull NewMovie movie);

        public void addCustomTaskAll(int goldenNum, int commonNum, @NotNull String date, String serviceCharge,
                NewMovie movie, ArrayList<String> provinces,TaskBootStrap bootStrap);

        /**
         * Differs from addCustomTaskAll by also taking a list of classes, and marks serviceCharge
         * and classes as non-null.
         */
        public void addCustomTaskSelected(int goldenNum, int commonNum,
                                       @NotNull String date, @NotNull String serviceCharge,
                                       NewMovie movie, @NotNull ArrayList<String> classes, ArrayList<String> provinces,
                                          TaskBootStrap bootStrap);
    }

    interface CustonTaskView extends BaseContract.BaseView {

        public void refreshMovie(@NotNull NewMovie movie);

        int getTotalFee();

        void setBootStrapData(@NotNull TaskBootStrap taskBootStrap);
    }

}
