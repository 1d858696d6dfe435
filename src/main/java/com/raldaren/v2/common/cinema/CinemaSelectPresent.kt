package com.raldaren.v2.common.cinema

import android.content.Intent

import com.raldaren.v2.base.BasePresent

import javax.inject.Inject

/**
 * Keeps the city whose cinemas are offered (the extras "city" and "code" of the opening intent)
 * and starts the list loading.
 */
class CinemaSelectPresent @Inject constructor() : BasePresent<CinemaSelectContract.CinemaSelectView>(), CinemaSelectContract.CinemaSelectPresent {
    var city: String = ""
    var code: String = ""

    /**
     * A null intent or a missing extra gives an empty string. An empty city shows as 全部影城 in the
     * list header.
     */
    override fun setCity(intent: Intent?) {
        city = intent?.getStringExtra("city") ?: ""
        code = intent?.getStringExtra("code") ?: ""
    }

    /**
     * The request itself lives in the fragment's startLoading.
     */
    override fun load() {
        view.startLoading()
    }
}
