/*
 * Wraps one mutable CircleCommentEntity reference that a holder may replace later.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.CircleCommentEntity

class CommentSelectedEvent(
     var item: CircleCommentEntity
)
