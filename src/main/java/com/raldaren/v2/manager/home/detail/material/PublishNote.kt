/*
 * Hosts the publish-notice tab: it inflates a layout that holds a RecyclerView. Each time it
 * resumes, it passes its movie to the presenter. The list fills once the presenter calls
 * setAdapter with a PublishAdapter over the fetched notices.
 */
package com.raldaren.v2.manager.home.detail.material

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.repository.dao.entity.NewMovie

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PublishNote : DaggerBaseFragment<PublishPresent>(), PublishNoteContract.publishNoteView {

    @BindView(R.id.publishnotes)
    lateinit var publish: RecyclerView
    /**
     * Must be assigned before the fragment resumes; MovieDetailPresent sets it right after
     * creating the fragment.
     */
    lateinit var movie: NewMovie

    override fun setAdapter(adapter: PublishAdapter) {
        publish.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_publish_note, container, false)
        // The binder is kept in unbinder so the base fragment can release the bound views.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        // The movie is handed over before super.onResume runs, so it is already in place when the
        // base class continues.
        mPresent.movieItem=movie
        super.onResume()
    }


}
