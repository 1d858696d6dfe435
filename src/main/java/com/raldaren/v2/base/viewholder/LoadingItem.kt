/*
 * ViewHolder wrapping an item view without any binding or state.
 */
package com.raldaren.v2.base.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingItem(itemView: View) : RecyclerView.ViewHolder(itemView)
