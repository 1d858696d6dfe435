/*
 * Loads the incoming list page by page for a MovieContract.MovieView. refresh and load reset the
 * page counter to 1, loadMore advances it, and each one calls request, which sends the user id and
 * the page to the repository. The answer goes to setAdapter, which reads the shared counter to
 * choose between an empty placeholder, end-of-data, a new adapter, a full list swap or an append.
 * Errors stop loading and show the message.
 */
package com.raldaren.v2.filmmaker.home.content

import com.raldaren.film.entity.Movie
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.filmmaker.home.adapter.IncomingMoiveAdapter
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.User

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class IncomingMoviePresent @Inject constructor() : BasePresent<MovieContract.MovieView>(),MovieContract.MoviePresent{
    override fun refresh() {
        current = 1
        request(1)

    }

    override fun loadMore() {
        // The counter is raised before the call, so after page 1 the first loadMore asks for page
        // 2.
        current++
        request(current)
    }

    override fun load() {
        request(1)
        current = 1
    }

    override fun setList(movieList: List<Movie>) {

    }

    override fun appendList(showingMovie: List<Movie>) {

    }
    /**
     * Built on the first non-empty page and reused afterwards, so a refresh swaps its list instead
     * of creating a new adapter.
     */
    private var showingMovieAdapter: IncomingMoiveAdapter?= null
    private val movieRepository:MovieRepository = MovieRepository()
    private var current = 1
    private fun setAdapter(list: List<NewMovie>?){
        // Called first so the footer and any refresh indicator stop, whichever case follows.
        view.endLoad()
        // A null data field is treated the same as an empty list.
        if (current==1&&(list==null || list.isEmpty())){//数据为空
            view.setAdapter(EmptyAdapter(2))
        }else if (list==null || list.isEmpty()) {//加载完全部数据

            view.setNoMoreData()
        }else if (showingMovieAdapter==null){
            showingMovieAdapter= IncomingMoiveAdapter(list as ArrayList<NewMovie>)
            view.setAdapter(showingMovieAdapter!!)
        }else if (current==1) {//刷新
            //adapter有数据,非首次加载
            showingMovieAdapter!!.list.clear()
            showingMovieAdapter!!.list = list as ArrayList<NewMovie>
            view.setAdapter(showingMovieAdapter!!)
        }else{
            showingMovieAdapter!!.append(list)

            showingMovieAdapter!!.notifyDataSetChanged()
        }
    }

    fun request(page:Int){
        // A logged-in user is required, because the non-null assertion throws otherwise.
        val user:User = userRepository.user!!
        val httpMap = HashMap<String,String>()
        httpMap["userid"] = user.userid.toString()
        httpMap["page"] = page.toString()

        movieRepository.getFilmMakerIncomingList(httpMap, object :Observer<ServerAnswer<List<NewMovie>>>{
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // A failed later page is asked for again on the next load-more.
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
