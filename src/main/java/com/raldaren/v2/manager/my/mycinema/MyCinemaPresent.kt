/*
 * Presenter for the cinema screen; its load() is empty, so the screen gets no data from it.
 */
package com.raldaren.v2.manager.my.mycinema

import com.raldaren.v2.base.BasePresent

import javax.inject.Inject

/**
 * 我的影院（影院经理）的 presenter；契约里没有要加载的数据
 */
class MyCinemaPresent @Inject constructor() : BasePresent<MyCinemaContract.MyCinemaView>(), MyCinemaContract.MyCinemaPresent {
    override fun load() {
    }
}
