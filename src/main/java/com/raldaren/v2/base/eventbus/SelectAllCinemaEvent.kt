/*
 * Carries a mutable Boolean selectAll flag that can change after creation.
 */
package com.raldaren.v2.base.eventbus

class SelectAllCinemaEvent (
     var selectAll: Boolean
)
