/*
 * Carries one read-only CircleCommentMeEntity reference set at construction.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity

class MessageCommentEvent(
     val circleCommentMeEntity: CircleCommentMeEntity
)
