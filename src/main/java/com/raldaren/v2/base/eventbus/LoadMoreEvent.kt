package com.raldaren.v2.base.eventbus

/**
 * Asks the home lists for their next page; the event's type alone is the signal.
 */
class LoadMoreEvent
