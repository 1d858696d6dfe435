/*
 * Shows a list of movies as rows with a single-choice radio selector, and posts every selection
 * change on the default EventBus. The adapter keeps the chosen position in selectedIndex and the
 * holder showing it in selected. The click listener set in onBindViewHolder updates both and swaps
 * the radio images, while bindData redraws each radio from selectedIndex whenever a row is bound.
 * getSelected indexes the list with selectedIndex, so callers use it only after a row is chosen.
 */
package com.raldaren.v2.common.movie.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent
import com.raldaren.v2.repository.dao.entity.NewMovie

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class MovieSelectAdapter(val itemList: ArrayList<NewMovie>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holder whose radio currently shows the selected icon, kept so its radio can be switched off
     * when another row is picked.
     */
    private var selected: SelectViewHolder? = null
    /**
     * -1 means no row is chosen; any other value is an adapter position into itemList.
     */
    private var selectedIndex = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_movie_item, parent, false)
        return SelectViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new listener is set on every bind, replacing the one left by an earlier bind of this
        // holder.
        val selectViewHolder = holder as SelectViewHolder?
        selectViewHolder!!.selector.setOnClickListener { v ->
            // Tapping the selected item again clears the selection
            if (selectedIndex == selectViewHolder.adapterPosition) {
                selectViewHolder.selector.setImageResource(R.mipmap.ico_radio_off)
                selected = null
                selectedIndex = -1
            } else {
                // Picking a different row, for example row 5 after row 2: row 5 gets the selected
                // icon, the row 2 holder is switched off, and selectedIndex becomes 5.
                selectViewHolder.selector.setImageResource(R.mipmap.ico_radio_selected)
                if (selected != null) {
                    selected!!.selector.setImageResource(R.mipmap.ico_radio_off)
                }
                selected = selectViewHolder
                selectedIndex = selectViewHolder.adapterPosition
            }
            // An event is posted on every tap, carrying the chosen movie, or null when the tap
            // cleared the selection.
            val chooseMovieMessageEvent = ChooseMovieMessageEvent()
            if (selectedIndex != -1)
                chooseMovieMessageEvent.movieItem = itemList[selectedIndex]
            else
                chooseMovieMessageEvent.movieItem = null
            EventBus.getDefault().post(chooseMovieMessageEvent)
        }
        // Binding after the listener is set lets bindData reset the radio for this row's position.
        selectViewHolder.bindData(itemList[position])
    }

    /**
     * Throws if nothing is selected, since selectedIndex is -1 then.
     */
    fun getSelected(): NewMovie {
        return itemList[selectedIndex]
    }

    /**
     * Inner, so bindData can read the adapter's selectedIndex.
     */
    inner class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.movie_pic)
        lateinit var moviePic: ImageView
        @BindView(R.id.selector)
        lateinit var selector: ImageView
        @BindView(R.id.movie_name)
        lateinit var movieName: TextView
        @BindView(R.id.director)
        lateinit var director: TextView
        @BindView(R.id.actor)
        lateinit var actor: TextView
        private var selected = false

        init {
            // Fills the lateinit view fields through the generated binding, so it must run before
            // bindData uses them.
            ButterKnife.bind(this, itemView)
        }

        fun bindData(movie: NewMovie) {
            // The radio is redrawn on every bind so a recycled holder does not keep another row's
            // icon: only the row whose position equals selectedIndex shows the selected icon.
            if (selectedIndex != -1) {
                if (adapterPosition == selectedIndex) {
                    selector.setImageResource(R.mipmap.ico_radio_selected)
                } else {
                    selector.setImageResource(R.mipmap.ico_radio_off)
                }

            } else {
                selector.setImageResource(R.mipmap.ico_radio_off)
            }
            Util.loadImageWithoutCorner(itemView.context, moviePic, movie.img)
            movieName.text = movie.filmname
            // The director and lead actor values get fixed label prefixes.
            director.text = "导演: " + movie.director
            actor.text = "主演: " + movie.leadingrole
        }
    }
}
