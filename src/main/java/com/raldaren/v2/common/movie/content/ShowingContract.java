/*
 * Defines the view and presenter interfaces for the Showing screen: the view takes a
 * MovieSelectAdapter, and the presenter reports the selected NewMovie.
 */
package com.raldaren.v2.common.movie.content;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.movie.adapter.MovieSelectAdapter;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.Nullable;

public class ShowingContract {
    public interface ShowingView extends BaseContract.BaseView {
        void setAdapter(MovieSelectAdapter adapter);
    }

    public interface ShowiingPresent extends BaseContract.BasePresent<ShowingView> {
        /**
         * Callers must handle a null result, since the annotation allows one.
         */
        @Nullable
        NewMovie getSelected();
    }
}
