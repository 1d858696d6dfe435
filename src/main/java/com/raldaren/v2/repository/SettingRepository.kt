/*
 * Fetches the ad configuration through the setting service's login call; unlike the other
 * repositories, it has no injectable constructor.
 */
package com.raldaren.v2.repository

import com.raldaren.film.entity.Adconfig
import com.raldaren.v2.repository.service.SettingService

import rx.Observer

class SettingRepository : BasicRepository() {

    private var settingService: SettingService

    init {
        settingService = getService(SettingService::class.java)
    }

    fun getAdconfig(worker: Observer<Adconfig>) {
        request(settingService.login(), worker)
    }


}
