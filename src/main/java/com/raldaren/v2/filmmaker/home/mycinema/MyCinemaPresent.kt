/*
 * Loads the user's cinema list and keeps the adapter it builds, so select all and its undo can
 * flip every row's isSelected and redraw. A missing or empty list drops the adapter, which turns
 * those calls into no-ops until a list arrives.
 */
package com.raldaren.v2.filmmaker.home.mycinema

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.home.mycinema.adapter.MyCinemaAdapter
import com.raldaren.v2.repository.dao.entity.Cinema
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

/**
 * The film maker's cinemas (V2/getAllReciveCinemaNew.do), reloaded on every resume and after a
 * delete; select all and its undo mark every row.
 */
class MyCinemaPresent @Inject constructor() : BasePresent<MyCinemaContract.MyCinemaView>(), MyCinemaContract.MyCinemaPresent {
    private var adapter: MyCinemaAdapter? = null

    override fun load() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        userRepository.loadCinemaList(map, object : Observer<ServerAnswer<ArrayList<Cinema>>> {
            override fun onNext(t: ServerAnswer<ArrayList<Cinema>>?) {
                val list = t?.data
                if (list == null || list.isEmpty()) {
                    adapter = null
                    view.setEmpty()
                } else {
                    adapter = MyCinemaAdapter(list)
                    // The fragment keeps this adapter's itemList, so the flags set by select are
                    // the ones its publish button reads.
                    view.setAdapter(adapter!!)
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                // On error the adapter and its rows are left as they were.
                view.showError(e?.message ?: "加载失败")
            }
        })
    }

    override fun setSelectAll() = select(true)

    override fun cancleSelectAll() = select(false)

    private fun select(selected: Boolean) {
        adapter?.let {
            it.itemList.forEach { cinema -> cinema.isSelected = selected }
            it.notifyDataSetChanged()
        }
    }
}
