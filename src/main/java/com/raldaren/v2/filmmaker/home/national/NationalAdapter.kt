/*
 * Feeds a RecyclerView with one header row followed by one row per NationalPieData entry, and
 * every row uses layout_national_data. Row 0 gets fixed column titles. Row n shows list element
 * n-1 as a movie name, a percentage, a count and a color swatch. append grows the backing list but
 * does not tell RecyclerView, so the caller has to trigger the refresh.
 */
package com.raldaren.v2.filmmaker.home.national

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.NationalPieData

class NationalAdapter (val list:ArrayList<NationalPieData>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_national_data, parent, false)
        return NationalViewHolder(view)
    }

    // one extra row for the header
    override fun getItemCount(): Int {
        // For example, 3 entries give 4 rows at positions 0 to 3.
        return list.size+1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Data rows are shifted by one for the header, so position 3 reads list index 2.
        if (position==0){
            (holder as NationalViewHolder).bindhead()
        }else{
            (holder as NationalViewHolder).bindItem(list.get(position-1))
        }
    }

    /**
     * No notify call is made here, so the new rows stay hidden until the caller notifies the
     * adapter.
     */
    fun append(t : List<NationalPieData>){
        list.addAll(t)
    }

    inner class NationalViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        @BindView(R.id.movie_name)lateinit var movieName:TextView
        @BindView(R.id.arrange_per)lateinit var arrangePer:TextView
        @BindView(R.id.task_arrange_reward)lateinit var arrangeCount:TextView
        @BindView(R.id.flag)lateinit var flag: ImageView
        init {
            ButterKnife.bind(this,itemView)
        }
        fun bindItem(nationalPieData: NationalPieData){
            movieName.text=nationalPieData.getMoviename()
            // A percent sign is appended to whatever getPer_num returns.
            arrangePer.text="${nationalPieData.getPer_num()}%"
            arrangeCount.text=nationalPieData.getMovienum()
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad color value fails the bind.
            flag.setBackgroundColor(Color.parseColor(nationalPieData.color))
        }

        /**
         * Only the three text views are set, with fixed column titles.
         */
        fun bindhead(){
            movieName.text="电影名称"
            arrangePer.text="排片占比"
            arrangeCount.text="排片场次"
        }

    }
}
