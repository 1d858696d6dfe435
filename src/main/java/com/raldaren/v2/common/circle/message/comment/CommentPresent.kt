/*
 * Builds a two-tab comment screen. load binds the injected MyCommentPresent and GetCommentPresent
 * to their own ContentListFragment, collects both in the inherited fragments list and gives the
 * view a ContentAdapter with two tab titles. Both injected presenters must be set before load
 * runs, because reading an unset lateinit property throws.
 */
package com.raldaren.v2.common.circle.message.comment

import com.raldaren.v2.common.tablayout.TabLayoutPresent
import com.raldaren.v2.common.tablayout.content.ContentListFragment
import com.raldaren.v2.common.viewpager.ContentAdapter
import javax.inject.Inject

class CommentPresent @Inject constructor() : TabLayoutPresent() {
    @Inject
    lateinit var myCommentPresent: MyCommentPresent
    @Inject
    lateinit var getCommentPresent: GetCommentPresent

    var myContentListFragment: ContentListFragment = ContentListFragment()
    var getContentListFragment: ContentListFragment = ContentListFragment()
    override fun load() {
        // This guard stops repeated load calls from rebuilding the adapter. Any count other than
        // two, a partly filled list included, is cleared and rebuilt.
        if (fragments.size != 2) {
            fragments.clear()
            myContentListFragment.setPresent(myCommentPresent)
            getContentListFragment.setPresent(getCommentPresent)
            // Titles pair with fragments by position, so this add order decides which title each
            // list gets.
            fragments.add(myContentListFragment)
            fragments.add(getContentListFragment)
            view.setAdapter(
                ContentAdapter(
                    view.childFragmentManagement(),
                    fragments,
                    listOf("我的评论", "评论我的")
                )
            )
        }
    }
}
