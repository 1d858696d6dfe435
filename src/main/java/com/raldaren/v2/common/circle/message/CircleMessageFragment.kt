/*
 * Shows the circle message page as a tab strip over a pager. It builds no pages itself: it waits
 * for the presenter to hand it an adapter through setAdapter and to mark tabs through showDot.
 * Views are bound in onCreateView, so both calls must come after it.
 */
package com.raldaren.v2.common.circle.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.flyco.tablayout.SlidingTabLayout
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.common.viewpager.ContentAdapter

/**
 * The tabs of the circle message page; its presenter comes from CircleMessage.
 */
class CircleMessageFragment : BaseFragment<CircleMessageContract.Present>(), CircleMessageContract.View {
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout

    @BindView(R.id.message_content)
    lateinit var messageContent: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_circle_message, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setAdapter(contentAdapter: ContentAdapter) {
        messageContent.adapter = contentAdapter
        // All three pages stay alive, so switching tabs doesn't reload them.
        messageContent.offscreenPageLimit = 2
        // Linked only after the pager has its adapter, so the strip takes its tab titles and count
        // from that adapter.
        indicator.setViewPager(messageContent)
    }

    override fun showDot(position: Int) {
        indicator.showDot(position)
    }
}
