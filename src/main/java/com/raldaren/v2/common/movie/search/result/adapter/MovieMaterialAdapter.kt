/*
 * Each row is a bare title view with no holder fields. Tapping a row starts HtmlActivity with
 * sharing on, the material's title, and a page address built from the material's id.
 */
package com.raldaren.v2.common.movie.search.result.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.common.HtmlActivity
import com.raldaren.v2.repository.dao.entity.MaterialModel

/**
 * The materials and release notices of a searched movie, by title; one opens its article.
 */
class MovieMaterialAdapter(private val materials: ArrayList<MaterialModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder keeps nothing; binding reaches the row through itemView.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_material_title, parent, false)) {}
    }

    override fun getItemCount(): Int {
        return materials.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val material = materials[position]
        // The layout's root must be a TextView, or this cast fails.
        val title = holder.itemView as TextView
        title.text = material.title
        // The listener is set again on every bind, so a recycled row opens its current material.
        title.setOnClickListener {
            val intent = Intent(it.context, HtmlActivity::class.java)
            intent.putExtra("show_share", true)
            intent.putExtra("title", material.title)
            // The address is a fixed article page with the material's id appended as articleid.
            intent.putExtra("html", "http://api.example/assets/articledetail.html?articleid=" + material.id)
            it.context.startActivity(intent)
        }
    }
}
