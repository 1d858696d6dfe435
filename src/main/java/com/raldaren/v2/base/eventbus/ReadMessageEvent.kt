/*
 * Wraps one mutable Message reference, which Kotlin's type system keeps non-null.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.Message

class ReadMessageEvent (
     var message: Message
)
