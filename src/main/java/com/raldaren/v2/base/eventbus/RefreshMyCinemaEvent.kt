/*
 * Carries a read-only Int code, with no values defined or checked here.
 */
package com.raldaren.v2.base.eventbus

class RefreshMyCinemaEvent (
     val code: Int
)
