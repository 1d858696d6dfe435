/*
 * Holds no state, so an instance signals only through its type.
 */
package com.raldaren.v2.base.eventbus

class RefreshSuccessEvent
