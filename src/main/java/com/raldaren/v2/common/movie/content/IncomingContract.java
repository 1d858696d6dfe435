/*
 * Defines the view and presenter interfaces for the Incoming screen: the view takes a
 * MovieSelectAdapter, and the presenter reports the selected NewMovie.
 */
package com.raldaren.v2.common.movie.content;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.movie.adapter.MovieSelectAdapter;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.Nullable;

public class IncomingContract {

    public interface IncomingView extends BaseContract.BaseView {
        void setAdapter(MovieSelectAdapter adapter);
    }

    public interface IncomingPresent extends BaseContract.BasePresent<IncomingView> {
        /**
         * Callers must handle a null result, since the annotation allows one.
         */
        @Nullable
        NewMovie getSelected();
    }
}
