/*
 * Shows a list of NewMovie entries as rows, each with a rounded poster, a title and a pair of
 * arrange-attitude tags. onCreateViewHolder inflates the row layout. onBindViewHolder loads the
 * poster with Glide, sets a row click that routes to "/manager/movie_detail" with the movie, and
 * passes the movie to ShowingMovieHolder.bindMovie. The tag dialogs report the choice to the
 * shared ManagerContentPresent, write the new paibutton value back into movies, and call
 * notifyItemChanged so the row rebinds in its fixed state.
 */
package com.raldaren.v2.manager.home.adapter

import android.annotation.SuppressLint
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
import com.raldaren.v2.base.component.ArrangeDialog
import com.raldaren.v2.base.component.NoWillDialog
import com.raldaren.v2.manager.home.content.ManagerContentPresent
import com.raldaren.v2.repository.dao.entity.NewMovie

/**
 * movies is nullable, but getItemCount, onBindViewHolder, append and the dialog callbacks all use
 * !!, so a null list throws NullPointerException as soon as RecyclerView asks for the count.
 */
class ManagerIncomingAdapter(
    var movies: ArrayList<NewMovie>?,
    val managerContentPresent: ManagerContentPresent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShowingMovieHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_movie_incoming,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If img is null, Kotlin's toString on a nullable value yields the text "null", and that
        // text is what Glide is asked to load.
        val image = movies!![position].img.toString()
        (holder as ShowingMovieHolder).run {
            // poster with 15dp rounded corners
            val option = RequestOptions.bitmapTransform(
                RoundedCorners(
                    (15 * holder.itemView.context.resources.displayMetrics.density).toInt()
                )
            )
            Glide.with(holder.itemView.context).load(image)
                .apply(option)
                .into(moviePic)
        }

        // The listener reads movies at the position given to this bind, so it opens whichever
        // movie held that index when the row was last bound.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/manager/movie_detail")
                .withSerializable("movie", movies!![position]).navigation()
        }
        movies!![position].let { holder.bindMovie(it, position) }
    }

    override fun getItemCount(): Int {
        return movies!!.size
    }

    /**
     * Adds the entries to the end of the existing list in place.
     */
    fun append(arrayList: ArrayList<NewMovie>) {
        movies!!.addAll(arrayList)
    }

    /**
     * Declared inner so the dialog callbacks can reach the adapter's movies, managerContentPresent
     * and notifyItemChanged.
     */
    inner class ShowingMovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.predicate)
        lateinit var predicate: TextView
        @BindView(R.id.movie_pic)
        lateinit var moviePic: ImageView
        @BindView(R.id.movie_name)
        lateinit var movieName: TextView
        @BindView(R.id.tag_want)
        lateinit var tagWant: TextView
        @BindView(R.id.tag_no_will)
        lateinit var tagNoWill: TextView
        @BindView(R.id.nation_arrange_desc)
        lateinit var nationArrange: TextView
        @BindView(R.id.arrange_ration_desc)
        lateinit var arrangeRation: TextView
        @BindView(R.id.task_status)
        lateinit var taskStatus: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        @SuppressLint("SetTextI18n")
        fun bindMovie(movie: NewMovie, index: Int) {
            movieName.text = movie.filmname
            predicate.text =
                if (movie.nationalprecent.isNullOrBlank()) "暂无数据" else movie.nationalprecent + "%"
            if (movie.paibutton == "1") {
                tagWant.text = "已报名排片"
                tagWant.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                tagWant.isClickable = false
                tagWant.background = null
                tagNoWill.visibility = View.GONE
                // %s is filled from wanttorow through the spread array; if that value is null, the
                // text "null" is printed.
                nationArrange.text = String.format(
                    "全国有%s家影城跟你表达了相同的态度",
                    *arrayOf(movie.wanttorow)
                )
                tagWant.setTextColor(itemView.context.resources.getColor(R.color.gray_text))
            } else if (movie.paibutton == "2") {
                tagWant.text = "已不想排"
                tagWant.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                tagWant.isClickable = false
                tagWant.background = null
                tagNoWill.visibility = View.GONE
                nationArrange.text = String.format(
                    "全国有%s家影城跟你表达了相同的态度",
                    *arrayOf(movie.notrow)
                )
                tagWant.setTextColor(itemView.context.resources.getColor(R.color.gray_text))
            } else {
                tagWant.textAlignment = View.TEXT_ALIGNMENT_CENTER
                tagWant.setTextColor(itemView.context.resources.getColor(cn.jiguang.imui.R.color.white))
                tagNoWill.setTextColor(itemView.context.resources.getColor(cn.jiguang.imui.R.color.white))
                tagWant.setBackgroundResource(R.drawable.arrange)
                tagNoWill.setBackgroundResource(R.drawable.no_arrange)
                tagWant.text = "报名排片"
                tagNoWill.text = "不想排"

                // Confirming the dialog passes the entered text to wantArrange, then sets
                // paibutton to "1" and rebinds this row, which moves it into the first branch.
                // Cancelling does nothing.
                tagWant.setOnClickListener {

                    ArrangeDialog.Builder(itemView.context)
                        .setOnCancelClickListener(object : ArrangeDialog.onCancelClickListener {
                            override fun onClick(view: View) {

                            }
                        })
                        .setOnConfirmClickListener(object : ArrangeDialog.onConfirmClickListener {
                            override fun onClick(view: View, editText: String) {
                                managerContentPresent.wantArrange(movie, editText)
                                // The write goes through movies[index], which is the same element
                                // as movie only while index still matches the bound position.
                                movies!![index].paibutton = "1"
                                notifyItemChanged(index)
                            }
                        })
                        .build()
                        .shown()
                }
                // Follows the same flow as tagWant but calls noArrange and records "2".
                tagNoWill.setOnClickListener {

                    NoWillDialog.Builder(itemView.context)
                        .setOnCancelClickListener(object : NoWillDialog.onCancelClickListener {
                            override fun onClick(view: View) {

                            }
                        })
                        .setOnConfirmClickListener(object : NoWillDialog.onConfirmClickListener {
                            override fun onClick(view: View, editText: String) {
                                managerContentPresent.noArrange(movie, editText)
                                movies!![index].paibutton = "2"
                                notifyItemChanged(index)
                            }
                        })
                        .build()
                        .shown()
                }
                nationArrange.text = "快来表达你的排片态度"
                tagNoWill.visibility = View.VISIBLE
            }
            predicate.text = movie.countryabout.toString()
            // Whatever paibutton holds, each bind ends by giving taskStatus the no-task text,
            // colour and background.
            noTask()
        }

        /**
         * Sets the text, colour and background together so that none of the three keeps a value
         * from an earlier bind.
         */
        private fun noTask() {
            taskStatus.text = "排片任务即将开始"
            taskStatus.setTextColor(itemView.context.resources.getColor(R.color.color_no_arrange))
            taskStatus.setBackgroundResource(R.drawable.movie_no_task)
        }

        /**
         * Counterpart of noTask that uses the has-arrange colour and drawable.
         */
        private fun hasTask() {
            taskStatus.text = "排片任务进行中"
            taskStatus.setTextColor(itemView.context.resources.getColor(R.color.color_has_arrange))
            taskStatus.setBackgroundResource(R.drawable.movie_has_task)
        }
    }
}
