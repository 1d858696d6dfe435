/*
 * Shows a list of NewMovie items for a cinema manager in a RecyclerView, with each row inflated
 * from layout_movie_showing. onCreateViewHolder builds a ShowingMovieHolder, whose init block
 * binds its view fields through ButterKnife. onBindViewHolder loads the poster with Glide, sets a
 * tap handler that opens the movie detail route through ARouter, and passes the item to bindMovie
 * for the text fields. The movies list is shared by counting, binding and append, and must be
 * non-null before the adapter is attached.
 */
package com.raldaren.v2.manager.home.adapter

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
 * 影院经理 展示电影 列表
 *
 */
class ManagerShowingAdapter(var movies: ArrayList<NewMovie>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * attachToRoot is false, so the RecyclerView adds the row itself, while parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_movie_showing, parent, false)

        return ShowingMovieHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val string = movies!![position].img.toString()
        // The cast holds because onCreateViewHolder creates only ShowingMovieHolder instances.
        val movieHolder = holder as ShowingMovieHolder
        // corner radius of 15dp
        val options = RequestOptions.bitmapTransform(RoundedCorners((15f * holder.itemView
                .context
                .resources.displayMetrics.density).toInt()))

        // The 15dp radius becomes pixels by multiplying by the screen density and truncating:
        // density 2.625 gives 39.375, so 39px. Glide rounds the poster's corners by that amount as
        // it loads the image string into moviePic.
        Glide.with(holder.itemView.context)
                .load(string)
                .apply(options)
                .into(movieHolder.moviePic)

        // The detail screen receives the whole NewMovie as a Serializable extra under the key
        // movie, read from the list at this row's position.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/manager/movie_detail").withSerializable("movie", movies!![position]).navigation()

        }
        movieHolder.bindMovie(movies!![position])
    }

    override fun getItemCount(): Int {
        // Throws if movies is null, so the list must be set before the RecyclerView asks for a
        // count.
        return movies!!.size
    }

    /**
     * Only extends the shared list. No notify call is made here, so new rows appear once the
     * caller notifies the adapter.
     */
    fun append(data: List<NewMovie>) {
        movies!!.addAll(data)
    }

    inner class ShowingMovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.movie_pic)
        lateinit var moviePic: ImageView
        @BindView(R.id.movie_name)
        lateinit var movieName: TextView
        @BindView(R.id.tag_want)
        lateinit var tagWant: TextView
        @BindView(R.id.recommond)
        lateinit var recommend: TextView
        @BindView(R.id.box_desc)
        lateinit var box: TextView
        @BindView(R.id.nation_arrange_desc)
        lateinit var nationArrange: TextView
        @BindView(R.id.arrange_ration_desc)
        lateinit var arrangeRation: TextView
        @BindView(R.id.task_status)
        lateinit var taskStatus: TextView
        @BindView(R.id.total_box)
        lateinit var totalBox: TextView
        @BindView(R.id.total_arrange)
        lateinit var totalArrange: TextView
        @BindView(R.id.arrang_percent)
        lateinit var arrangPercent: TextView

        /**
         * Binding in init means every lateinit field below is set before onCreateViewHolder
         * returns the holder. ButterKnife finds the binding class named after this inner class.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindMovie(movie: NewMovie) {
            movieName.text = movie.filmname
            // Counts get the 场 suffix: a recommond of 12 gives 12场. toString turns a null value
            // into the text null.
            recommend.text = String.format("%s场", movie.recommond.toString())
            totalBox.text = String.format("%s", movie.boxoffice.toString())
            totalArrange.text = String.format("%s场", movie.filmingtimes.toString())
            arrangPercent.text = movie.nationalprecent.toString()
            nationArrange.text = movie.releaseInfo + "累计票房"
            // Only the string "2" selects the in-progress badge. Any other value, including null,
            // shows the upcoming style.
            if (movie.taskstate == "2") {
                hasTask()
            } else {
                noTask()
            }
        }

        /**
         * Each branch sets the text, color and background, because a recycled holder keeps
         * whatever the previous row left on the badge.
         */
        private fun noTask() {
            taskStatus.text = "排片任务即将开始"
            taskStatus.setTextColor(itemView.context.resources.getColor(R.color.color_no_arrange))
            taskStatus.setBackgroundResource(R.drawable.movie_no_task)
        }

        private fun hasTask() {
            taskStatus.text = "排片任务进行中"
            taskStatus.setTextColor(itemView.context.resources.getColor(R.color.color_has_arrange))
            taskStatus.setBackgroundResource(R.drawable.movie_has_task)
        }
    }
}
