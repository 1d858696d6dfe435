/*
 * Fetches the publish notices for one movie and gives the view a fresh PublishAdapter over the
 * returned list. The fragment stores the movie in movieItem, and load does nothing until that is
 * set.
 */
package com.raldaren.v2.manager.home.detail.material

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observer

/**
 * Under this scope the component can hand one shared instance to every PublishNote, so movieItem
 * holds the movie of whichever one resumed last.
 */
@Singleton
class PublishPresent @Inject constructor() : BasePresent<PublishNoteContract.publishNoteView>(), PublishNoteContract.publishNotePresent {

    var movieItem: NewMovie? = null


    override fun load() {
        // When movieItem is null, no request is made.
        movieItem?.run { loadPublishNote(this) }

    }

    /**
     * 加载发行通知
     */
    private fun loadPublishNote(movies: NewMovie) {
        val repository = MovieRepository()
        val args = HashMap<String, String>()
        // Notices are requested as material type "3" and matched by the film's name.
        args.put("type", "3")
        args.put("title", movies.filmname.toString())
        repository.loadMaterial(args, object : Observer<ServerAnswer<List<HashMap<String, String>>>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showError(e!!.message)
            }

            override fun onNext(t: ServerAnswer<List<HashMap<String, String>>>?) {
                val list = t!!.data!!
                // Each answer replaces the list's adapter instead of updating the old one.
                view.setAdapter(PublishAdapter(list))
            }

        })
    }
}
