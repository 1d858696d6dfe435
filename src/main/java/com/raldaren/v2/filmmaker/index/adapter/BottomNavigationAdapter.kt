package com.raldaren.v2.filmmaker.index.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.raldaren.v2.common.circle.CircleFragment
import com.raldaren.v2.filmmaker.home.IndexFragment
import com.raldaren.v2.filmmaker.home.IndexPresent
import com.raldaren.v2.filmmaker.my.MyFunContent
import com.raldaren.v2.filmmaker.resource.MakerResourcesFragment
import com.raldaren.v2.filmmaker.task.TaskFragment

class BottomNavigationAdapter(fm: FragmentManager, ps:IndexPresent) : FragmentPagerAdapter(fm) {
    var present:IndexPresent = ps
    var indexFragment: IndexFragment = IndexFragment()

    init {
        present.setUpView(indexFragment)
    }
    lateinit var taskFragment: TaskFragment
    var myFunContent: MyFunContent = MyFunContent()
    var circleFragment: CircleFragment = CircleFragment()
    var makerResourceFragment:MakerResourcesFragment = MakerResourcesFragment()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> indexFragment
            1 -> TaskFragment.newInstance("", "")
            2 -> circleFragment
            3 -> makerResourceFragment
            4 -> myFunContent
            else -> makerResourceFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "OBJECT " + (position + 1)
    }

    override fun getCount(): Int {
        return 5
    }
}
