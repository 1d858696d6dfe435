/*
 * Carries a read-only String, and its two constants hold the same strings as
 * ChooseMovieMessageEvent's.
 */
package com.raldaren.v2.base.eventbus

class MessageEvent(
     val message: String
) {
     companion object{
          const val CHANGE_DARK_STATUS_COLOR  = "change_dark_status_color"
          const val CHANGE_LIGHT_STATUS_COLOR  = "change_light_status_color"

     }
}
