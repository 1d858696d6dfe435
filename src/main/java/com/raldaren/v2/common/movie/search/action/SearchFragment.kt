/*
 * Drives the search page from the search bar's callbacks. An empty query or gaining focus asks the
 * presenter for history, a typed query asks for suggestions, and a clicked suggestion or a search
 * action hands trimmed text to the presenter's search. The presenter answers through
 * setSuggestions, setHistorySuggestion or clearSuggestions, which all act on the same suggestion
 * list. It also answers through loadMovie, which fills the hot poster slots and the guess list; a
 * tapped hot slot opens the results route directly.
 */
package com.raldaren.v2.common.movie.search.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.common.movie.search.action.adpter.TagAdapter
import com.raldaren.v2.repository.dao.entity.SearchMovie
import com.raldaren.v2.repository.dao.entity.SearchSuggestionEntity

/**
 * The movie search page: the search bar with suggestions while typing (or the search history when
 * it is empty), four hot movies with their posters and the "guess" titles. Any of them opens the
 * results. (movie_name is the results page's box; here the search bar takes the text.)
 */
class SearchFragment : BaseFragment<SearchContract.SearchPresnet>(), SearchContract.SearchView {
    @BindView(R.id.movie_name)
    lateinit var movieName: EditText

    @BindView(R.id.cancle_text)
    lateinit var cancleText: TextView

    @BindView(R.id.hot_one_image)
    lateinit var hotOneImage: ImageView

    @BindView(R.id.hot_two_image)
    lateinit var hotTwoImage: ImageView

    @BindView(R.id.hot_three_image)
    lateinit var hotThreeImage: ImageView

    @BindView(R.id.hot_four_image)
    lateinit var hotFourImage: ImageView

    @BindView(R.id.hot_one_text)
    lateinit var hotOneText: TextView

    @BindView(R.id.hot_two_text)
    lateinit var hotTwoText: TextView

    @BindView(R.id.hot_three_text)
    lateinit var hotThreeText: TextView

    @BindView(R.id.hot_four_text)
    lateinit var hotFourText: TextView

    @BindView(R.id.guess_movie)
    lateinit var predicateTags: RecyclerView

    @BindView(R.id.floating_search_view)
    lateinit var searchView: FloatingSearchView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        unbinder = ButterKnife.bind(this, view)
        cancleText.setOnClickListener { over() }
        // Each text change is routed by content: deleting the last letter leaves an empty query,
        // which brings back history instead of asking for suggestions on an empty string.
        searchView.setOnQueryChangeListener { _, newQuery ->
            if (newQuery.isEmpty()) mPresent.loadHistory() else mPresent.updateSuggestion(newQuery)
        }
        searchView.setOnFocusChangeListener(object : FloatingSearchView.OnFocusChangeListener {
            override fun onFocus() {
                // Focus alone shows history even when text is already typed; the next text change
                // switches back to suggestions.
                mPresent.loadHistory()
            }

            override fun onFocusCleared() {
            }
        })
        searchView.setOnSearchListener(object : FloatingSearchView.OnSearchListener {
            override fun onSuggestionClicked(searchSuggestion: SearchSuggestion) {
                // A clicked suggestion is searched by its body text, taking the same path as
                // typing that text and pressing search.
                search(searchSuggestion.body)
            }

            override fun onSearchAction(currentQuery: String) {
                search(currentQuery)
            }
        })
        return view
    }

    /**
     * Blank text starts no search.
     */
    private fun search(text: CharSequence?) {
        // Text is trimmed before it reaches the presenter: "  abc " is searched as "abc".
        if (text.isNullOrBlank()) return
        mPresent.search(text.toString().trim())
    }

    override fun setSuggestions(searchSuggestionEntities: ArrayList<SearchSuggestionEntity>) {
        searchView.swapSuggestions(searchSuggestionEntities)
    }

    /**
     * History and suggestions share one list, so whichever answer arrives last replaces the other.
     */
    override fun setHistorySuggestion(searchSuggestionEntities: ArrayList<SearchSuggestionEntity>) {
        searchView.swapSuggestions(searchSuggestionEntities)
    }

    override fun clearSuggestions() {
        searchView.clearSuggestions()
    }

    /**
     * The first four hot movies fill the poster slots (a slot without a movie is hidden); the
     * others' titles are the guesses.
     */
    override fun loadMovie(searchMovies: ArrayList<SearchMovie>, searchMovies2: ArrayList<SearchMovie>) {
        val images = listOf(hotOneImage, hotTwoImage, hotThreeImage, hotFourImage)
        val texts = listOf(hotOneText, hotTwoText, hotThreeText, hotFourText)
        // getOrNull returns null past the end of the list. With two hot movies, slots 0 and 1 are
        // filled and shown and slots 2 and 3 are made invisible; movies beyond the fourth get no
        // slot.
        for (i in images.indices) {
            val movie = searchMovies.getOrNull(i)
            // INVISIBLE keeps an empty slot's space, so the filled posters keep their positions.
            val visibility = if (movie == null) View.INVISIBLE else View.VISIBLE
            images[i].visibility = visibility
            texts[i].visibility = visibility
            if (movie != null) {
                texts[i].text = movie.title
                Util.loadImage(context!!, images[i], movie.img)
                // One listener serves both the poster and the title. It opens the results route
                // with this slot's movie as the "searchMovie" parcel, the key SearchResultActivity
                // reads.
                val open = View.OnClickListener {
                    ARouter.getInstance().build("/common/search_movie_result")
                            .withParcelable("searchMovie", movie)
                            .navigation()
                }
                images[i].setOnClickListener(open)
                texts[i].setOnClickListener(open)
            }
        }
        // The second list feeds the guess titles through a new adapter on each call.
        predicateTags.adapter = TagAdapter(searchMovies2)
    }
}
