/*
 * Hosts the home screen: a banner, shortcut images, and a tab pager whose pages are built by
 * IndexPresent and handed back through setUpIndicator and setBannerAdapter. Pull-down refresh runs
 * as an EventBus round trip. Starting a refresh posts a RefreshEvent carrying the visible page
 * index, and the spinner stops only when an EndRefreshEvent reaches onFinishLoad. The app bar's
 * scroll state decides whether pull-down is allowed at all. Every @BindView field is lateinit, so
 * the presenter's view callbacks can run only after onCreateView has bound the layout.
 */
package com.raldaren.v2.filmmaker.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder
import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.eventbus.EndRefreshEvent
import com.raldaren.v2.base.eventbus.RefreshEvent
import com.raldaren.v2.filmmaker.home.adapter.TabNavAdapter
import com.raldaren.v2.filmmaker.home.mycinema.MyCinemaActivity
import com.raldaren.v2.filmmaker.home.national.NationalDataActivity
import com.raldaren.v2.filmmaker.index.IndexActivity
import com.raldaren.v2.filmmaker.index.adapter.WebBannerAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.xuejingkeji.banner.BannerLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexFragment : DaggerBaseFragment<IndexPresent>(), IndexContract.indexView, BGARefreshLayout.BGARefreshLayoutDelegate {
    override fun beginGuide() {
        // Queues six guide pages in a fixed order and shows them over the host activity; it throws
        // if the fragment is not attached to an activity.
        NewbieGuide.with(activity ?: throw NullPointerException())
                .setLabel("Start")
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_welcome))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_add_task))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_my_cinema))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_advertisement))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_release_advertisement))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_circle))
                .show()
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // The page index tells subscribers which tab should reload, for example 1 when the second
        // tab is showing; the spinner keeps running until an EndRefreshEvent arrives.
        EventBus.getDefault().post(RefreshEvent(viewPager.currentItem))
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // Returning false reports that there is nothing more to load, so only pull-down refresh is
        // ever active.
        return false
    }

    @BindView(R.id.Banner)
    lateinit var bannerLayout: BannerLayout
    @BindView(R.id.task)
    lateinit var taskImageView: ImageView
    @BindView(R.id.resource)
    lateinit var resourceImageView: ImageView
    @BindView(R.id.rl_modulename_refresh)
    lateinit var mRefreshLayout: BGARefreshLayout
    @BindView(R.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.contentViewpager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout

    override fun setUpIndicator(tabNavAdapter: TabNavAdapter) {
        // The adapter must be set before the tab layout is attached, because the tab layout builds
        // its tabs from the pager's adapter. The pager is then moved to the indicator's current
        // tab, so if the indicator is on tab 1, the pager shows page 1 as well.
        viewPager.setAdapter(tabNavAdapter)
        indicator.setViewPager(viewPager)
        viewPager.currentItem = indicator.currentTab
    }

    override fun setBannerAdapter(webBannerAdapter: WebBannerAdapter?) {
        bannerLayout.setAdapter(webBannerAdapter)
    }

    override fun getFragmentManger(): FragmentManager {
        // This cast throws ClassCastException if the fragment is hosted by any activity other than
        // IndexActivity.
        return (context as IndexActivity).supportFragmentManager
    }

    @BindView(R.id.comein)
    lateinit var cinemalist: ImageView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_index, container, false)
        // Binding must come before everything below, since reading a lateinit view field before
        // bind throws.
        unbinder = ButterKnife.bind(this, view)

        resourceImageView.setOnClickListener {
            startNewIntent(NationalDataActivity::class.java)
        }
        taskImageView.setOnClickListener {
            startNewIntent(MyCinemaActivity::class.java)
        }

        // Keeping up to two pages on each side of the current one means neither tab is destroyed
        // and rebuilt when the user swipes between them.
        viewPager.setOffscreenPageLimit(2)

        mRefreshLayout.setDelegate(this)
        // The false argument turns off the load-more footer, which matches the false returned from
        // onBGARefreshLayoutBeginLoadingMore.
        val refreshViewHolder = BGANormalRefreshViewHolder(context
                ?: throw NullPointerException(), false)
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder)
        refreshViewHolder.setLoadingMoreText("加载中")

        // Pull-down refresh is only allowed while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // IDLE covers a partly collapsed bar, so refresh stays off mid-scroll. A null
                // state matches no branch and leaves the current setting unchanged.
                when(state) {
                    State.COLLAPSED -> mRefreshLayout.setPullDownRefreshEnable(false)
                    State.EXPANDED -> mRefreshLayout.setPullDownRefreshEnable(true)
                    State.IDLE -> mRefreshLayout.setPullDownRefreshEnable(false)
                }

            }
        })
        cinemalist.setOnClickListener {
            // Navigation goes by route path, so the target screen is resolved at runtime rather
            // than by class reference.
            ARouter.getInstance().build("/common/cinema_list").navigation()
        }

        return view
    }

    /**
     * Delivered on the main thread because endRefreshing changes views; this ends the round trip
     * started in onBGARefreshLayoutBeginRefreshing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishLoad(endRefreshEvent: EndRefreshEvent) {
        mRefreshLayout.endRefreshing()
    }

    override fun getActivityContext(): Context? {
        // Returns null once the fragment is detached, and callers receive that null as it is.
        return context
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {

    }
}
