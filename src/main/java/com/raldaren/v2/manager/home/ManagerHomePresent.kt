/*
 * Presenter for the manager home screen. Each load call fetches banner images and task counts
 * through CommonRepository and hands the results to the view in observer callbacks. On the first
 * call it also builds two ManagerContent fragments, each bound to its own injected
 * ManagerContentPresent with a type, and wraps them with their titles in a ContentAdapter for the
 * view. Later calls fetch the network data again but reuse the fragments and adapter, because each
 * is created only while null.
 */
package com.raldaren.v2.manager.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.HtmlActivity
import com.raldaren.v2.filmmaker.index.adapter.WebBannerAdapter
import com.raldaren.v2.manager.home.adapter.ContentAdapter
import com.raldaren.v2.manager.home.content.ManagerContent
import com.raldaren.v2.manager.home.content.ManagerContentPresent
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.BannerEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import rx.Observer
import javax.inject.Inject

/**
 * 首页：轮播图、任务数和影片列表
 */
class ManagerHomePresent @Inject constructor() :
    BasePresent<ManagerHomeContract.ManagerHomeView>(),
    ManagerHomeContract.ManagerHomePresent {

    //正在上映实例
    private var showingMovie: ManagerContent? = null

    //正在上映
    @Inject
    lateinit var showingMoviePresent: ManagerContentPresent

    //即将上映实例
    private var incomingMovie: ManagerContent? = null

    //即将上映
    @Inject
    lateinit var incomingMoviePresent: ManagerContentPresent

    /**
     * Filled at indexes 0 and 1 by load, and passed to ContentAdapter, which reads pages from it
     * by position.
     */
    val fragments = ArrayList<Fragment>(2)

    /**
     * Kept index-aligned with fragments, so the title at position n labels the fragment at
     * position n.
     */
    val title = ArrayList<String>()


    /**
     * ViewPager的Adapter
     */
    var contentAdapter: ContentAdapter? = null
        /**
         * Assigned only inside load, once, after both fragments exist.
         */
        private set
    private val commonRepository = CommonRepository()

    override fun load() {
        loadBanner()
        loadTaskCount()
        // Type 2 goes with the tab at index 0; type 1 below goes with index 1.
        if (showingMovie == null) {//创建正在热映的fragment
            showingMovie = ManagerContent()
            showingMoviePresent.type = 2
            showingMovie!!.setPresent(showingMoviePresent)
            fragments.add(0, showingMovie!!)
            title.add(0, "正在热映")
        }
        if (incomingMovie == null) {//创建即将上映的fragment
            incomingMovie = ManagerContent()
            incomingMoviePresent.type = 1
            incomingMovie!!.setPresent(incomingMoviePresent)

            // Inserting at index 1 needs index 0 filled first, which the branch above does on the
            // first call; on an empty list this would throw.
            fragments.add(1, incomingMovie!!)
            title.add(1, "即将上映")
        }
        // Created after both lists hold two entries, since the adapter always reports a count of
        // 2.
        if (contentAdapter == null) {
            val manager = view.childFragmentManagement()
            contentAdapter = ContentAdapter(manager, fragments, title)
            view.setUpConentAdapter(contentAdapter!!)
        }
    }

    private fun loadTaskCount() {
        //已接任务数和进行中任务数
        val params = HashMap<String, String>()
        params["userid"] = user.id
        // Both values arrive as strings and are parsed here; a missing key or non-numeric value
        // throws inside onNext.
        commonRepository.loadIndexTaskCount(params, object : Observer<ServerAnswer<HashMap<String, String>>> {
                override fun onNext(t: ServerAnswer<HashMap<String, String>>?) {
                    val taskCount =
                        Integer.parseInt(t!!.data!!["acceptedtaskcount"]!!)
                    val runningCount =
                        Integer.parseInt(t.data!!["runningtaskcount"]!!)
                    view.setTaskCount(taskCount, runningCount)
                }

                override fun onCompleted() {
                }

                // Errors are dropped, so the view keeps its previous counts.
                override fun onError(e: Throwable?) {
                }
            })
    }


    /**
     * 轮播图
     */
    private fun loadBanner() {
        val user = userRepository.user!!
        val params = HashMap<String, String>()
        params["userid"] = user.userid.toString()
        params["usertype"] = user.usertype.toString()
        commonRepository.loadBanner(
            params,
            object : Observer<ServerAnswer<List<BannerEntity>>> {
                override fun onNext(t: ServerAnswer<List<BannerEntity>>?) {
                    val bannerData = ArrayList<String>()
                    // URLs are added in server order, so a banner position is also an index into
                    // t.data.
                    for (entity in t!!.data!!) {
                        bannerData.add(entity.imgurl)
                    }
                    val bannerAdapter: WebBannerAdapter =
                        WebBannerAdapter(view.getActivityContext(), bannerData)
                    // The click position maps back to the same list to pick the article id for the
                    // page that opens.
                    bannerAdapter.setOnBannerItemClickListener { position ->
                        val intent = Intent(view.context, HtmlActivity::class.java)
                        intent.putExtra(
                            "html",
                            "http://api.filmapp.example/assets/articledetail.html?articleid=" + t.data!![position].articleid
                        )
                        intent.putExtra("show_share", true)
                        view.nextActivity(intent)
                    }
                    view.setUpBannerAdapter(bannerAdapter)
                }

                override fun onCompleted() {
                }

                // Errors are dropped, so no banner adapter is set.
                override fun onError(e: Throwable?) {
                }
            })
    }


}
