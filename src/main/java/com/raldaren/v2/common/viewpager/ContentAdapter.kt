/*
 * Pager adapter serving a fixed list of fragments with matching tab titles, looked up by page
 * position.
 */
package com.raldaren.v2.common.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ContentAdapter(
    fm: FragmentManager,
    fragments: List<Fragment?>, private val titles: List<String>
) : FragmentPagerAdapter(fm) {
    private val fragments: List<Fragment>

    /**
     * titles must be at least as long as fragments, because the page count comes from fragments
     * alone.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        this.fragments = fragments as List<Fragment>
    }
}
