/*
 * Shows article materials in a RecyclerView, with each item given as a map of strings.
 * onCreateViewHolder inflates a row and wraps it in a MaterialViewHolder, whose init binds its
 * title, description and image views. onBindViewHolder passes the map at that position to
 * bindItem, which fills the views and sets a click listener that opens HtmlActivity on the article
 * page.
 */
package com.raldaren.v2.manager.home.detail.publish

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.common.HtmlActivity

class MaterialAdapter(private var materialList: List<HashMap<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.material_item, parent, false)
        return MaterialViewHolder(view)
    }

    override fun getItemCount(): Int {
        return materialList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MaterialViewHolder instances.
        val materialViewHolder = holder as MaterialViewHolder
        materialViewHolder.bindItem(materialList[position])
    }

    inner class MaterialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.title)
        lateinit var title: TextView
        @BindView(R.id.desc)
        lateinit var desc: TextView
        @BindView(R.id.img)
        lateinit var img: ImageView
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(map: HashMap<String, String>) {
            // The "title", "abstraction" and "id" keys must be present, or the !! throws when the
            // row is bound or clicked.
            title.text=map["title"]!!.trim()
            desc.text=map["abstraction"]!!.trim()
            Util.loadImage(itemView.context,img,map["titleimg"])
            // Each bind replaces the listener left by the item this recycled row showed before.
            itemView.setOnClickListener {
                val intent=Intent(itemView.context, HtmlActivity::class.java)
                intent.putExtra("show_share",true)
                // The title comes from the TextView, so it is the trimmed value.
                intent.putExtra("title",title.text.toString())
                // The id must parse as an integer, so "42" gives articleid=42; otherwise toInt
                // throws on click.
                intent.putExtra("html","http://api.example/assets/articledetail.html?articleid="+ map["id"]!!.toInt())
                itemView.context.startActivity(intent)
            }
        }
    }
}
