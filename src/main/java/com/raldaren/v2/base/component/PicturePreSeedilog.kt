/*
 * Builder takes the picture's address through setTitle, build() inflates the preview layout and
 * starts a Glide load into its image, and shown() displays the dialog.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import com.bumptech.glide.Glide
import com.raldaren.film.R

/**
 * Previews one picture; its title is the picture's address. Tapping the picture closes it.
 */
class PicturePreSeedilog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_picture_preview)
        val picture = findViewById<ImageView>(R.id.preview_picture)!!
        // Glide loads asynchronously, so the dialog can be shown before the picture arrives.
        Glide.with(context).load(builder.title).into(picture)
        picture.setOnClickListener { dismiss() }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        @JvmField var title = ""

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun build() = PicturePreSeedilog(this)
    }
}
