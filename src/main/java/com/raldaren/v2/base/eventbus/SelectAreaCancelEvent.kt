/*
 * Carries one mutable Boolean selected flag that has no default value.
 */
package com.raldaren.v2.base.eventbus

class SelectAreaCancelEvent(
     var selected: Boolean
)
