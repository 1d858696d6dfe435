/*
 * Declares the view and presenter pair for arranging a regular movie: the presenter is handed a
 * non-null NewMovie through setMovie, and the view a non-null ContentAdapter through setAdapter.
 */
package com.raldaren.v2.filmmaker.task.newtask;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.viewpager.ContentAdapter;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.NotNull;

public interface ArrangeMovieRegularContract {

    interface ArrangeMovieRegularView extends BaseContract.BaseView {
        void setAdapter(@NotNull ContentAdapter adapter);
    }

    interface ArrangeMovieRegularPresent extends BaseContract.BasePresent<ArrangeMovieRegularView> {
        void setMovie(@NotNull NewMovie newMovie);
    }

}
