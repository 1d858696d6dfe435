/*
 * Pages through the user's draw records for the list view and owns the one adapter the list shows.
 * page holds the last page that returned records, so loadMore asks for the next one, while refresh
 * and the first load start again at page 1. An empty answer for page 1 clears the adapter and
 * shows the placeholder. An empty answer for a later page only ends paging.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.my.credit.bonus.records.adapter.BonusRecordAdapter
import com.raldaren.v2.repository.dao.entity.BonusRecord
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

/**
 * Pages through the user's draw records (moviemanger/getLuckyDraw).
 */
class RecordsPresent @Inject constructor() : BasePresent<RecordsContract.RecordsView>(), RecordsContract.RecordsPresent {
    /**
     * The last page that came back with records. It moves forward only on success, so an empty or
     * failed load-more asks for the same number next time.
     */
    private var page = 1
    private var adapter: BonusRecordAdapter? = null

    override fun load() {
        // Runs only while there is no adapter, so coming back to the screen doesn't reload a list
        // that is already shown.
        if (adapter == null) request(1)
    }

    override fun refresh() = request(1)

    override fun loadMore() = request(page + 1)

    private fun request(page: Int) {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["page"] = page.toString()
        userRepository.getBonusRecordsList(map, object : Observer<ServerAnswer<ArrayList<BonusRecord>>> {
            override fun onNext(t: ServerAnswer<ArrayList<BonusRecord>>?) {
                view.endLoadMore()
                val list = t?.data
                if (list == null || list.isEmpty()) {
                    if (page == 1) {
                        adapter = null
                        view.setNoData()
                    } else {
                        view.setNoMoreData()
                    }
                    return
                }
                // Qualified because the parameter shadows the field. Example: page 2 returning
                // rows sets the field to 2, and the next loadMore asks for page 3.
                this@RecordsPresent.page = page
                // The adapter can be null on a later page after page 1 came back empty, so a new
                // adapter is built instead of appending to none.
                if (page == 1 || adapter == null) {
                    adapter = BonusRecordAdapter(list)
                    view.setAdapter(adapter!!)
                } else {
                    adapter!!.append(list)
                    // A full refresh is done because append doesn't report which rows were added.
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.endLoadMore()
                view.showError(e?.message ?: "加载失败")
            }
        })
    }
}
