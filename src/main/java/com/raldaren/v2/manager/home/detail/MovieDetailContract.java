/*
 * Defines the two sides of the movie detail screen's presenter and view pairing. The presenter
 * receives a NewMovie and handles the daily task and report actions. The view is handed a
 * MovieDetailEntity and a ContentAdapter to display.
 */
package com.raldaren.v2.manager.home.detail;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.viewpager.ContentAdapter;
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.NotNull;

public interface MovieDetailContract {
    interface MovieDetailPresent extends BaseContract.BasePresent<MovieDetailView> {
        void setMovie(@NotNull NewMovie movie);

        void finishDailyTask();

        void reportTask();

    }

    interface MovieDetailView extends BaseContract.BaseView {

        void setMovie(@NotNull MovieDetailEntity movie);

        void setAdapter(@NotNull ContentAdapter adapter);

    }
}
