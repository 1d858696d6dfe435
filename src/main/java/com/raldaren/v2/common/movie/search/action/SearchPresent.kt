/*
 * Drives a movie search screen by turning repository data into view calls. Saved search history
 * becomes suggestion entities flagged as history, and each query change asks the server for
 * candidate names, then shows or clears the suggestions. Submitting a query routes to the result
 * page with a SearchMovie that carries only the title, then saves the query. Loading fetches a
 * movie list, splits it into the two shared lists hotMovie and guessMovie, and hands both to the
 * view between showLoading and endLoading.
 */
package com.raldaren.v2.common.movie.search.action

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.SearchHistoryEntity
import com.raldaren.v2.repository.dao.entity.SearchMovie
import com.raldaren.v2.repository.dao.entity.SearchSuggestionEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class SearchPresent @Inject constructor() : BasePresent<SearchContract.SearchView>(), SearchContract.SearchPresnet {

    /**
     * Field-injected after construction, so calling any presenter method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var localRepository: LocalRepository

    @Inject lateinit var movieRepository: MovieRepository

    /**
     * The same list instances are cleared and refilled on every loadHot response and passed to the
     * view each time.
     */
    val hotMovie = arrayListOf<SearchMovie>()
    val guessMovie = arrayListOf<SearchMovie>()

    override fun loadHistory() {
        loadSearchHistory()
    }

    /**
     * A null text becomes the title "null", because Kotlin's nullable toString returns that
     * string.
     */
    override fun search(text: CharSequence?) {
        // Only the title carries data, and the other fields are set to empty strings.
        val searchMovie = SearchMovie().apply {
            title = text.toString()
            img = ""
            movieid = ""
            seachstate = ""
        }
        ARouter.getInstance().build("/common/search_movie_result")
                .withParcelable("searchMovie", searchMovie)
                .navigation()

        // Saved only after navigation is requested, and the history list is re-read only when
        // loadHistory runs again.
        localRepository.saveSearchHistory(text)

    }

    override fun updateSuggestion(newText: String) {
        movieRepository.getCandidates(hashMapOf("moviename" to newText), object : Observer<ServerAnswer<ArrayList<String>>> {
            // Clearing on error keeps suggestions for an earlier query from staying visible.
            override fun onError(e: Throwable?) {
                view.clearSuggestions()
            }

            override fun onNext(t: ServerAnswer<ArrayList<String>>?) {
                // Code 1000 counts as success, and a non-empty list such as ["A","B"] yields two
                // suggestion entities in the same order.
                if (t != null && t.code == 1000 && t.data?.size!! > 0) {
                    val suggestions = arrayListOf<SearchSuggestionEntity>()
                    t.data?.forEach {
                        val entity = SearchSuggestionEntity().apply {
                            suggestion = it
                        }
                        suggestions.add(entity)
                    }
                    view.setSuggestions(suggestions)
                } else {
                    view.clearSuggestions()
                }

            }

            // All results are handled in onNext, so completion needs no action here.
            override fun onCompleted() {

            }
        })
    }

    override fun load() {
        loadHot()
    }

    private fun loadSearchHistory() {
        // An empty history leaves the view untouched, so any history suggestions already shown
        // remain.
        val searchHistory = localRepository.getSearchHistory() as ArrayList<SearchHistoryEntity>
        if (searchHistory.size > 0) {
            val historySuggestions = arrayListOf<SearchSuggestionEntity>()
            searchHistory.forEach {
                val record = SearchSuggestionEntity().apply {
                    suggestion = it.searchRecord
                    // The history flag separates these entries from server suggestions built in
                    // updateSuggestion.
                    isHistory = true
                }
                historySuggestions.add(record)
            }
            view.setHistorySuggestion(historySuggestions)
        }
    }

    private fun loadHot() {

       // Paired with endLoading in onError and onCompleted, since onNext never ends loading.
       view.showLoading()
        movieRepository.loadHostMovies(object : Observer<ServerAnswer<ArrayList<SearchMovie>>> {
            override fun onError(e: Throwable?) {
                view.endLoading()
            }

            override fun onNext(t: ServerAnswer<ArrayList<SearchMovie>>?) {
                // Both lists are cleared on every response, even a non-1000 code, which empties
                // them without calling loadMovie.
                hotMovie.clear()
                guessMovie.clear()
                if (t != null && t.code  == 1000) {
                    // search state "2" marks a hot movie, all others are guesses
                    t.data?.forEach {
                        // States "2", "1", "" put the first movie in hotMovie and the other two in
                        // guessMovie.
                        if (it.seachstate == "2") {
                            hotMovie.add(it)
                        } else {
                            guessMovie.add(it)
                        }
                    } ?: throw NullPointerException()
                    view.loadMovie(hotMovie, guessMovie)
                }

            }

            override fun onCompleted() {
                // Loading ends on completion or on error.
                view.endLoading()
            }

        })
    }

}
