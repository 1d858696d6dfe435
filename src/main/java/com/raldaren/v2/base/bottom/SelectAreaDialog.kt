/*
 * Builds a province-picking popup from a layout, has the presenter load the province list into it,
 * and reports the user's choice over EventBus. During construction the presenter is bound to this
 * dialog first. The popup's views are looked up next, and only then is the load started, because
 * its callback calls setAdapter, which needs the list view. The adapter passes selection counts
 * back through itemChanged. Cancel posts a SelectAreaCancelEvent with false and confirm posts one
 * with true, and both dismiss the popup.
 */
package com.raldaren.v2.base.bottom

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.base.bottom.adapter.ProvincesAdapter
import com.raldaren.v2.base.eventbus.SelectAreaCancelEvent
import com.zyyoona7.popup.EasyPopup

import org.greenrobot.eventbus.EventBus

class SelectAreaDialog private constructor(context:Context):ProvincesAdapter.onItemSelectedChangeListner{
    /**
     * Called by the adapter registered in setAdapter; the count is shown as plain text in the
     * label.
     */
    override fun itemChanged(totalCount: Int) {
        selectedCount.text=totalCount.toString()
    }

    companion object {
        fun FACTORY(context:Context):SelectAreaDialog{
            return SelectAreaDialog(context)
        }
    }
    private val selectAreaPresent=SelectAreaPresent()
    init {
        selectAreaPresent.setView(this)
    }
    lateinit var dialog :EasyPopup
    lateinit var provinces:RecyclerView
    lateinit var selectedCount:TextView
    lateinit var cancel:TextView
    lateinit var confirm:TextView
    init {
        dialog=EasyPopup.create()
                .setContentView(context, R.layout.layout_choose_province_dialog)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(false)
                .apply()
        provinces=dialog.findViewById<RecyclerView>(R.id.provinces)
        selectedCount=dialog.findViewById<TextView>(R.id.selected_count)
        cancel=dialog.findViewById<TextView>(R.id.choose_province_cancle)
        confirm=dialog.findViewById<TextView>(R.id.choose_province_confirm)
        selectAreaPresent.loadProvince()
        cancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                EventBus.getDefault().post(SelectAreaCancelEvent(false))
                dialog.dismiss()
            }

        })
        confirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                EventBus.getDefault().post(SelectAreaCancelEvent(true))
                dialog.dismiss()
            }

        })
    }
    fun show(anchorView:View){
        dialog.showAtAnchorView(anchorView,4,0)
    }
    fun setAdapter(provincesAdapter: ProvincesAdapter){
        provinces.setAdapter(provincesAdapter)
        provincesAdapter.setCitySelectedChangeListner(this)
    }
    /**
     * An empty list is skipped, which leaves earlier selections in place. Otherwise the adapter is
     * updated, and it must already be a ProvincesAdapter set by setAdapter. Returns this so calls
     * can be chained.
     */
    fun setSelected(provinces:ArrayList<String>):SelectAreaDialog{
        if (provinces.size!=0){
            (this.provinces.adapter as ProvincesAdapter).updateSelected(provinces)
        }
        return this
    }
    fun refresh(){
        provinces.adapter!!.notifyDataSetChanged()
    }
    /**
     * Stays empty until a load answer with a nonzero code arrives.
     */
    fun getAllProvince():ArrayList<String>{
        return selectAreaPresent.getAllProvince()
    }
}
