/*
 * Pairs the presenter and view interfaces of the movie detail screen: the presenter receives a
 * NewMovie and the view a MovieDetailEntity, and each side also carries a showing flag.
 */
package com.raldaren.v2.filmmaker.home.movie.detail;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity;
import com.raldaren.v2.repository.dao.entity.NewMovie;

import org.jetbrains.annotations.NotNull;

public class MakerMovieDetailContract {

    public interface MakerMovieDetailPresent extends BaseContract.BasePresent<MakerMovieDetailView> {
        void setMovie(@NotNull NewMovie newMovie);
        void setShowing(boolean isShowing);
    }

    public interface MakerMovieDetailView extends BaseContract.BaseView {
        void setMovie(@NotNull MovieDetailEntity newMovie);
        void setShowing(boolean isShowing);
    }
}
