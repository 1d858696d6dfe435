/*
 * Bundles a read-only index, an item String and a dialog type Int, none of them checked.
 */
package com.raldaren.v2.base.eventbus

class WheelSelectEvent(
	val selectedIndex: Int,
	val item: String,
	val dialogType: Int
)
