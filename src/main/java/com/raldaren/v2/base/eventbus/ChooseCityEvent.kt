/*
 * Bundles three mutable, non-null Strings: city, code and province.
 */
package com.raldaren.v2.base.eventbus

class ChooseCityEvent(
     var city: String,
     var code: String,
     var province: String
)
