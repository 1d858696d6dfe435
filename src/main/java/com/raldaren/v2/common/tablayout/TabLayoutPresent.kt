package com.raldaren.v2.common.tablayout

import androidx.fragment.app.Fragment

import com.raldaren.v2.base.BasePresent

/**
 * Base of the presenters of a tab page of lists (CommentPresent, PraisePresent): they fill
 * fragments with one list per tab and hand the view its pager adapter.
 */
abstract class TabLayoutPresent : BasePresent<TabLayoutContract.TabLayoutView>(), TabLayoutContract.TabLayoutPresent {
    /**
     * One fragment per tab in tab order; the subclasses fill it.
     */
    val fragments = ArrayList<Fragment>()
}
