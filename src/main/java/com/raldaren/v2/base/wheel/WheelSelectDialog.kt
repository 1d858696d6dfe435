/*
 * Shows a popup wheel picker anchored to a view and hands the confirmed choice to a paired
 * presenter, which posts it as an event. The init block inflates the popup, copies each wheel
 * selection into the selectIndex and selectType fields, and on confirm passes index, item and
 * dialog type to the presenter before dismissing. Callers fill the wheel with setList and set the
 * type with setType before calling show.
 */
package com.raldaren.v2.base.wheel

import android.content.Context
import android.view.View
import android.widget.TextView

import com.raldaren.film.R
import com.xuejingkeji.view.WheelView
import com.zyyoona7.popup.EasyPopup

import java.util.ArrayList

class WheelSelectDialog private constructor(context: Context) {


    companion object {
        /**
         * Only way to build an instance, since the constructor is private; each call creates a new
         * popup and presenter.
         */
        fun FACTORY(context: Context): WheelSelectDialog {
            return WheelSelectDialog(context)
        }

        const val RATION = 0
        const val SCREEN = 1
        const val PRICE = 2
    }


    /**
     * Stays -1, with an empty selectType, until the wheel listener fires; confirming before then
     * sends these defaults.
     */
    var selectIndex: Int = -1
    var selectType: String = ""
    var dialogType: Int = -1

    private val wheelSelectAreaPresent = WheelSelectPresent()

    lateinit var dialog: EasyPopup
    lateinit var title: TextView
    lateinit var wheelSelectArea: WheelView
    lateinit var confirm: TextView
    lateinit var cancel: TextView


    init {
        wheelSelectAreaPresent.setView(this)
        dialog = EasyPopup.create()
                .setContentView(context, R.layout.layout_wheel_select_dialog)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(false)
                .apply() as EasyPopup
        title = dialog.findViewById(R.id.title)
        wheelSelectArea = dialog.findViewById(R.id.wheel_select_area)
        confirm = dialog.findViewById(R.id.wheel_select_confirm)
        cancel = dialog.findViewById(R.id.wheel_select_cancle)
        wheelSelectArea.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                this@WheelSelectDialog.selectIndex = selectedIndex
                this@WheelSelectDialog.selectType = item
            }
        })
        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                wheelSelectAreaPresent.select(this@WheelSelectDialog.selectIndex, this@WheelSelectDialog.selectType, this@WheelSelectDialog.dialogType)
                dialog.dismiss()
            }
        })
    }

    fun show(anchorView: View) {
        dialog.showAtAnchorView(anchorView, 4, 0)
    }

    fun setList(items: ArrayList<String>) {
        wheelSelectArea.items = items
        wheelSelectArea.seletion = 0
    }

    /**
     * Stores the value sent as the event's dialog type; RATION, SCREEN and PRICE are the
     * companion's values for it.
     */
    fun setType(price: Int) {
        dialogType = price
    }
}
