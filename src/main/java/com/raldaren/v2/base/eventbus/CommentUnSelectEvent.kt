/*
 * Same shape as CommentSelectedEvent: one mutable CircleCommentEntity reference.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.CircleCommentEntity

class CommentUnSelectEvent(
     var item: CircleCommentEntity
)
