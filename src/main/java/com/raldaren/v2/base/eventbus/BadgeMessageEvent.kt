/*
 * Holds one mutable Int count with no check on its range or sign.
 */
package com.raldaren.v2.base.eventbus

class BadgeMessageEvent(
     var messageCount: Int
)
