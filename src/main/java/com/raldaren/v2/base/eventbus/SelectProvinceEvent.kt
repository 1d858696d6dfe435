/*
 * Pairs a mutable province String with a mutable selected Boolean.
 */
package com.raldaren.v2.base.eventbus

class SelectProvinceEvent(
     var province: String,
     var selected: Boolean
)
