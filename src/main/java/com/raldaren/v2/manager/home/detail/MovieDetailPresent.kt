/*
 * Drives a movie detail screen: setMovie must run before load or reportTask, because both read the
 * lateinit movies field. load builds a two-tab pager once, with a material fragment and a
 * publish-notice fragment that both get the same movie. It gives that pager to the view and then
 * asks the repository for the movie's details, which go to view.setMovie. reportTask sends the
 * movie id and the current user's id, then shows a success or error message based on the answer
 * code.
 */
package com.raldaren.v2.manager.home.detail

import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.viewpager.ContentAdapter
import com.raldaren.v2.manager.home.detail.material.PublishNote
import com.raldaren.v2.manager.home.detail.publish.Matrial
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

class MovieDetailPresent @Inject constructor() : BasePresent<MovieDetailContract.MovieDetailView>(), MovieDetailContract.MovieDetailPresent {
    /**
     * Set only by setMovie; reading it before that throws, since it is lateinit.
     */
    lateinit var movies: NewMovie
    var matrial: Matrial? = null
    var publishNote: PublishNote? = null
    /**
     * fragments and contentAdapter stay cached across calls, so repeated load calls reuse one
     * pager instead of rebuilding it.
     */
    var fragments: ArrayList<Fragment>? = null
    private var contentAdapter: ContentAdapter? = null
    private val movieRepository = MovieRepository()
    override fun reportTask() {
//拍片任务上报报名
        val args1 = HashMap<String, String>()
        args1.put("movieid", movies.getid())
        args1.put("mangerid", user.id)
        movieRepository.reportArrange(args1, object : rx.Observer<ServerAnswer<java.util.HashMap<String, String>>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showError(e!!.message)
            }

            override fun onNext(t: ServerAnswer<java.util.HashMap<String, String>>?) {
                // Only code 1000 counts as success; any other answer shows its states text as an
                // error.
                if (t!!.code == 1000) {
                    view.showMessage("报名成功")
                } else {
                    view.showError(t.states)
                }
            }

        })
    }

    override fun finishDailyTask() {

    }


    override fun setMovie(movie: NewMovie) {
        this.movies = movie
    }

    /**
     * 加载物料详情
     */
    override fun load() {
        // The adapter is built on the first call only; later calls just reattach it and reload the
        // details.
        if (contentAdapter==null){
            if (fragments == null) fragments = ArrayList(2)//物料  发行通知
            val titles = ArrayList<String>()
            // A tab is added only while its fragment is still null, which keeps titles in the same
            // order as fragments; a fragment assigned from outside beforehand gets no tab here.
            if (matrial == null) {
                matrial = Matrial()
                fragments!!.add(matrial!!)
                titles.add("物料下载")
                matrial!!.movie = movies

            }
            if (publishNote == null) {
                publishNote = PublishNote()
                fragments!!.add(publishNote!!)
                titles.add("发行通知")
                publishNote!!.movie = movies
            }
            //显示物料详情fragment
            contentAdapter= ContentAdapter(view.childFragmentManagement(), fragments!!, titles)
        }
        view.setAdapter(contentAdapter!!)

        // Details are requested on every load call, even when the pager was reused.
        loadMovie()
    }

    /**
     * 加载影片详情数据
     */
    private fun loadMovie() {
        val map = HashMap<String, String>()
        map.put("movieid", movies.getid().toString())
        movieRepository.loadMovie(map, object : Observer<ServerAnswer<MovieDetailEntity>> {
            override fun onError(e: Throwable?) {
                view.endLoading()
                // Any failure stops the loading indicator and shows a timeout message; its confirm
                // button calls view.over before closing the dialog.
                view.showMessage("加载超时", SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
                    view.over()
                    sweetAlertDialog.dismiss()
                })
            }

            override fun onNext(t: ServerAnswer<MovieDetailEntity>?) {
                view.setMovie(t!!.data!!)
            }

            override fun onCompleted() {
            }

        })
    }
}
