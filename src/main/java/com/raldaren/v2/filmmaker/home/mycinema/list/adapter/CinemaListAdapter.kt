/*
 * Shows a list of SingleCinema entries in a RecyclerView. Each row inflates fragment_cinema_item,
 * and its holder puts the entry's filmname in the cinema text view and its adress in the address
 * text view. Views are attached to the holder's fields when the holder is built, so bind relies on
 * that having run first.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.SingleCinema

/**
 * itemList is a public var that is read on every count and bind, so RecyclerView only sees changes
 * to it after a notify call.
 */
class CinemaListAdapter (var itemList:ArrayList<SingleCinema>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_cinema_item, parent, false)
        return CinemaViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount() - 1. The cast below always
        // holds because onCreateViewHolder only creates CinemaViewHolder.
        val o = itemList.get(position)
        (holder as CinemaViewHolder).bind(o,position)
    }

    inner class CinemaViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        @BindView(R.id.address)lateinit var addressTextView:TextView
        @BindView(R.id.cinema)lateinit var cinemaTextView:TextView
        init {
            // Fills both lateinit fields from itemView; reading them before this runs throws
            // UninitializedPropertyAccessException.
            ButterKnife.bind(this,itemView)
        }

        /**
         * position is accepted but not used.
         */
        fun bind(cinema: SingleCinema,position: Int){
            cinemaTextView.text=cinema.filmname
            addressTextView.text=cinema.adress
        }
    }
}
