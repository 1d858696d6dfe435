/*
 * Pager adapter that serves the fragment and title at the same index from the two lists it is
 * given.
 */
package com.raldaren.v2.manager.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 正在热映和即将上映
 */
class ContentAdapter(
    fm: FragmentManager,
    val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // Fixed at 2 regardless of list sizes, so both lists need at least two entries.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
