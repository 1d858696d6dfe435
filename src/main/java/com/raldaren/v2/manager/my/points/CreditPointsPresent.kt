/*
 * Presenter for the credit score screen with an empty load(); the fragment reads the score from
 * the user itself.
 */
package com.raldaren.v2.manager.my.points

import com.raldaren.v2.base.BasePresent

import javax.inject.Inject

/**
 * 信用分的 presenter；分数取自当前用户，契约里没有要加载的数据
 */
class CreditPointsPresent @Inject constructor() : BasePresent<CreditPointsContract.CreditPointsView>(), CreditPointsContract.CreditPontsPresent {
    override fun load() {
    }
}
