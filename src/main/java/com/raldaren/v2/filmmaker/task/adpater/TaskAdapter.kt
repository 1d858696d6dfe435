/*
 * Feeds a two-page fragment pager. The init block pairs a MyTask fragment and a WholeTask fragment
 * each with a new presenter through setUpView, then adds them in that order. Positions 0 and 1
 * therefore match across getItem, getCount and getPageTitle.
 */
package com.raldaren.v2.filmmaker.task.adpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.raldaren.v2.filmmaker.task.content.MyTask
import com.raldaren.v2.filmmaker.task.content.MyTaskPresent
import com.raldaren.v2.filmmaker.task.content.WholeTask
import com.raldaren.v2.filmmaker.task.content.WholeTaskPresent

import java.util.ArrayList

class TaskAdapter(fm: FragmentManager): FragmentPagerAdapter(fm){
    var fragments = ArrayList<Fragment>()
    /**
     * Indexed with the same position as fragments, so it must keep the same length and order; a
     * page with no title would throw in getPageTitle.
     */
    var titles = arrayListOf<String>("我的","全部")

    init {
        val myTaskPresent = MyTaskPresent()
        val myTaskFragment = MyTask()
        myTaskPresent.setUpView(myTaskFragment)
        fragments.add(myTaskFragment)

        val wholeTaskPresent = WholeTaskPresent()
        val wholeTaskFragment = WholeTask()
        wholeTaskPresent.setUpView(wholeTaskFragment)
        fragments.add(wholeTaskFragment)
    }
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
