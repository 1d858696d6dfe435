/*
 * Feeds a RecyclerView of currently showing movies from a mutable list of NewMovie rows that the
 * caller also holds. onCreateViewHolder inflates one card layout into a ShowingMovieHolder, and
 * onBindViewHolder loads the poster through Glide with rounded corners before handing the row to
 * bindData, which fills the text views. Tapping a card routes through ARouter to the movie detail
 * path with the movie and a showing flag. Tapping the to-task label starts
 * ArrangeMovieRegularActivity directly. append grows the same list in place.
 */
package com.raldaren.v2.filmmaker.home.adapter

import android.content.Intent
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
import com.raldaren.v2.filmmaker.task.newtask.ArrangeMovieRegularActivity
import com.raldaren.v2.repository.dao.entity.NewMovie

class ShowingMovieAdapter(var list: ArrayList<NewMovie>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShowingMovieHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_movie,parent,false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = list[position].img
        val placehoder = holder.itemView.context.resources
        // The corner radius is 10 dp converted to pixels and rounded. At density 3.0, 10 * 3.0 +
        // 0.5 = 30.5, which truncates to 30 px.
        val options = RequestOptions.bitmapTransform(RoundedCorners(
            (10 * placehoder.displayMetrics.density + 0.5f).toInt()
        ))
        // The cast holds because onCreateViewHolder only ever builds ShowingMovieHolder.
        Glide.with(holder.itemView.context).load(url).apply(options).into((holder as ShowingMovieHolder).moviePic)

        (holder).
            bindData(list[position])
        holder.itemView.setOnClickListener {
            // The detail screen gets the whole NewMovie as a Serializable extra under "movie", so
            // NewMovie has to stay Serializable for withSerializable to accept it.
            ARouter.getInstance().build("/maker/movie_detail").withSerializable("movie", list[position]).withBoolean("showing", true).navigation()
        }
    }

    /**
     * Views are bound by ButterKnife from the ids below, so every id must exist in the inflated
     * card layout, or bind fails when the holder is created.
     */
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
            ButterKnife.bind(this,itemView)
            // The status label is hidden once when the holder is created, not on each bind.
            taskStatus.visibility = View.GONE
        }

        fun bindData(newMovie: NewMovie){
            movieName.text = newMovie.filmname
            nationalArrangeDesc.text = newMovie.releaseInfo+"累计票房"
            // Prepending an empty string forces string concatenation, so the count can be assigned
            // as text.
            nationalArrange.text = "" + newMovie.filmingtimes + "场"
            nationalBox.text = "" + newMovie.boxoffice
            val nationPrecent = newMovie.nationalprecent
            if(nationPrecent!=null){
                // strip any existing percent signs so exactly one is shown
                arrangeRation.text = nationPrecent.replace("%","")+"%"
            }else{
                // Clearing the label keeps a recycled holder from showing the previous row's
                // percentage.
                arrangeRation.text = ""
            }
            val want = newMovie.wanttorow
            val tagWantStr = want.toString()
            tagWant.text = String.format("%s家想排",tagWantStr)
            tagWant.setBackgroundResource(R.drawable.movie_has_task)
            tagWant.setTextColor(itemView.context.resources.getColor(R.color.color_has_arrange))
            // The second tag is hidden on every bind in this list.
            tagWant2.visibility = View.GONE
            // The listener captures this bind's newMovie, so a recycled holder launches the
            // activity with the current row.
            toTaskTextView.setOnClickListener {
                val intent = Intent(itemView.context,ArrangeMovieRegularActivity::class.java)
                intent.putExtra("movie",newMovie)
                itemView.context.startActivity(intent)
            }

        }
    }

    /**
     * The rows are added to the shared list only; the caller has to notify the adapter afterward
     * for them to appear.
     */
    fun append(list: List<NewMovie>){
        this.list.addAll(list)
    }
}
