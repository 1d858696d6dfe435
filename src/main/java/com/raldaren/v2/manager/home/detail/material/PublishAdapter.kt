/*
 * Lists publish notices, one row per server map, filling the title, summary and image from its
 * "title", "abstraction" and "titleimg" entries. Tapping a row opens HtmlActivity with sharing on,
 * the row's title, and an article page address built from the map's "id".
 */
package com.raldaren.v2.manager.home.detail.material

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

/**
 * 发行通知
 */
class PublishAdapter(private val materialList: List<HashMap<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.material_item, parent, false)
        return PublishViewHolder(view)
    }

    override fun getItemCount(): Int {
        return materialList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PublishViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PublishViewHolder).bindItem(materialList[position])
    }

    inner class PublishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.title)
        lateinit var title: TextView
        @BindView(R.id.desc)
        lateinit var desc: TextView
        @BindView(R.id.img)
        lateinit var img: ImageView

        init {
            // Binding in init fills the lateinit views before bindItem can touch them.
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(map: HashMap<String, String>) {
            title.text = map["title"]

            desc.text = map["abstraction"]
            Util.loadImage(itemView.context, img, map["titleimg"])

            // The listener is set again on each bind, so a recycled row always opens the article
            // of the item it currently shows.
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, HtmlActivity::class.java)
                intent.putExtra("show_share", true)
                intent.putExtra("title", title.text.toString())
                // The id is parsed as an integer before it is appended, so "042" becomes 42; a
                // missing or non-numeric id throws when the row is tapped.
                intent.putExtra("html", "http://api.example/assets/articledetail.html?articleid=" + Integer.parseInt(map["id"]!!))
                itemView.context.startActivity(intent)
            }
        }
    }

}
