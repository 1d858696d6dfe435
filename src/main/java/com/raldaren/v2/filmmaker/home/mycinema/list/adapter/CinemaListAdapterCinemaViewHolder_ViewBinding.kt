package com.raldaren.v2.filmmaker.home.mycinema.list.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.raldaren.film.R

// ButterKnife finds this class by the name "<holder class>_ViewBinding"
class `CinemaListAdapter$CinemaViewHolder_ViewBinding` @UiThread constructor(target:CinemaListAdapter.CinemaViewHolder, view: View) :Unbinder{
    /**
     * Kept nullable so unbind can detect a second call.
     */
    private var target:CinemaListAdapter.CinemaViewHolder?=target
    init {
        // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView.
        target.cinemaTextView=Utils.findRequiredViewAsType(view,R.id.cinema,"field 'cinemaTextView'",TextView::class.java)
        target.addressTextView=Utils.findRequiredViewAsType(view,R.id.address,"field 'addressTextView'",TextView::class.java)
    }
    override fun unbind(){
        // Unbinding twice is an error, not a no-op.
        val target=this.target?:throw IllegalStateException("Bindings already cleared.")
        this.target=null
        // lateinit fields can't be set to null from Kotlin, so clear the public backing fields directly
        target.javaClass.getField("cinemaTextView").set(target,null)
        target.javaClass.getField("addressTextView").set(target,null)
    }

}
