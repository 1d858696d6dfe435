/*
 * Forwards daily sign-in and daily-task acceptance requests. Each method passes the caller's map
 * to the matching call on the service built by getServiceFile, then hands that call and the
 * observer to the inherited request.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.service.DailyTaskService

import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class DailyTaskRepository @Inject constructor() : BasicRepository() {
    private val dailyTaskService = getServiceFile(DailyTaskService::class.java)

    fun dailySign(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<String>>) {
        request(dailyTaskService.dailySign(dataMap), observer)
    }

    fun acceptDailyTask(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<String>>) {
        request(dailyTaskService.acceptDailyTask(dataMap), observer)
    }

}
