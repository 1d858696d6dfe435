/*
 * Hosts a four-tab manager screen: a view pager that cannot be swiped, switched by a bottom
 * navigation bar, with toolbar icons whose images, visibility and click targets change per tab.
 * The presenter drives it through the view contract: it hands over the toolbar and icon views,
 * installs the pager adapter, starts the onboarding guide and asks for event notices. Selecting a
 * tab hides every icon, posts EventBus events for status bar color and right-hand text, then
 * configures the toolbar for that tab. Unread counts arrive as BadgeMessageEvent and are kept so
 * the badge can be redrawn when the "my" tab opens. setUpView must run before any tab is selected
 * or any badge event arrives, because those paths read lateinit fields it assigns.
 */
package com.raldaren.v2.manager.index

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import cn.nekocode.badge.BadgeDrawable

import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.component.EventDialog
import com.raldaren.v2.base.eventbus.BadgeMessageEvent
import com.raldaren.v2.base.eventbus.ChangeRightTextEvent
import com.raldaren.v2.base.eventbus.MessageEvent
import com.raldaren.v2.common.circle.send.CircleSendActivity
import com.raldaren.v2.filmmaker.my.message.MyMessage
import com.raldaren.v2.manager.index.adapter.ManagerIndexAdapter
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.dao.entity.EventActivity
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.xuejingkeji.view.NoSwipeViewPager

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerIndexFragment : BaseFragment<ManagerIndexContract.ManagerIndexPresent>(), ManagerIndexContract.MangerIndexView {


    lateinit var toolbar: Toolbar
    lateinit var messageImageView: ImageView
    lateinit var secondImageView: ImageView
    lateinit var badgeImageView: ImageView
    /**
     * Last unread count received from a BadgeMessageEvent; 0 means no badge is drawn.
     */
    var messageCount: Int = 0
    @Inject
    lateinit var localRepository: LocalRepository
    @BindView(R.id.fragment_area)
    lateinit var viewPager: NoSwipeViewPager
    @BindView(R.id.bottom_navigation_bar)
    lateinit var bottomBar: BottomNavigationViewEx

    override fun beginGuide() {
        NewbieGuide.with(activity!!)
                .setLabel("Start")
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_manager_guide_welcome))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_manager_guide_my))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_manager_guide_qualified))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_manager_guide_film))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_manager_guide_circle))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_manager_guide_advertisement))
                .show()
    }

    override fun showEventDialog(data: EventActivity) {
        // The repository flag is set right after the dialog is shown, so the next call with the
        // same data skips it; the confirm listener is empty, so the dialog only informs.
        if (!localRepository.isEventActivityShowed(data)) {
            EventDialog.Builder(context!!)
                    .setTitle("活动通知")
                    .setContent(data.value)
                    .setOnConfirmClickListener(object : EventDialog.onConfirmClickListener {
                        override fun onClick(view: View, editText: String) {
                        }
                    })
                    .build()
                    .shown()
            localRepository.setEventActivityShowed(true, data)
        }
    }

    /**
     * Keeps references to views passed in from outside so the tab listener can swap their images
     * and handlers; the index title is set first because the index page is pager position 0.
     */
    override fun setUpView(toolbar: Toolbar, messageImageView: ImageView, secondImageView: ImageView,
                           badgeImageView: ImageView) {
        this.toolbar = toolbar
        this.messageImageView = messageImageView
        this.secondImageView = secondImageView
        this.badgeImageView = badgeImageView
        toolbar.setTitle(R.string.index_title)
    }

    override fun setAdapter(managerIndexAdapter: ManagerIndexAdapter) {
        // Only the first adapter is installed; later calls leave the existing one in place.
        if (viewPager.adapter == null) {
            viewPager.adapter = managerIndexAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_manager_index, container, false)
        // Binding must come before setUpBottomNav and the pager setting, since both use the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, view)
        setUpBottomNav()
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        return view
    }

    private fun setUpBottomNav() {
        bottomBar.enableAnimation(false)
        bottomBar.enableShiftingMode(false)
        bottomBar.enableItemShiftingMode(false)
        // Menu items map to pager positions index→0, circle→1, resources→2, my→3, while the
        // ChangeRightTextEvent values sent are 0, 2, 3 and 4 respectively, so the two numberings
        // are not interchangeable.
        bottomBar.setOnNavigationItemSelectedListener { item ->
            setUpBottomInvisible()
            EventBus.getDefault().post(MessageEvent("change_light_status_color"))
            when (item.itemId) {
                R.id.navigation_index -> {
                    viewPager.setCurrentItem(0, false)
                    toolbar.setTitle(R.string.index_title)
                    EventBus.getDefault().post(ChangeRightTextEvent(0))
                }
                R.id.navigation_resources -> {
                    viewPager.setCurrentItem(2, false)
                    EventBus.getDefault().post(ChangeRightTextEvent(3))
                }

                R.id.navigation_circle -> {
                    viewPager.setCurrentItem(1, false)
                    EventBus.getDefault().post(ChangeRightTextEvent(2))
                    toolbar.setTitle(R.string.circl_name)
                    messageImageView.setImageDrawable(resources.getDrawable(R.mipmap.icon_ring, resources.newTheme()))
                    messageImageView.visibility = View.VISIBLE
                    messageImageView.setOnClickListener { ARouter.getInstance().build("/circle/message").navigation() }
                    secondImageView.visibility = View.VISIBLE
                    secondImageView.setImageDrawable(resources.getDrawable(R.mipmap.icon_pencil, resources.newTheme()))
                    secondImageView.setOnClickListener {
                        startActivity(Intent(context, CircleSendActivity::class.java))
                    }

                }
                R.id.navigation_my -> {
                    // Posted after the light color event from the listener's start, so on this tab
                    // subscribers receive the dark color request last.
                    EventBus.getDefault().post(MessageEvent("change_dark_status_color"))
                    EventBus.getDefault().post(ChangeRightTextEvent(4))
                    viewPager.setCurrentItem(3, false)
                    toolbar.setTitle(R.string.my_title)
                    // These listeners replace the circle tab's handlers on the same shared view.
                    messageImageView.setOnClickListener { startActivity(Intent(context, MyMessage::class.java)) }
                    badgeImageView.setOnClickListener { startActivity(Intent(context, MyMessage::class.java)) }
                    drawBadge()
                }
            }
            // Returning true makes the bar display the item as selected.
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun setUpBottomInvisible() {
        badgeImageView.visibility = View.GONE
        secondImageView.visibility = View.GONE
        messageImageView.visibility = View.GONE
    }

    /**
     * Delivered on the main thread because drawBadge changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBadge(badgeMessage: BadgeMessageEvent) {
        messageCount = badgeMessage.messageCount
        drawBadge()
    }

    /**
     * For a count of 5 it builds a type-1 badge showing 5; on pager position 3 the badge is shown,
     * on any other position it stays hidden until selecting the "my" tab calls drawBadge again.
     * For 0 it only clears the image to transparent and leaves visibility as it is.
     */
    private fun drawBadge() {
        if (messageCount != 0) {
            badgeImageView.visibility = View.VISIBLE
            val drawable = BadgeDrawable.Builder()
                    .type(1)
                    .number(messageCount)
                    .build()
            badgeImageView.setImageDrawable(drawable)
            // The badge is only visible while the "my" page is selected
            if (viewPager.currentItem != 3) {
                badgeImageView.visibility = View.GONE
            } else {
                badgeImageView.visibility = View.VISIBLE
            }
        } else {
            badgeImageView.setImageResource(R.color.transparent)
        }


    }

}
