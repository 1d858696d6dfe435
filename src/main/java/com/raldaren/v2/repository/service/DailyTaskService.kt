/*
 * Declares two POST calls to absolute URLs, each sending a string map and emitting a
 * ServerAnswer<String> through an Observable that runs on subscribe.
 */
package com.raldaren.v2.repository.service

import com.raldaren.v2.repository.dao.entity.ServerAnswer
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface DailyTaskService {
    //每日签到
    @POST("http://api.filmtask.example/app/completeDaytask.do")
    fun dailySign(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<String>>

    //接取任务
    @POST("http://api.filmtask.example/app/AcceptDaytask.do")
    fun acceptDailyTask(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<String>>
}
