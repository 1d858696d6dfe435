/*
 * Shows the manager home screen: a banner, a tab strip bound to a content pager, two task-count
 * badges and a pull-to-refresh wrapper. onCreateView inflates and binds the views, so presenter
 * callbacks such as setTaskCount and setUpConentAdapter must come after it, or the lateinit fields
 * throw. A pull-down posts a RefreshEvent carrying the visible page index, and the spinner keeps
 * going until an EndRefreshEvent reaches onFinishLoad. The app bar listener allows pull-down only
 * while the bar is fully expanded.
 */
package com.raldaren.v2.manager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import cn.nekocode.badge.BadgeDrawable

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.eventbus.EndRefreshEvent
import com.raldaren.v2.base.eventbus.RefreshEvent
import com.raldaren.v2.filmmaker.index.adapter.WebBannerAdapter
import com.raldaren.v2.manager.home.adapter.ContentAdapter
import com.raldaren.v2.manager.task.TaskListActivity
import com.raldaren.v2.manager.task.mytask.ManagerTaskActivity
import com.flyco.tablayout.SlidingTabLayout
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.xuejingkeji.banner.BannerLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerHomeFragment : DaggerBaseFragment<ManagerHomePresent>(), ManagerHomeContract.ManagerHomeView,
    BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout


    @BindView(R.id.banner)
    lateinit var bannerLayout: BannerLayout

    @BindView(R.id.contentViewpager)
    lateinit var contentViewPager: androidx.viewpager.widget.ViewPager

    @BindView(R.id.rl_modulename_refresh)
    lateinit var mRefreshLayout: BGARefreshLayout


    @BindView(R.id.indicator)
    lateinit var tabLayout: SlidingTabLayout

    @BindView(R.id.task)
    lateinit var taskImageView: ImageView

    @BindView(R.id.published)
    lateinit var publishedImageView: ImageView

    @BindView(R.id.running)
    lateinit var runningImageView: ImageView

    @BindView(R.id.acceted_task_count)
    lateinit var acceptTaskCountImageView: ImageView

    @BindView(R.id.running_task_count)
    lateinit var runningCountImageView: ImageView


    /**
     * Sends the index of the visible page so the matching page can reload. The spinner stays until
     * onFinishLoad receives an EndRefreshEvent.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        EventBus.getDefault().post(RefreshEvent(contentViewPager.currentItem))
    }

    /**
     * Returning false means no load-more run starts from this layout.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        return false
    }

    /**
     * A zero count hides its badge. Any other value, negative included, shows a badge with that
     * number. For example, accept=3 and running=0 show a "3" badge and hide the running badge.
     */
    override fun setTaskCount(accept: Int, running: Int) {
        if (accept != 0) {
            acceptTaskCountImageView.visibility = View.VISIBLE
            val acceptBadgeDrawable = BadgeDrawable.Builder()
                .type(1)
                .number(accept)
                .build()
            acceptTaskCountImageView.setImageDrawable(acceptBadgeDrawable)
        } else {
            acceptTaskCountImageView.visibility = View.GONE
        }
        if (running != 0) {
            runningCountImageView.visibility = View.VISIBLE
            val runningBadgeDrawable = BadgeDrawable.Builder()
                .type(1)
                .number(running)
                .build()
            runningCountImageView.setImageDrawable(runningBadgeDrawable)
        } else {
            runningCountImageView.visibility = View.GONE
        }
    }

    /**
     * The tab strip is attached only after the pager has its adapter, because it builds its tabs
     * from the pager's pages. The pager is then moved to the tab the strip has selected.
     */
    override fun setUpConentAdapter(contentAdapter: ContentAdapter) {
        contentViewPager.adapter = contentAdapter
        tabLayout.setViewPager(contentViewPager)
        contentViewPager.currentItem = tabLayout.currentTab
    }

    override fun setUpBannerAdapter(bannerAdapter: WebBannerAdapter) {
        bannerLayout.adapter = bannerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_manager_home, container, false)
        // Views are bound here, before any listener uses them. The binding is kept in unbinder.
        unbinder = ButterKnife.bind(this, root)
        publishedImageView.setOnClickListener { startNewIntent(TaskListActivity::class.java) }
        runningImageView.setOnClickListener {
            // Opens the screen registered under this route path instead of using a direct class
            // reference.
            ARouter.getInstance()
                .build("/manager/running_task_list")
                .navigation()
        }

        taskImageView.setOnClickListener { startNewIntent(ManagerTaskActivity::class.java) }

        mRefreshLayout.setDelegate(this)
        // The !! throws if the fragment is not attached to a context when the view is created.
        val refreshViewHolder = BGANormalRefreshViewHolder(context!!, false)
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder)
        refreshViewHolder.setLoadingMoreText("加载中")

        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateChangeListener.State?
            ) {
                // Refresh is enabled only in EXPANDED, so dragging a collapsed or half-scrolled
                // bar scrolls it instead of refreshing. A null state matches no branch and leaves
                // the setting unchanged.
                when (state) {
                    State.EXPANDED -> {
                        mRefreshLayout.setPullDownRefreshEnable(true)
                    }
                    State.COLLAPSED -> {
                        mRefreshLayout.setPullDownRefreshEnable(false)
                    }
                    State.IDLE -> {
                        mRefreshLayout.setPullDownRefreshEnable(false)
                    }
                }
            }
        })
        return root
    }

    /**
     * Runs on the main thread, since endRefreshing changes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishLoad(endRefreshEvent: EndRefreshEvent) {
        mRefreshLayout.endRefreshing()
    }

}
