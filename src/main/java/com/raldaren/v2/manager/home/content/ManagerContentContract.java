/*
 * Declares the presenter and view pair for a content list. The presenter refreshes, loads more,
 * and records an arrange or no-arrange choice for a NewMovie and task id. The view shows the
 * adapter and the no-data, more-data and end-of-load states.
 */
package com.raldaren.v2.manager.home.content;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.NotNull;

public class ManagerContentContract {
    public interface ManagerContentPresent extends BaseContract.BasePresent<MangerContentView> {
        void refresh();

        void loadMaore();

        void wantArrange(@NotNull NewMovie data, @NotNull String mTaskId);

        void noArrange(@NotNull NewMovie data, @NotNull String mTaskId);
    }

    public interface MangerContentView extends BaseContract.BaseView {
        void setAdapter(@NotNull RecyclerView.Adapter adapter);

        void setNoData();

        void setMoreData();

        void endLoad();
    }
}
