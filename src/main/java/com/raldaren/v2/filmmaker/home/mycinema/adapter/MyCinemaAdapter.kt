/*
 * Shows the user's saved cinemas as a RecyclerView list, where each row has a radio icon and a
 * delete button. Dagger injects the user and cinema repositories when the adapter is constructed.
 * A radio click flips the item's isSelected flag in itemList, posts a choose or delete event on
 * the default EventBus and rebinds that row. The delete button sends the user and cinema ids
 * through the cinema repository and posts a refresh event that carries the server's answer code.
 */
package com.raldaren.v2.filmmaker.home.mycinema.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.film.activity.base.FilmApplication
import com.raldaren.v2.base.eventbus.ChooseCinemaEvent
import com.raldaren.v2.base.eventbus.DeleteCinemaEvent
import com.raldaren.v2.base.eventbus.RefreshMyCinemaEvent
import com.raldaren.v2.base.inject.AppModule
import com.raldaren.v2.base.inject.DaggerAppComponent
import com.raldaren.v2.repository.CinemaRepository
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.Cinema
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.Observer

/**
 * Both the item count and each bind read itemList by position, so if the list is changed or
 * replaced from outside, the adapter must be notified.
 */
class MyCinemaAdapter(var itemList: ArrayList<Cinema>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var cinemaRepository: CinemaRepository

    /**
     * Injection runs at construction, so both lateinit repositories are set before any delete
     * click reads them.
     */
    init {
        DaggerAppComponent.builder()
            .appModule(AppModule(FilmApplication.CONTEXT()))
            .build()
            .inject(this)
    }

    /**
     * The layout is inflated with attachToRoot false because the RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_my_cinema_item,
            parent, false)
        return MyCinemaViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyCinemaViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myCinemaViewHolder = holder as MyCinemaViewHolder
        val cinema = itemList[position]
        myCinemaViewHolder.bind(cinema, position)
    }

    /**
     * Declared inner so its click listeners can reach itemList and notifyItemChanged on the
     * adapter.
     */
    inner class MyCinemaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(org.xclcharts.R.id.radio) lateinit var radioImageView: ImageView
        @BindView(R.id.cinema) lateinit var cinemaTextView: TextView
        @BindView(R.id.address) lateinit var addressTextView: TextView
        @BindView(R.id.delete) lateinit var deleteTextView: TextView

        /**
         * ButterKnife fills the four lateinit fields here, and bind reads them later.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Each listener captures the position passed at bind time and uses it to update itemList
         * and refresh that row.
         */
        fun bind(cinema: Cinema, position: Int) {
            with(cinemaTextView) { text = cinema.cinema }
            with(addressTextView) { text = cinema.adress }
            // The icon and the click action both follow the flag. If item 2 is selected, a click
            // posts DeleteCinemaEvent, sets the flag to false and calls notifyItemChanged(2). That
            // rebind shows the off icon and installs a listener that posts ChooseCinemaEvent on
            // the next click.
            if (cinema.isSelected) {
                with(radioImageView) {
                    setImageResource(R.mipmap.ico_radio_selected)
                    setOnClickListener {
                        EventBus.getDefault().post(DeleteCinemaEvent(cinema))
                        itemList[position].isSelected = false
                        notifyItemChanged(position)
                    }
                }
            } else {
                with(radioImageView) {
                    setImageResource(R.mipmap.ico_radio_off)
                    setOnClickListener {
                        EventBus.getDefault().post(ChooseCinemaEvent(cinema))
                        itemList[position].isSelected = true
                        notifyItemChanged(position)
                    }
                }
            }
            with(deleteTextView) {
                setOnClickListener {
                    // The request sends the current user's id and the cinema's cinemaid under the
                    // key movieinfoid; a null user throws at the !! below.
                    val map = HashMap<String, String>()
                    map.put("userid", userRepository.user!!.id)
                    map.put("movieinfoid", cinema.cinemaid)
                    cinemaRepository.deleteMyCinema(map, object : Observer<ServerAnswer<String>> {
                        override fun onNext(t: ServerAnswer<String>?) {
                            // Both branches post the same event type with the server code.
                            // Subscribers therefore tell the success code 1000 apart from the
                            // other codes by that value.
                            if (t != null && t.code == 1000) {
                                EventBus.getDefault().post(RefreshMyCinemaEvent(t.code))
                            } else {
                                EventBus.getDefault().post(RefreshMyCinemaEvent(t!!.code))
                            }
                        }

                        override fun onCompleted() {

                        }

                        // Errors and completion are ignored, so a failed request posts no refresh
                        // event.
                        override fun onError(e: Throwable?) {

                        }
                    })
                }
            }
        }
    }
}
