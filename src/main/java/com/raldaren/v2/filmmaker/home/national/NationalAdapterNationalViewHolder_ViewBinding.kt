/*
 * Connects NationalViewHolder's four view fields to the row's views by id and later detaches them.
 * The constructor looks up each id in the given view and assigns the result, and it fails if a
 * view is missing or has another type. unbind drops the held target and nulls each field through
 * reflection. It works once, and a second call throws IllegalStateException.
 */
package com.raldaren.v2.filmmaker.home.national

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.raldaren.film.R

// ButterKnife finds this class by the name "<holder class>_ViewBinding"
class `NationalAdapter$NationalViewHolder_ViewBinding` @UiThread constructor(target:NationalAdapter.NationalViewHolder,view:View) :Unbinder{
    /**
     * This is nullable so that unbind can mark the binding as cleared.
     */
    private var target:NationalAdapter.NationalViewHolder? = target
    init {
        // The description string names the field in the error raised when the lookup fails.
        target.movieName=Utils.findRequiredViewAsType(view,R.id.movie_name,"field 'movieName'",TextView::class.java)
        target.arrangePer=Utils.findRequiredViewAsType(view,R.id.arrange_per,"field 'arrangePer'",TextView::class.java)
        target.arrangeCount=Utils.findRequiredViewAsType(view,R.id.task_arrange_reward,"field 'arrangeCount'",TextView::class.java)
        target.flag=Utils.findRequiredViewAsType(view,R.id.flag,"field 'flag'",ImageView::class.java)
    }
    override fun unbind(){
        val target=this.target?:throw IllegalStateException("Bindings already cleared.")
        // The target is cleared before the reflective writes, so a repeated call fails at once.
        this.target=null
        // lateinit fields can't be set to null from Kotlin, so clear the public backing fields directly
        target.javaClass.getField("movieName").set(target,null)
        target.javaClass.getField("arrangePer").set(target,null)
        target.javaClass.getField("arrangeCount").set(target,null)
        target.javaClass.getField("flag").set(target,null)
    }

}
