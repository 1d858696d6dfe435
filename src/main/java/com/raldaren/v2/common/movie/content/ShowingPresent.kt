/*
 * Fetches the first page of showing movies for the current user and hands a selection adapter to
 * the view. load starts the request. The first onNext builds a MovieSelectAdapter from the
 * response data, and every response attaches that adapter to the view. getSelected forwards to the
 * same adapter. Completion and error callbacks do nothing, so a failed request leaves the list
 * empty.
 */
package com.raldaren.v2.common.movie.content

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.movie.adapter.MovieSelectAdapter
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class ShowingPresent
@Inject constructor() : BasePresent<ShowingContract.ShowingView>(),
        ShowingContract.ShowiingPresent {
    @Inject
    lateinit var movieRepository: MovieRepository
    private var adapter: MovieSelectAdapter? = null

    // Returns null if called before the first response arrives, and throws inside the adapter if no row
    // is selected.
    override fun getSelected(): NewMovie? {
        return adapter?.getSelected()
    }


    override fun load() {
        getShwoingMovie()
    }

    // page defaults to 1, and load passes no page, so only page 1 is requested here.
    private fun getShwoingMovie(page: Int = 1) {
        val map = HashMap<String, String>()
        // The request parameters are sent as a string map: user id and page number.
        map["userid"] = user.userid.toString()
        map["page"] = page.toString()
        movieRepository.getFilmMakerShowingList(map, object : Observer<ServerAnswer<List<NewMovie>>> {
            override fun onNext(t: ServerAnswer<List<NewMovie>>?) {
                // The adapter is built only once; later responses reattach it without replacing
                // its list.
                if (adapter == null) {
                    // A null answer or null data throws at the !!, and the cast needs the data to
                    // be an ArrayList at run time.
                    adapter = MovieSelectAdapter(t!!.data!! as ArrayList<NewMovie>)

                }
                // view is the inherited view reference, so the view must be attached when the
                // response arrives.
                view.setAdapter(adapter!!)
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }
        })
    }
}
