/*
 * Builds a two-tab praise screen. load attaches MyPraisePresent and GetPraisePresent to two
 * ContentListFragments and passes them with two tab titles to a ContentAdapter on the view. The
 * injected presenters must be ready before load runs.
 */
package com.raldaren.v2.common.circle.message.praise

import com.raldaren.v2.common.tablayout.TabLayoutPresent
import com.raldaren.v2.common.tablayout.content.ContentListFragment
import com.raldaren.v2.common.viewpager.ContentAdapter
import javax.inject.Inject

class PraisePresent @Inject constructor() : TabLayoutPresent() {

    @Inject
    lateinit var myPraisePresent: MyPraisePresent
    @Inject
    lateinit var getPraisePresent: GetPraisePresent

    var myPraiseListFragment: ContentListFragment = ContentListFragment()
    var getPraiseListFragment: ContentListFragment = ContentListFragment()

    override fun load() {
        // The adapter is built only when the list does not already hold exactly two fragments, so
        // later load calls reuse it.
        if (fragments.size != 2) {
            fragments.clear()
            myPraiseListFragment.setPresent(myPraisePresent)
            getPraiseListFragment.setPresent(getPraisePresent)
            fragments.add(myPraiseListFragment)
            // Add order must follow the title order below, because the adapter pairs them by
            // index.
            fragments.add(getPraiseListFragment)
            view.setAdapter(
                ContentAdapter(
                    view.childFragmentManagement(),
                    fragments,
                    listOf("我的点赞", "点赞我的")
                )
            )
        }
    }
}
