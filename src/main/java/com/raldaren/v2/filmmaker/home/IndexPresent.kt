/*
 * Drives the home screen by loading the banner for the current user, building the two tab pages,
 * and asking the view to show the onboarding guide, in that order. Banner results arrive through
 * an rx Observer and become a WebBannerAdapter. Tapping a banner opens HtmlActivity for the
 * matching article. The tab fragments and their adapter are kept in fields, so calling load again
 * reuses them instead of creating new fragments.
 */
package com.raldaren.v2.filmmaker.home

import android.content.Intent

import androidx.fragment.app.Fragment

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.home.adapter.TabNavAdapter
import com.raldaren.v2.filmmaker.home.content.IncomingMovie
import com.raldaren.v2.filmmaker.home.content.IncomingMoviePresent
import com.raldaren.v2.filmmaker.home.content.ShowingMovie
import com.raldaren.v2.filmmaker.home.content.ShowingMoviePresent
import com.raldaren.v2.filmmaker.my.MyFunPresent
import com.raldaren.v2.common.HtmlActivity
import com.raldaren.v2.filmmaker.index.adapter.WebBannerAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.dao.entity.BannerEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class IndexPresent @Inject constructor() : BasePresent<IndexContract.indexView>(), IndexContract.indexPresent {
    /**
     * Stays null until the first setUp call builds it, and is reused on every later call.
     */
    private var tabNavAdapter: TabNavAdapter? = null

    override fun load() {
        loadBanner()
        setUp()
        showGuide()
    }

    private fun showGuide() {
        view.beginGuide()
    }

    private fun loadBanner() {
        // The request is keyed by the logged-in user's id and type; with no user stored, this
        // throws before any request is made.
        val user = userRepository.user ?: throw NullPointerException()
        val map = HashMap<String,String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        commonRepository.loadBanner(map ,object : Observer<ServerAnswer<List<BannerEntity>>>{
            override fun onNext(t: ServerAnswer<List<BannerEntity>>?) {
                val imageList = ArrayList<String>()
                // The image list keeps the order of t.data, so banner position i matches entry i.
                t!!.data!!.forEach {entity ->
                    imageList.add(entity.imgurl)
                }
                val adapter = WebBannerAdapter(view.activityContext,imageList)
                // The click handler looks up the article from the same t.data list the images came
                // from. A tap on position 2 therefore opens the article behind the third image.
                adapter.setOnBannerItemClickListener { position ->
                    val intent = Intent(view.context,HtmlActivity::class.java)
                    intent.putExtra("html","http://api.filmapp.example/assets/articledetail.html?articleid=${t.data!![position].articleid}")
                    intent.putExtra("show_share",true)
                    view.nextActivity(intent)
                }
                view.setBannerAdapter(adapter)
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }
        })
    }

    var fragmentList : ArrayList<Fragment> = ArrayList()

    fun setUp() {
        // This guard makes fragment creation happen once. On the first call the list is empty, and
        // after the two pages are added its size is 2. Later calls skip the block and pass the
        // existing adapter to the view again.
        if (fragmentList.size < 2) {
            val showingMoviePresent = ShowingMoviePresent()
            val showingMovie = ShowingMovie()
            // The showing-movies page and its presenter are linked in both directions before the
            // page is added to the pager.
            showingMoviePresent.setUpView(showingMovie)
            showingMovie.setPresent(showingMoviePresent)
            fragmentList.add(showingMovie)
            val incomingMoviePresent = IncomingMoviePresent()
            val incomingMovie = IncomingMovie()
            fragmentList.add(incomingMovie)
            val manager = view.childFragmentManagement()
            tabNavAdapter = TabNavAdapter(manager,fragmentList)
        }
        view.setUpIndicator(tabNavAdapter)
    }

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var myFunPresent: MyFunPresent

    /**
     * Unlike the injected fields, this repository is created directly with the presenter.
     */
    private var commonRepository = CommonRepository()
}
