/*
 * Shows each SearchMovie of dataList as a clickable title row in a RecyclerView. Each holder is
 * inflated from guess_movie_title and binds its TextView through ButterKnife when it is created.
 * Tapping a row routes to the same search result page used by the presenter, passing the whole
 * SearchMovie rather than just its title.
 */
package com.raldaren.v2.common.movie.search.action.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.SearchMovie

/**
 * The list is held by reference, not copied, and getItemCount reads its current size.
 */
class TagAdapter(val dataList: ArrayList<SearchMovie> ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagTextView(LayoutInflater.from(parent.context)
                .inflate(R.layout.guess_movie_title, parent, false ))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only TagTextView, so this cast holds for every position.
        val tag = holder as TagTextView
        val searchMovie = dataList[position]
        with(tag) {
            bindItem(searchMovie)
        }
    }

    inner class TagTextView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.title) lateinit var titleTextView: TextView

        init {
            // Binding in init sets titleTextView before bindItem, which would otherwise hit an
            // uninitialized lateinit.
            ButterKnife.bind(this, itemView)
        }

        fun bindItem( searchMovie: SearchMovie) {
            titleTextView.text = searchMovie.title
            // The click listener is replaced on every bind, so a recycled holder always navigates
            // with its current movie.
            itemView.setOnClickListener {
                ARouter.getInstance().build("/common/search_movie_result")
                        .withParcelable("searchMovie", searchMovie)
                        .navigation()
            }
        }
    }



}
