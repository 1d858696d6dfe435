/*
 * Keeps the last chosen city and the last page that returned rows, so refresh restarts at page 1
 * and loadMore asks for page + 1 of the same city. Page 1 builds a new adapter and later pages
 * append to it. Without a city, refresh and loadMore only stop the spinners.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.ChooseCityEvent
import com.raldaren.v2.filmmaker.home.mycinema.list.adapter.CinemaListAdapter
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.SingleCinema
import javax.inject.Inject
import rx.Observer

/**
 * Pages through the cinemas of the chosen city (V2/getCinemaInfo.do, by the city's area code).
 * Until a city is chosen the view is asked, once, to let the user pick one.
 */
class CinemaPresent @Inject constructor() : BasePresent<CinemaContract.CinemaView>(), CinemaContract.CinemaPresent {
    private var city: ChooseCityEvent? = null
    private var page = 1
    private var adapter: CinemaListAdapter? = null
    /**
     * Stays true even if the picker is left without a choice.
     */
    private var askedCity = false

    override fun load() {
        if (city == null && !askedCity) {
            askedCity = true
            view.showSelectCity()
        }
    }

    override fun refresh() {
        city?.let { loadCinemaList(1, it) } ?: view.endLoadMore()
    }

    override fun loadMore() {
        city?.let { loadCinemaList(page + 1, it) } ?: view.endLoadMore()
    }

    override fun loadCinemaList(page: Int, event: ChooseCityEvent) {
        // Stored before the request, so a refresh after a failed first load retries the same city.
        city = event
        val map = HashMap<String, String>()
        map["areaid"] = event.code
        map["page"] = page.toString()
        userRepository.loadAreaCinemaList(map, object : Observer<ServerAnswer<ArrayList<SingleCinema>>> {
            override fun onNext(t: ServerAnswer<ArrayList<SingleCinema>>?) {
                view.endLoadMore()
                val list = t?.data
                if (list == null || list.isEmpty()) {
                    // An empty page 1 clears the list. An empty later page only marks the end and
                    // leaves page unchanged; for example, after page 3 had rows, an empty page 4
                    // keeps page at 3.
                    if (page == 1) {
                        adapter = null
                        view.setEmpty()
                    } else {
                        view.noMoreData()
                    }
                    return
                }
                this@CinemaPresent.page = page
                // The null check covers a later page arriving after page 1 came back empty.
                if (page == 1 || adapter == null) {
                    adapter = CinemaListAdapter(list)
                    view.setAdapter(adapter!!)
                } else {
                    adapter!!.itemList.addAll(list)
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
