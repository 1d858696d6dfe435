/*
 * Carries a read-only Boolean selectAll, unlike the mutable one in SelectAllCinemaEvent.
 */
package com.raldaren.v2.base.eventbus

class SelectAllProvinceEvent (
      val selectAll: Boolean
)
