/*
 * Declares two Retrofit POST calls to absolute URLs, so any configured base URL is bypassed; each
 * sends its map as the request body and emits a ServerAnswer through an rx Observable that runs on
 * subscribe.
 */
package com.raldaren.v2.repository.service

import com.raldaren.v2.repository.dao.entity.LineEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface CinemaService {
    //根据邀请码请求放映单位信息
    @POST("http://api.filmtask.example/V2/getStudioInfo.do")
    fun requestLineInfoWithCode(@Body mapData: HashMap<String, String>): Observable<ServerAnswer<MutableList<LineEntity>>>

    //删除影院
    @POST("http://api.filmtask.example/V2/deleteReciveCinema.do")
    fun deleteMyCinema(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<String>>
}
