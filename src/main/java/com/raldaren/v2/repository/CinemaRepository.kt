/*
 * Exposes cinema requests: each method passes its map to the CinemaService proxy built with
 * getServiceV2 and runs the returned Observable through request, so the observer is called on the
 * main thread.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.dao.entity.LineEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.service.CinemaService
import java.util.HashMap
import javax.inject.Inject
import rx.Observer

class CinemaRepository @Inject constructor() : BasicRepository() {
    private val service = getServiceV2(CinemaService::class.java)

    fun requestLineInfoWithCode(mapData: HashMap<String, String>, observer: Observer<ServerAnswer<MutableList<LineEntity>>>) {

        request(service.requestLineInfoWithCode(mapData), observer)

    }

    fun deleteMyCinema(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<String>>) {
        request(service.deleteMyCinema(hashMap), observer)
    }
}
