/*
 * Loads the current user's daily tasks through CommonRepository and gives the view an adapter
 * built from them. load() sends the user id and type. The observer keeps only tasks whose state is
 * 1 and treats a null list as empty. If the request fails, the view shows an error message
 * instead.
 */
package com.raldaren.v2.manager.my.currency

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.my.currency.adapter.DailyTaskAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.DailyTaskEntity

import javax.inject.Inject

import rx.Observer

/**
 * 每日任务列表（app/GetDaytaskList.do），只列出 state 为 1（显示）的任务
 */
class CurrentPresent @Inject constructor() : BasePresent<CurrentContract.CurrentView>(), CurrentContract.CurrentPresent {
    @Inject
    lateinit var commonRepository: CommonRepository

    override fun load() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        commonRepository.requestTaskList(map, object : Observer<List<DailyTaskEntity>> {
            override fun onNext(t: List<DailyTaskEntity>?) {
                // For example, tasks with states 1, 0 and 1 produce a two-row adapter, and a null
                // response produces an empty one.
                view.setAdapter(DailyTaskAdapter(t.orEmpty().filter { it.state == 1 }))
            }

            override fun onError(e: Throwable?) {
                view.showError("加载每日任务失败")
            }

            override fun onCompleted() {
            }
        })
    }
}
