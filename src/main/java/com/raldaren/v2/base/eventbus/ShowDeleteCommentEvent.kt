/*
 * Carries one read-only CircleCommentEntity, unlike the mutable field in CommentSelectedEvent.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.CircleCommentEntity

class ShowDeleteCommentEvent(
     val circleCommentEntity: CircleCommentEntity
)
