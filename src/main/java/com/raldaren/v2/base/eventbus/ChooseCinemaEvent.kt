/*
 * Carries one read-only Cinema reference, fixed once the object is built.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.Cinema

class ChooseCinemaEvent(
     val cinema: Cinema
)
