/*
 * Presenter that turns a confirmed wheel choice into a WheelSelectEvent on the default EventBus,
 * so each registered subscriber receives the index, item and dialog type.
 */
package com.raldaren.v2.base.wheel

import com.raldaren.v2.base.eventbus.WheelSelectEvent
import com.raldaren.v2.repository.CommonRepository

import org.greenrobot.eventbus.EventBus

class WheelSelectPresent {

    private var commonRepository: CommonRepository = CommonRepository()
    private var selectAreaDialog: WheelSelectDialog? = null

    fun setView(selectAreaDialog: WheelSelectDialog) {
        this.selectAreaDialog = selectAreaDialog
    }

    fun select(selectedIndex: Int, item: String, dialogType: Int) {
        EventBus.getDefault().post(WheelSelectEvent(selectedIndex, item,dialogType))
    }

}
