/*
 * Carries a single mutable Int named show and accepts any value.
 */
package com.raldaren.v2.base.eventbus

class ChangeRightTextEvent(
     var show: Int
)
