/*
 * Sends a POST to a caller-chosen path and parses the reply as one CircleEntity.
 */
package com.raldaren.v2.repository.service

import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import rx.Observable

interface CircleTemplateService {

    /**
     * The map entries travel in the URL query string, not the body.
     */
    @POST("{url}")
    fun basePost(@Path("url") url: String, @QueryMap maps: Map<String, String>): Observable<ServerAnswer<CircleEntity>>
}
