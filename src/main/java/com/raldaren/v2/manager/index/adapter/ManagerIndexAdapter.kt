/*
 * Supplies the four pages of the manager index pager: home, circle, resources and the "my"
 * fragment. All four fragments are created eagerly in init. The presenter may swap in another
 * resource fragment, and it must set managerPreset before calling setUp.
 */
package com.raldaren.v2.manager.index.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.raldaren.v2.common.circle.CircleFragment
import com.raldaren.v2.manager.home.ManagerHomeFragment
import com.raldaren.v2.manager.my.ManagerMy
import com.raldaren.v2.manager.my.ManagerMyPresent
import com.raldaren.v2.manager.resource.ManagerResourcesFragment

import javax.inject.Inject

class ManagerIndexAdapter @Inject
constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var resource: ManagerResourcesFragment
    private val myFunContent: ManagerMy
    private val circleFragment: CircleFragment
    private val indexFragment: ManagerHomeFragment

    lateinit var managerPreset: ManagerMyPresent

    init {
        myFunContent = ManagerMy()
        circleFragment = CircleFragment()
        resource = ManagerResourcesFragment()
        indexFragment = ManagerHomeFragment()

    }

    // Passes managerPreset to the "my" fragment; calling this before managerPreset is assigned
    // throws.
    fun setUp() {
        myFunContent.setPresent(managerPreset)

    }

    // Positions 0 to 2 map to fixed fragments; position 3, and any other value, falls through to
    // myFunContent.
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return indexFragment
            1 -> return circleFragment
            2 -> return resource
            else -> return myFunContent
        }

    }

    // This must stay equal to the number of distinct pages getItem can return.
    override fun getCount(): Int {
        return 4
    }
}
