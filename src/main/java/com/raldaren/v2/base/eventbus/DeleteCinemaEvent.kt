/*
 * Carries one read-only Cinema reference, the same shape as ChooseCinemaEvent.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.Cinema

class DeleteCinemaEvent (
     val cinema: Cinema
)
