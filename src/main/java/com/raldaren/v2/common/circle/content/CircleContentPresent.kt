/*
 * Loads circle entries page by page from CircleRepository, hands them to the view as a
 * RecyclerView adapter, and sends like and unlike requests. load fills a shared request map with
 * the user's id and type and the list type; refresh and loadMore reuse that map, so load must run
 * first. Each request writes its page into the map. currentPage decides whether a result replaces
 * the list or is appended.
 */
package com.raldaren.v2.common.circle.content

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.activity.base.FilmApplication
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.inject.AppModule
import com.raldaren.v2.base.inject.DaggerAppComponent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.circle.adapter.ItemAdapter
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.dao.entity.CircleAnswer
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.io.Serializable
import java.util.HashMap

import rx.Observer

class CircleContentPresent(var type: Int) : BasePresent<CircleContentContract.CircleContentView>(), CircleContentContract.CircleContentPresent {
    private var itemAdapter: ItemAdapter? = null
    protected val circleRepository: CircleRepository
    var target: Int = -1 //目标页面
    /**
     * One-based number of the page most recently requested; setAdapter reads it to choose between
     * replacing and appending.
     */
    private var currentPage: Int = 1
    /**
     * Shared by load, refresh and loadMore; the "page" key is overwritten on every request.
     */
    private val requestMap: HashMap<String, String>

    init {
        DaggerAppComponent.builder().appModule(AppModule(FilmApplication.CONTEXT())).build().inject(this)

        circleRepository = CircleRepository()
        requestMap = HashMap<String, String>()
    }


    override fun toDetail(item: CircleEntity) {
        ARouter.getInstance().build("/circle/detail").withSerializable("item", item as Serializable).withInt("type", type).navigation()
    }

    override fun load() {
        requestMap.put("userid", userRepository.user!!.userid.toString())
        requestMap.put("usertype", userRepository.user!!.usertype.toString())
        requestMap.put("type", type.toString())
        requestData(requestMap, 1)
        currentPage = 1
    }

    fun requestData(map: HashMap<String, String>, page: Int, count: Int = 10) {
        map.put("page", page.toString())
        // Only onNext and onError act; a successful answer passes its data field to setAdapter.
        circleRepository.loadList(map, object : Observer<ServerAnswer<List<CircleEntity>>> {
            override fun onNext(t: ServerAnswer<List<CircleEntity>>?) {
                setAdapter(t!!.data)
            }

            override fun onError(e: Throwable?) {
                view.endLoad()
                // Example: after two loadMore calls currentPage is 3; if page 3 fails it drops to
                // 2, so the next loadMore asks for page 3 again. The equality check stops a late
                // failure of an older page from moving the counter, and page 1 is never rolled
                // back.
                if (page > 1 && page == currentPage) {
                    currentPage--
                }
                view.showError(e!!.message)
            }

            override fun onCompleted() {
            }

        })
    }

    protected fun setAdapter(list: List<CircleEntity>?) {
        view.endLoad()
        if (currentPage == 1) {
            if (list == null || list.size == 0) {
                view.setAdapter(EmptyAdapter(1))
            } else {
                // A null or empty list gets the empty adapter above; the cast needs the repository
                // to hand back an ArrayList.
                itemAdapter = ItemAdapter(list as ArrayList<CircleEntity>, this)
                view.setAdapter(itemAdapter!!)
            }

        } else {
            // An empty later page switches the footer to its no-more-data state and appends
            // nothing.
            if (list != null && list.size == 0) {
                view.setNoMoreData()
            } else {
                // itemAdapter was built from the first non-empty page-1 result and grows by
                // appending; notifyDataSetChanged redraws the whole list.
                itemAdapter!!.append(list!!)
                itemAdapter!!.notifyDataSetChanged()
            }

        }
    }

    override fun refresh() {
        requestData(requestMap, 1)
        currentPage = 1
    }

    override fun loadMore() {
        // The page is incremented before the request, so the second load asks for page 2; a failed
        // request rolls the counter back.
        requestData(requestMap, ++currentPage)
    }

    /**
     * Sends a like with the current user's id and type, the entry id (also sent as superid), the
     * author's id and type from item.userInfo, and type 1. The current user and item.userInfo must
     * both be non-null. Only errors reach the view.
     */
    override fun thumbUp(item: CircleEntity) {
        val map = HashMap<String, String>()
        val user = userRepository.user

        map.put("userid", user!!.userid.toString())
        map.put("articleid", item.id.toString())
        map.put("usertype", user!!.usertype.toString())
        map.put("superuserid", item.userInfo!!.userid.toString())
        map.put("superusertype", item.userInfo!!.usertype.toString())
        map.put("superid", map["articleid"]!!)
        map.put("type", 1.toString())

        requestThumb(map, object : Observer<CircleAnswer> {
            override fun onError(e: Throwable?) {
                view.showError(e!!.message)
            }


            override fun onCompleted() {
            }

            override fun onNext(t: CircleAnswer?) {
            }

        })

    }

    /**
     * Withdraws a like using only the entry id and the current user's id and type; errors are
     * shown and the response is ignored.
     */
    override fun unThumbUp(item: CircleEntity) {
        val map = HashMap<String, String>()
        val user = userRepository.user
        map.put("articleid", item.id.toString())
        map.put("usertype", user!!.usertype.toString())
        map.put("userid", user!!.userid.toString())
        requestUnThumb(map, object : Observer<CircleAnswer> {
            override fun onError(e: Throwable?) {
                view.showError(e!!.message)
            }


            override fun onCompleted() {
            }

            override fun onNext(t: CircleAnswer?) {
            }

        })
    }

    fun requestThumb(data: HashMap<String, String>, observer: Observer<CircleAnswer>) {
        circleRepository.requestThumb(data, observer)
    }

    fun requestUnThumb(data: HashMap<String, String>, observer: Observer<CircleAnswer>) {
        circleRepository.requestUnThumb(data, observer)
    }

    /**
     * Some codes share a value: CIRCLE_THUMB and CIRCLE_INDUSTRY are both 1. A code therefore only
     * has meaning together with the screen it is used on.
     */
    companion object {
        const val CIRCLE_HOT = 0 //圈子首页，热点
        const val CIRCLE_THUMB = 1//圈子二级页面的，点赞
        const val CIRCLE_FIRST_COMMENT = 2//圈子二级页面的，评论
        const val CIRCLE_SECOND_COMMENT = 3//圈子三级页面的，评论
        const val CIRCLE_INDUSTRY = 1 //圈子首页，同行
        const val CIRCLE_RECRUIT = 2 //圈子首页，招聘/求职
        const val CIRCLE_RENT = 3 //圈子首页，租赁转让
        const val CIRCLE_SUPPLIER = 4 //圈子首页，供应商
    }
}
