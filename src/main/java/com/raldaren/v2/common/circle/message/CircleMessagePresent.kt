package com.raldaren.v2.common.circle.message

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.circle.message.comment.CommentPresent
import com.raldaren.v2.common.circle.message.praise.PraisePresent
import com.raldaren.v2.common.circle.message.publish.PublishListFragment
import com.raldaren.v2.common.tablayout.TabLayoutFragment
import com.raldaren.v2.common.viewpager.ContentAdapter
import com.raldaren.v2.repository.CommonRepository

import javax.inject.Inject

/**
 * The circle message page: my posts, the comments tab pages and the praise tab pages. A tab with
 * unread messages gets a dot, once the tabs exist.
 */
class CircleMessagePresent @Inject constructor() : BasePresent<CircleMessageContract.View>(), CircleMessageContract.Present {
    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var praisePresent: PraisePresent

    @Inject
    lateinit var commentPresent: CommentPresent

    private var contentAdapter: ContentAdapter? = null
    /**
     * Tabs marked so far. Kept so a dot set before the tabs exist is shown once they do; a set, so
     * a repeated count adds nothing. No dot is ever removed here.
     */
    private val dots = LinkedHashSet<Int>()

    override fun load() {
        // Built once; later loads only show the dots again. The list order fixes the tab positions
        // 0, 1 and 2 that COMMENT_TAB and PRAISE_TAB refer to.
        if (contentAdapter == null) {
            val comment = TabLayoutFragment()
            comment.setPresent(commentPresent)
            val praise = TabLayoutFragment()
            praise.setPresent(praisePresent)
            contentAdapter = ContentAdapter(view.childFragmentManagement(),
                    listOf(PublishListFragment(), comment, praise), listOf("我的发布", "评论", "点赞"))
            view.setAdapter(contentAdapter!!)
        }
        // Covers the dots that came in before the adapter existed.
        dots.forEach { view.showDot(it) }
    }

    override fun setCommentMessageCount(count: String?) {
        dot(COMMENT_TAB, count)
    }

    override fun setPraiseMessageCount(count: String?) {
        dot(PRAISE_TAB, count)
    }

    /**
     * A count above zero marks the tab; "0", null or text that is no number leaves it as it is.
     */
    private fun dot(position: Int, count: String?) {
        // Example: " 3 " gives 3 and marks the tab, "abc" gives 0 and leaves it. The dot is drawn
        // now only for a newly added tab once the tabs exist; otherwise load draws it.
        if ((count?.trim()?.toIntOrNull() ?: 0) > 0 && dots.add(position) && contentAdapter != null) {
            view.showDot(position)
        }
    }

    companion object {
        /**
         * Must match the tab order built in load.
         */
        const val COMMENT_TAB = 1
        const val PRAISE_TAB = 2
    }
}
