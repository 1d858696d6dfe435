/*
 * Builds a two-row RecyclerView page: row 0 is the header layout, and row 1 holds a tab strip over
 * a ViewPager of two movie fragments. init creates the fragments once and links the showing-movie
 * fragment with its presenter in both directions. getItemViewType maps each position to the header
 * or content type, and onCreateViewHolder inflates the matching layout. Creating the content
 * holder builds a TabNavAdapter over the shared fragment list with the given FragmentManager and
 * attaches the SlidingTabLayout to the pager.
 */
package com.raldaren.v2.filmmaker.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.raldaren.film.R
import com.raldaren.v2.filmmaker.home.content.IncomingMovie
import com.raldaren.v2.filmmaker.home.content.IncomingMoviePresent
import com.raldaren.v2.filmmaker.home.content.ShowingMovie
import com.raldaren.v2.filmmaker.home.content.ShowingMoviePresent
import com.flyco.tablayout.SlidingTabLayout

class IndexAdapter(private val context: Context, private val fragmentManager: FragmentManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These hold the last holder created for each type. Each call to onCreateViewHolder overwrites
     * them.
     */
    private lateinit var headerViewHolder: RecyclerView.ViewHolder
    private lateinit var contentViewHolder: RecyclerView.ViewHolder
    /**
     * The order here sets the page order: the showing-movie fragment is first and the incoming one
     * second.
     */
    private var fragments = arrayListOf<Fragment>()
    /**
     * This is set only when a MovieViewHolder is created. Reading it before row 1 has a holder
     * throws for an uninitialized lateinit.
     */
    lateinit var tabNavAdapter: TabNavAdapter

    companion object {
        /**
         * These are the codes getItemViewType returns and onCreateViewHolder compares against.
         * Because they are var, changing them changes both sides at once.
         */
        var TYPE_HEADER = 0
        var TYPE_CONTENT = 1
    }

    init {
        val showingMoviePresent = ShowingMoviePresent()
        val showingMovie = ShowingMovie()
        // The presenter and the fragment each get a reference to the other before the fragment is
        // added to the pages.
        showingMoviePresent.setUpView(showingMovie)
        showingMovie.setPresent(showingMoviePresent)
        fragments.add(showingMovie)
        val incomingMoviePresent = IncomingMoviePresent()
        val incomingMovie = IncomingMovie()
        fragments.add(incomingMovie)
    }


    /**
     * Any viewType other than TYPE_HEADER gets the content holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            // The inflated header view is wrapped in headerViewHolder, which is returned.
            headerViewHolder = object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_index_header, parent, false)) {}
            headerViewHolder
        } else {
            contentViewHolder = MovieViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_index_content, parent, false))
            contentViewHolder
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at one header row and one content row, which matches the position
        // check in getItemViewType.
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position != 0) {
            val movieViewHolder = holder as MovieViewHolder
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_CONTENT
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var indicator: SlidingTabLayout
        lateinit var content: ViewPager

        init {
            initView()
        }

        fun initView() {
            indicator = itemView.findViewById(R.id.indicator)
            content = itemView.findViewById(R.id.contentViewpager)
            // Each new content holder makes a new TabNavAdapter over the same fragments and
            // replaces tabNavAdapter.
            tabNavAdapter = TabNavAdapter(fragmentManager, fragments)
            content.adapter = tabNavAdapter
            // A limit equal to the page count, which is 2, keeps both fragments retained when
            // switching tabs.
            content.offscreenPageLimit = fragments.size
            // This runs after content.adapter is set, so the tab strip is attached to a pager that
            // already has its pages.
            indicator.setViewPager(content)
        }


        inner class MovieHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        }
    }

}
