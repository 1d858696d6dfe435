/*
 * Carries one read-only CircleMessageCountEntity, fixed at construction time.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.CircleMessageCountEntity

class CircleMessageEvent(
     val data: CircleMessageCountEntity
)
