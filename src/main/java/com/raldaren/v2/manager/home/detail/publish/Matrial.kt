/*
 * A fragment that shows a film's materials through MaterialPresent. onCreateView inflates the
 * layout, binds the RecyclerView and keeps the unbinder. onResume hands the movie to the
 * presenter. The presenter calls setAdapter with an adapter built from the loaded data.
 */
package com.raldaren.v2.manager.home.detail.publish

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

/**
 *
 * A simple [Fragment] subclass.
 *
 */
class Matrial : DaggerBaseFragment<MaterialPresent>(), MaterialContract.materialView {


    @BindView(R.id.materials)
    lateinit var materialsRecyclerView: RecyclerView
    /**
     * This must be assigned before onResume; as a lateinit property it throws if read unset.
     */
    lateinit var movie: NewMovie
    override fun setAdapter(adapter: MaterialAdapter) {
        materialsRecyclerView.adapter = adapter
        // The new adapter's rows are drawn from the list it was built with.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_matrial, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        // The movie is set before super.onResume, so any load started by the base resume already
        // sees it.
        mPresent.movieItem = movie
        super.onResume()
    }
}
