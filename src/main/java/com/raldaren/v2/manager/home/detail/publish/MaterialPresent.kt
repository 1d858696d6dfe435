/*
 * Loads the materials for one film and gives the view an adapter that is ready to use. movieItem
 * must be set before load, which does nothing while it is null. loadMaterial queries the
 * repository with type 4 and the film name. On success it wraps the returned list in a
 * MaterialAdapter; on failure it passes the error message to the view.
 */
package com.raldaren.v2.manager.home.detail.publish

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observer

@Singleton
class MaterialPresent @Inject constructor() : BasePresent<MaterialContract.materialView>(), MaterialContract.materialPresent {
    var movieItem: NewMovie? = null

    override fun load() {
        movieItem?.let { loadMaterial(it) }
    }

    private fun loadMaterial(movies: NewMovie) {
        val movieRepository = MovieRepository()
        val map = HashMap<String, String>()
        map["type"] = "4"

        map["title"] = movies.filmname.toString()
        movieRepository.loadMaterial(map, object : Observer<ServerAnswer<List<HashMap<String, String>>>> {
            override fun onNext(t: ServerAnswer<List<HashMap<String, String>>>?) {
                // A null answer or null data throws here instead of reaching onError.
                val list = t!!.data!!
                val adapter = MaterialAdapter(list)
                view.setAdapter(adapter)
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                // A null Throwable would throw here.
                view.showError(e!!.message)
            }

        })
    }

}
