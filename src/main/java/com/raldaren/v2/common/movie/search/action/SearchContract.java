/*
 * Pairs a presenter with a view for the search screen. The presenter takes history loads,
 * suggestion updates for a typed predicate and search requests. The view receives suggestion
 * lists, history suggestions and two lists of movies, or is told to clear its suggestions.
 */
package com.raldaren.v2.common.movie.search.action;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.SearchMovie;
import com.raldaren.v2.repository.dao.entity.SearchSuggestionEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchContract {
    interface SearchPresnet extends BaseContract.BasePresent<SearchView> {

        void loadHistory();

        void updateSuggestion(@NotNull String predicate);

        /**
         * The argument is annotated nullable, so implementations must handle a missing query.
         */
        void search(@Nullable CharSequence s);
    }

    interface SearchView extends BaseContract.BaseView {

        void setSuggestions(@NotNull ArrayList<SearchSuggestionEntity> searchSuggestionEntities);

        void setHistorySuggestion(@NotNull ArrayList<SearchSuggestionEntity> searchSuggestionEntities);

        void loadMovie(@NotNull ArrayList<SearchMovie> searchMovies, @NotNull ArrayList<SearchMovie> searchMovies2);

        void clearSuggestions();
    }
}
