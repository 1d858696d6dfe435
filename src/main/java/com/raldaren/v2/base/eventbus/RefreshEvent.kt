package com.raldaren.v2.base.eventbus

/**
 * Asks the list shown on pager page index to reload its first page.
 */
class RefreshEvent(
    val index: Int
)
