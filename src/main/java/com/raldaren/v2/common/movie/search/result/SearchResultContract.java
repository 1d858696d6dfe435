/*
 * Defines the result screen's presenter and view. The presenter receives the chosen SearchMovie.
 * The view shows the movie name, takes a MovieResultAdapter for the list, or switches to an empty
 * state.
 */
package com.raldaren.v2.common.movie.search.result;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.movie.search.result.adapter.MovieResultAdapter;
import com.raldaren.v2.repository.dao.entity.SearchMovie;

import org.jetbrains.annotations.NotNull;

public interface SearchResultContract {
    interface SearchPresent extends BaseContract.BasePresent<SearchResultView> {
        void setData(@NotNull SearchMovie searchMovie);
    }
    interface SearchResultView extends BaseContract.BaseView {
        void setMovieName(@NotNull SearchMovie searchMovie);

        void setAdapter(@NotNull MovieResultAdapter movieResultAdapter);

        void setEmpty();
    }
}
