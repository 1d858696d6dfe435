/*
 * Shows the header row of one expandable group: its title, its charge and pay totals, and an arrow
 * icon that follows the expanded state. The expand and collapse overrides let the library change
 * its state first and then swap the arrow, up when open and down when closed.
 */
package com.raldaren.v2.manager.my.credit.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.raldaren.film.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

open class GenreViewHolder(itemView: View) : GroupViewHolder(itemView){

    @BindView(R.id.expand_icon)
    lateinit var  expandIamgeView: ImageView

    @BindView(R.id.title)
    lateinit var genreTitle:TextView

    @BindView(R.id.total_pay)
    lateinit var totalPay:TextView

    @BindView(R.id.total_charge)
    lateinit var totalCharge:TextView

    init {
        ButterKnife.bind(this,itemView)
    }

    override fun expand() {
        super.expand()
        expandIamgeView.setImageResource(R.mipmap.icon_arrow_up)
    }
    override fun collapse(){
        super.collapse()
        expandIamgeView.setImageResource(R.mipmap.icon_arrow_down)
    }

    /**
     * Each label is fixed text joined to the raw total string, so a totalCharge of "120" shows as
     * 总收入120.
     */
    fun setGenreTitle(group: Section){
        genreTitle.text = group.title
        totalCharge.text = "总收入"+group.totalCharge
        totalPay.text = "总支出"+group.totalPay
    }

}
