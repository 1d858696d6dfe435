/*
 * Requests the first page of the current user's credit records and gives the view an adapter built
 * from them. If the request fails, the view shows an error message instead.
 */
package com.raldaren.v2.manager.my.points.detail

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.my.points.detail.adapter.CreditPointAdapter
import com.raldaren.v2.repository.dao.entity.CreditPointsEntity

import javax.inject.Inject

import rx.Observer

/**
 * 信用记录（V2/GetCreditrecordListbyPage.do，第一页）
 */
class DetailPresent @Inject constructor() : BasePresent<DetailContract.DetailView>(), DetailContract.DetailPresent {

    override fun load() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        // Only page 1 is ever requested here; no later pages are loaded.
        map["page"] = "1"
        userRepository.getCreditPointsList(map, object : Observer<ArrayList<CreditPointsEntity>> {
            override fun onNext(t: ArrayList<CreditPointsEntity>?) {
                // A null list becomes an empty adapter, so the list is replaced with no rows.
                view.setAdapter(CreditPointAdapter(t ?: ArrayList()))
            }

            override fun onError(e: Throwable?) {
                view.showError("加载信用记录失败")
            }

            override fun onCompleted() {
            }
        })
    }
}
