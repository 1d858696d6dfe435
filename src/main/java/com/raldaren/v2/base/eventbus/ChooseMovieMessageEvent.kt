/*
 * Holds a nullable NewMovie that starts as null and is set after construction, plus two string
 * constants equal to MessageEvent's.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.NewMovie

class ChooseMovieMessageEvent {
    var movieItem: NewMovie? = null

    companion object {
        const val CHANGE_DARK_STATUS_COLOR = "change_dark_status_color"
        const val CHANGE_LIGHT_STATUS_COLOR = "change_light_status_color"
    }
}
