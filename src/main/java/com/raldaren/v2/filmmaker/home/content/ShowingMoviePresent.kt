/*
 * Pages the currently showing list for its view in the same way as the incoming presenter, but
 * calls getFilmMakerShowingList. The counter current is shared between the entry points and the
 * network callbacks. refresh and load set it to 1, loadMore raises it, and setAdapter reads it to
 * tell a first page from a later one.
 */
package com.raldaren.v2.filmmaker.home.content

import com.raldaren.film.entity.Movie
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.filmmaker.home.adapter.ShowingMovieAdapter
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.User

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class ShowingMoviePresent @Inject constructor() : BasePresent<MovieContract.MovieView>(),MovieContract.MoviePresent {
    override  fun setList(movieList: List<Movie>) {

    }

    override  fun appendList(showingMovie: List<Movie>) {

    }


    override fun refresh() {
        current = 1
        request(1)
    }

    override fun loadMore() {
        current++
        request(current)
    }

    override fun load() {
        // Always requests page 1, so a fresh load starts the list over.
        request(1)
        current = 1
    }

    private var showingMovieAdapter: ShowingMovieAdapter?= null
    private val movieRepository:MovieRepository = MovieRepository()
    private var current = 1
    private fun setAdapter(list: List<NewMovie>?){
        view.endLoad()
        // Example: page 1 returning nothing shows EmptyAdapter, while page 3 returning nothing
        // only stops the footer.
        if (current==1&&(list==null || list.isEmpty())){//数据为空
            view.setAdapter(EmptyAdapter(2))
        }else if (list==null || list.isEmpty()) {//加载完全部数据

            view.setNoMoreData()
        }else if (showingMovieAdapter==null){
            showingMovieAdapter= ShowingMovieAdapter(list as ArrayList<NewMovie>)
            view.setAdapter(showingMovieAdapter!!)
        }else if (current==1) {//刷新
            //adapter有数据,非首次加载
            showingMovieAdapter!!.list.clear()
            // The incoming list must be an ArrayList at runtime for this cast to succeed.
            showingMovieAdapter!!.list = list as ArrayList<NewMovie>
            view.setAdapter(showingMovieAdapter!!)
        }else{
            // Later pages extend the existing rows instead of replacing them.
            showingMovieAdapter!!.append(list)

            showingMovieAdapter!!.notifyDataSetChanged()
        }
    }
    fun request(page:Int){
        val user: User = userRepository.user!!

        val httpMap = HashMap<String,String>()
        httpMap["userid"] = user.userid.toString()
        httpMap["page"] = page.toString()

        movieRepository.getFilmMakerShowingList(httpMap, object :Observer<ServerAnswer<List<NewMovie>>>{
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                // Example: with current at 3, a failed page 3 drops it to 2, so the next loadMore
                // retries page 3. A stale failure for another page leaves the counter alone.
                if (page > 1 && page == current) current--
                view.endLoad()
                view.showError(e!!.message)
            }

            override fun onNext(t: ServerAnswer<List<NewMovie>>?) {
                setAdapter(t!!.data)
            }

        })
    }



}
