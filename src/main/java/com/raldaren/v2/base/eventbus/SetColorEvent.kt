/*
 * Carries a mutable Int color and accepts any Int, including zero.
 */
package com.raldaren.v2.base.eventbus

class SetColorEvent(
     var color: Int
)
