/*
 * Shows NewMovie items as rows of the fragment_movie layout, with a rounded-corner poster and text
 * fields filled from each movie. onCreateViewHolder inflates a row into ShowingMovieHolder, whose
 * init binds its views with ButterKnife and hides the task status. onBindViewHolder loads the
 * image, sets a click that opens the movie detail route, then calls bindData for the text. append
 * grows the same list that getItemCount and onBindViewHolder read.
 */
package com.raldaren.v2.filmmaker.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.NewMovie

/**
 * The constructor argument is kept as is, not copied, so anything the caller later does to that
 * list shows up on the next bind.
 */
class IncomingMoiveAdapter(var list: ArrayList<NewMovie>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row gets its layout params.
        return ShowingMovieHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_movie, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movie = list[position]
        // The corner radius is 10dp converted to pixels and rounded. For example, at density 2.0
        // the value is 10*2.0+0.5 = 20.5, and toInt gives 20 px.
        val options = RequestOptions.bitmapTransform(
                RoundedCorners(
                        (10 * holder
                                .itemView
                                .context
                                .resources
                                .displayMetrics
                                .density + 0.5f)
                                .toInt()))
        Glide.with(holder.itemView.context)
                .load(movie.img)
                .apply(options)
                .into((holder as ShowingMovieHolder).moviePic)
        // The lambda captures position from this bind, so a tap sends whatever list holds at that
        // index when it is tapped.
        holder.itemView.setOnClickListener {
            ARouter.getInstance()
                    .build("/maker/movie_detail")
                    .withSerializable("movie", list[position])
                    .withBoolean("showing", false)
                    .navigation()
        }
        holder.bindData(movie)
    }

    /**
     * This only adds to the list. The caller must still tell RecyclerView about the new items with
     * a notify call.
     */
    fun append(list: List<NewMovie>) {
        this.list.addAll(list)
    }

    inner class ShowingMovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.movie_pic)
        lateinit var moviePic: ImageView
        @BindView(R.id.movie_name)
        lateinit var movieName: TextView
        @BindView(R.id.tag_want)
        lateinit var tagWant: TextView
        @BindView(R.id.tag_want2)
        lateinit var tagWant2: TextView
        @BindView(R.id.task_status)
        lateinit var taskStatus: TextView
        @BindView(R.id.national_arrange)
        lateinit var nationalArrange: TextView
        @BindView(R.id.nation_arrange_desc)
        lateinit var nationalArrangeDesc: TextView
        @BindView(R.id.national_box)
        lateinit var nationalBox: TextView
        @BindView(R.id.arrange_ration)
        lateinit var arrangeRation: TextView
        @BindView(R.id.to_task)
        lateinit var toTaskTextView: TextView

        init {
            // Binding must come before the next line, since reading taskStatus while it is unbound
            // throws for an uninitialized lateinit.
            ButterKnife.bind(this, itemView)
            taskStatus.visibility = View.GONE
        }

        fun bindData(newMovie: NewMovie) {
            movieName.text = newMovie.filmname
            // Appends the literal 场 to countryabout, so 120 shows as "120场".
            nationalArrange.text = "${newMovie.countryabout}场"
            nationalBox.text = newMovie.boxoffice.toString()
            // Any % already in the value is removed and one is added back, so both "12.5" and
            // "12.5%" show as "12.5%". A null value shows the fixed text 暂无 instead.
            newMovie.nationalprecent?.let {
                arrangeRation.text = it.replace("%", "") + '%'
            } ?: let {
                arrangeRation.text = "暂无"
            }
            // The %s is filled with wanttorow as text, so 3 gives "3家想排".
            tagWant.text = "%s家想排".format(newMovie.wanttorow.toString())
            tagWant.setBackgroundResource(R.drawable.movie_has_task)
            tagWant.setTextColor(itemView.context.resources.getColor(R.color.color_has_arrange))
            tagWant2.visibility = View.GONE
        }
    }
}
