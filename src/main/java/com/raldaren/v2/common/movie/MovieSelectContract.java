/*
 * Declares the movie selection presenter and view: the presenter records a selection by integer
 * movie id and returns the selected movie or null, and the view is handed a non-null content
 * adapter.
 */
package com.raldaren.v2.common.movie;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.viewpager.ContentAdapter;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MovieSelectContract {
    interface MovieSelectPresent extends BaseContract.BasePresent<MovieSelectView> {

        /**
         * get the movie is selected.
         *
         * @return the selected movie
         */
        @Nullable
        NewMovie getSelectedMovie();

        /**
         * set the selected movie.
         */
        void setSelected(int movieId);
    }


    interface MovieSelectView extends BaseContract.BaseView {

        void setAdapter(@NotNull ContentAdapter adapter);
    }

}
