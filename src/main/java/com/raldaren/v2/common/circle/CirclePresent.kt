package com.raldaren.v2.common.circle

import androidx.fragment.app.Fragment

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.CircleMessageEvent
import com.raldaren.v2.common.circle.adapter.CircleContentAdapter
import com.raldaren.v2.common.circle.content.CircleContent
import com.raldaren.v2.common.circle.content.CircleContentPresent
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.dao.entity.CircleMessageCountEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.Observer

/**
 * Builds the circle's category tabs, one CircleContent list per category, and on every load asks
 * for the unread comment and praise counts, which it posts as a sticky CircleMessageEvent.
 */
class CirclePresent @Inject constructor() : BasePresent<CircleContract.CircleContractView>(), CircleContract.CircleContractPresent {
    @Inject
    lateinit var circleRepository: CircleRepository

    private var adapter: CircleContentAdapter? = null

    override fun load() {
        // The tabs are built once; a later load hands the same adapter to the view again.
        if (adapter == null) {
            val fragments = ArrayList<Fragment>()
            for (type in TYPES) {
                val content = CircleContent()
                // Each list gets its own presenter for its one type.
                content.setPresent(CircleContentPresent(type))
                fragments.add(content)
            }
            // The pages are child fragments of the circle view, not of the activity.
            adapter = CircleContentAdapter(view.childFragmentManagement(), fragments, TITLES)
        }
        view.setAdapter(adapter!!)
        // Unlike the tabs, the counts are fetched on every load.
        loadUnread()
    }

    private fun loadUnread() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        circleRepository.getUnReadMessage(map, object : Observer<ServerAnswer<CircleMessageCountEntity>> {
            override fun onCompleted() {
            }

            // A failed request posts nothing, so the last sticky counts stay in place.
            override fun onError(e: Throwable?) {
            }

            override fun onNext(t: ServerAnswer<CircleMessageCountEntity>?) {
                val data = t?.data
                if (t != null && t.code == 1000 && data != null) {
                    // Sticky, so a badge that subscribes later still gets the latest counts.
                    EventBus.getDefault().postSticky(CircleMessageEvent(data))
                }
            }
        })
    }

    companion object {
        /**
         * The list types of CircleContentPresent, in tab order: hot, then the four categories a
         * post is published under.
         */
        private val TYPES = intArrayOf(
            CircleContentPresent.CIRCLE_HOT,
            CircleContentPresent.CIRCLE_INDUSTRY,
            CircleContentPresent.CIRCLE_RECRUIT,
            CircleContentPresent.CIRCLE_RENT,
            CircleContentPresent.CIRCLE_SUPPLIER
        )
        /**
         * Index for index with TYPES; the two arrays must stay the same length and order.
         */
        private val TITLES = arrayListOf("热门", "圈内动态", "招聘", "租售", "供应商")
    }
}
