/*
 * Hosts the film maker's five tab pages in a ViewPager driven by the bottom navigation, and
 * retitles the shared toolbar on each switch. selectTab first hides all three toolbar icons, and
 * only the circle and my tabs show and wire their own. The unread message count arrives by event
 * and is kept, so the badge is drawn only while the my tab is showing and the count is not 0.
 */
package com.raldaren.v2.filmmaker.index

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import cn.nekocode.badge.BadgeDrawable

import com.alibaba.android.arouter.launcher.ARouter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.BadgeMessageEvent
import com.raldaren.v2.common.circle.send.CircleSendActivity
import com.raldaren.v2.filmmaker.home.IndexContract
import com.raldaren.v2.filmmaker.home.IndexPresent
import com.raldaren.v2.filmmaker.index.adapter.BottomNavigationAdapter
import com.raldaren.v2.filmmaker.my.message.MyMessage
import com.raldaren.v2.opening.update.UpdateAppHttpUtil
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.LocalRepository

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route /maker/index, the film maker's home: five tabs (home, tasks, circle, resources, my) under a
 * toolbar whose icons follow the tab; the home tab's presenter is the one injected here.
 */
class IndexActivity : BaseActivity<IndexContract.indexView, IndexPresent>() {
    lateinit var bottomBar: BottomNavigationViewEx
    lateinit var viewPager: ViewPager
    lateinit var messageImageView: ImageView
    lateinit var secondImageView: ImageView
    lateinit var badgeImageView: ImageView
    lateinit var right_text: TextView
    lateinit var offsetArea: ConstraintLayout
    lateinit var backImageView: ImageView

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var commonRepository: CommonRepository
    @Inject
    lateinit var updateAppHttpUtil: UpdateAppHttpUtil

    private var messageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index)
        unbinder = ButterKnife.bind(this)
        backImageView.visibility = View.GONE
        right_text.visibility = View.GONE
        viewPager.adapter = BottomNavigationAdapter(supportFragmentManager, mPresent)
        // Four off-screen pages keep all five tab fragments alive, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = 4
        setUpBottomNav()
        // Called directly so the first tab's title and icons are set at start.
        selectTab(R.id.navigation_index)
    }

    private fun setUpBottomNav() {
        bottomBar.enableAnimation(false)
        bottomBar.enableShiftingMode(false)
        bottomBar.enableItemShiftingMode(false)
        bottomBar.setOnNavigationItemSelectedListener { item ->
            selectTab(item.itemId)
            // Returning true makes the tapped item the selected one.
            true
        }
    }

    /**
     * Pages follow the menu order; the circle tab shows its message and publish icons, the "my" tab
     * the system messages bell with its badge.
     */
    private fun selectTab(itemId: Int) {
        // Every switch starts with all icons hidden, so a tab that shows none needs no code of its
        // own.
        badgeImageView.visibility = View.GONE
        secondImageView.visibility = View.GONE
        messageImageView.visibility = View.GONE
        when (itemId) {
            R.id.navigation_index -> {
                // false switches the page without the scroll animation.
                viewPager.setCurrentItem(0, false)
                toolbarTitle.text = "首页"
            }
            R.id.navigation_task -> {
                viewPager.setCurrentItem(1, false)
                toolbarTitle.text = "任务"
            }
            R.id.navigation_circle -> {
                viewPager.setCurrentItem(2, false)
                toolbarTitle.text = "院线圈"
                messageImageView.setImageResource(R.drawable.maker_ring)
                messageImageView.visibility = View.VISIBLE
                // The same ImageView serves two tabs with different targets, so its listener is
                // set again on every visit and replaces the earlier one.
                messageImageView.setOnClickListener { ARouter.getInstance().build("/circle/message").navigation() }
                secondImageView.setImageResource(R.drawable.maker_pencil)
                secondImageView.visibility = View.VISIBLE
                secondImageView.setOnClickListener { startActivity(Intent(this, CircleSendActivity::class.java)) }
            }
            R.id.navigation_resources -> {
                viewPager.setCurrentItem(3, false)
                toolbarTitle.text = "资源"
            }
            R.id.navigation_my -> {
                viewPager.setCurrentItem(4, false)
                toolbarTitle.text = "我的"
                messageImageView.setImageResource(R.drawable.maker_ring)
                messageImageView.visibility = View.VISIBLE
                messageImageView.setOnClickListener { startActivity(Intent(this, MyMessage::class.java)) }
                // The badge opens the same message list as the bell.
                badgeImageView.setOnClickListener { startActivity(Intent(this, MyMessage::class.java)) }
                // drawBadge checks currentItem, which setCurrentItem has already changed to 4, so
                // the badge can appear on this switch.
                drawBadge()
            }
        }
    }

    /**
     * MyFunPresent posts the count of unread system messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBadge(badgeMessage: BadgeMessageEvent) {
        // Stored even while another tab is showing, so drawBadge can show it when the my tab is
        // opened.
        messageCount = badgeMessage.messageCount
        drawBadge()
    }

    private fun drawBadge() {
        // A count of 0 hides the badge, and so does any page other than 4. For example, a count of
        // 3 arriving on the home tab is only stored.
        if (messageCount != 0 && viewPager.currentItem == 4) {
            badgeImageView.setImageDrawable(BadgeDrawable.Builder().type(BadgeDrawable.TYPE_NUMBER).number(messageCount).build())
            badgeImageView.visibility = View.VISIBLE
        } else {
            badgeImageView.visibility = View.GONE
        }
    }
}
