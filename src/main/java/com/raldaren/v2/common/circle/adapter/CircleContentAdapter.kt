/*
 * Feeds a view pager a fixed list of fragments and their tab titles. The page count follows the
 * fragment list, and each position indexes both lists in parallel.
 */
package com.raldaren.v2.common.circle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CircleContentAdapter(
    fm: FragmentManager,
    private var fragments: ArrayList<Fragment>,
    private val titles: ArrayList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Needs titles to be at least as long as fragments, or a later page throws.
        return titles[position]
    }
}
