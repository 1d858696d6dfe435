/*
 * Supplies a ViewPager with a fixed list of fragments and a matching tab title for each position.
 */
package com.raldaren.v2.filmmaker.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabNavAdapter(fm: FragmentManager, private val fragments:ArrayList<Fragment>): FragmentPagerAdapter(fm){

    /**
     * getPageTitle indexes these titles by the same position as fragments, so both lists must
     * match in length and order.
     */
    var titles = ArrayList<String>().apply {
        add("正在热映")
        add("即将上映")
    }
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
