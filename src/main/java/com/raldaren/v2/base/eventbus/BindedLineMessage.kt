/*
 * Wraps one mutable LineEntity reference, stored as passed in and not copied.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.LineEntity

class BindedLineMessage(
	var lineEntity: LineEntity
)
