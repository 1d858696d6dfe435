/*
 * RecyclerView adapter base whose item click listener subclasses must assign before it is read.
 */
package com.raldaren.v2.base

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.v2.base.viewholder.AdapterClickListener

abstract class BaseRecycleViewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    lateinit var mOnItemClicklListener: AdapterClickListener<VH>
}
