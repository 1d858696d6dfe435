/*
 * Carries one read-only, non-null NewMovie, fixed at construction.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.NewMovie

class SearchResultJumpEvent(
     val movie: NewMovie
)
