/*
 * Shows a list of NewMovie search results as rows inflated from search_movie_item. Each row shows
 * an image, text fields and a nested list made of the movie's materials followed by its notices.
 * Tapping a row posts a SearchResultJumpEvent on the default EventBus. onCreateViewHolder builds a
 * holder that binds its views in init, and onBindViewHolder passes the movie at that position to
 * bindItem. The adapter keeps a reference to dataList, so getItemCount follows that list's current
 * size.
 */
package com.raldaren.v2.common.movie.search.result.adapter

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
import com.raldaren.v2.base.eventbus.SearchResultJumpEvent
import com.raldaren.v2.repository.dao.entity.NewMovie

import org.greenrobot.eventbus.EventBus

class MovieResultAdapter(val dataList: ArrayList<NewMovie>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class MovieResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.movie_pic)
        lateinit var moviePic: ImageView
        @BindView(R.id.movie_name)
        lateinit var movieName: TextView
        @BindView(R.id.recommond)
        lateinit var recommond: TextView
        @BindView(R.id.total_box)
        lateinit var totalBox: TextView
        @BindView(R.id.total_arrange)
        lateinit var totalArrange: TextView
        @BindView(R.id.arrang_percent)
        lateinit var arrangPercent: TextView
        @BindView(R.id.nation_arrange_desc)
        lateinit var rangeDesc: TextView
        @BindView(R.id.materials)
        lateinit var materials: RecyclerView

        // Format text from the layout; the view holds the formatted text after the first bind
        private var rangeDescFormat: String? = null

        init {
            // Binding in init fills the lateinit fields before bindItem can read them. Reading one
            // before it is set would throw.
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(searchMovie: NewMovie) {
            val context = itemView.context
            Util.loadImage(context, moviePic, searchMovie.img)
            movieName.text = searchMovie.title
            recommond.text = searchMovie.recommond
            totalBox.text = searchMovie.boxoffice
            totalArrange.text = searchMovie.filmingtimes
            arrangPercent.text = searchMovie.nationalprecent

            val data = ArrayList(searchMovie.material)
            // Appends notice items into a copy of the movie's material list, so a rebind of the
            // same item starts from the original materials.
            data.addAll(searchMovie.notice)
            // Each bind sets a new adapter, so a recycled row never keeps the nested items of the
            // previous movie.
            val adapter = MovieMaterialAdapter(data)
            materials.adapter = adapter
            // If the layout text were "Release: %s", the first bind would cache it and show
            // "Release: X". Later binds would format the cached text, not the already filled
            // "Release: X".
            val format = rangeDescFormat ?: rangeDesc.text.toString().also { rangeDescFormat = it }
            rangeDesc.text = String.format(format, searchMovie.releaseInfo)
            // The listener is replaced on each bind and captures this movie, so a recycled row
            // posts the movie it now shows.
            itemView.setOnClickListener {
                EventBus.getDefault().post(SearchResultJumpEvent(searchMovie))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.search_movie_item, parent, false)
        return MovieResultViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchMovie = dataList[position]
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates
        // MovieResultViewHolder.
        val movieResultViewHolder = holder as MovieResultViewHolder
        movieResultViewHolder.bindItem(searchMovie)
    }
}
