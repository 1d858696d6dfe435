/*
 * Supplies a pager with exactly two fragment pages: a comment list and a praise list, both created
 * once with the adapter and given the same type and circle entity. The pager asks for pages and
 * titles by index, so fragmentList and titles must line up entry for entry, and the refresh
 * methods reload the fragment instances the pager is already showing.
 */
package com.raldaren.v2.common.circle.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.raldaren.v2.common.circle.detail.commentlist.CommentList
import com.raldaren.v2.common.circle.detail.commentlist.CommentListPresent
import com.raldaren.v2.common.circle.detail.praiselist.PraiseList
import com.raldaren.v2.common.circle.detail.praiselist.PrasisePresent
import com.raldaren.v2.repository.dao.entity.CircleEntity

class CircleCommentAdapter(
    var fm: FragmentManager,
    type: Int,
    circleEntity: CircleEntity,
    var titles: ArrayList<String>
) :
    FragmentPagerAdapter(fm) {

    /**
     * The insertion order in init fixes the page order: index 0 is the comment list and index 1 is
     * the praise list.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList(2)
    val comment: CommentList = CommentList()
    val praise: PraiseList = PraiseList()

    lateinit var commentPresent: CommentListPresent
    lateinit var praisePresent: PrasisePresent

    init {
        comment.type = type
        comment.circleEntity = circleEntity
        fragmentList.add(comment)

        praise.type = type
        praise.circleEntity = circleEntity
        fragmentList.add(praise)
    }

    /**
     * Reloads the instance held here rather than creating a new fragment, so the page the pager
     * shows is the one that refreshes.
     */
    fun refreshComment() {
        comment.reload()
    }

    fun refreshPraise() {
        praise.reload()
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Fixed at two to match fragmentList, so titles needs at least two entries or getPageTitle
     * throws for index 1.
     */
    override fun getCount(): Int {
        return 2
    }

}
