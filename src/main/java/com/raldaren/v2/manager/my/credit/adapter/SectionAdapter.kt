/*
 * Connects Section groups to the expandable RecyclerView. Group rows inflate layout_expand_title
 * into a GenreViewHolder, and child rows inflate layout_expand_content into an ArtistViewHolder.
 * The library calls the bind methods with each group and the child's index within it.
 */
package com.raldaren.v2.manager.my.credit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldaren.film.R
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class SectionAdapter(groups: List<ExpandableGroup<*>>) : ExpandableRecyclerViewAdapter<GenreViewHolder,ArtistViewHolder>(groups) {



    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_expand_title, parent, false)
        return GenreViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_expand_content, parent, false)
        return ArtistViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: ArtistViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // Every group given to this adapter must be a Section with non-null data, or the cast or
        // the !! throws during binding.
        val artist = (group as Section).data!!.get(childIndex)
        holder.onBind(artist)
    }

    override fun onBindGroupViewHolder(holder: GenreViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.setGenreTitle(group as Section)

    }
}
