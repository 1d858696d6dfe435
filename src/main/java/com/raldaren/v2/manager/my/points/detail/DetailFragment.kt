/*
 * Shows the credit records in a vertical list. The presenter supplies the list's adapter through
 * setAdapter.
 */
package com.raldaren.v2.manager.my.points.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.manager.my.points.detail.adapter.CreditPointAdapter

/**
 * 信用分的加减记录列表
 */
class DetailFragment : BaseFragment<DetailContract.DetailPresent>(), DetailContract.DetailView {
    /**
     * This is assigned in onCreateView, so setAdapter throws an uninitialized-property error if it
     * is called before the view exists.
     */
    lateinit var recordList: RecyclerView

    override fun setAdapter(adapter: CreditPointAdapter) {
        recordList.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_points_detail, container, false)
        recordList = view.findViewById(R.id.record_list)
        recordList.layoutManager = LinearLayoutManager(context)
        return view
    }
}
