/*
 * Builder collects the title, the description, an optional picture address and an optional confirm
 * listener; build() inflates and binds the layout, fills the texts and hands the picture to
 * Util.loadImage, and shown() displays the dialog.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util

/**
 * Tells the user what the lucky draw gave: a title, a description and the prize's picture; the
 * confirm view closes it.
 */
class PrizeResultDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.title)
    lateinit var titleTextView: TextView
    @BindView(R.id.desc)
    lateinit var descTextView: TextView
    @BindView(R.id.btn_confirm)
    lateinit var confirm: TextView
    @BindView(R.id.prize_pic)
    lateinit var prizeImageView: ImageView

    interface onConfirmClickListener {
        fun onClick(view: View)
    }

    init {
        setContentView(R.layout.dialog_prize_result)
        // Binding has to follow setContentView; the fields are read right after it.
        ButterKnife.bind(this, window!!.decorView)
        titleTextView.text = builder.title
        descTextView.text = builder.content
        // The address may be null and the 8 is passed on unchanged; how both are used is up to
        // Util.loadImage.
        Util.loadImage(context, prizeImageView, builder.picture, 8)
        // The confirm view is bound as a TextView; its listener runs before dismiss, and with none
        // set the tap only closes.
        confirm.setOnClickListener { view ->
            builder.confirmListener?.onClick(view)
            dismiss()
        }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        @JvmField var title = ""
        @JvmField var content = ""
        /**
         * Null by default, unlike the two texts, which default to empty.
         */
        @JvmField var picture: String? = null
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setPicture(picture: String?): Builder {
            this.picture = picture
            return this
        }

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = PrizeResultDialog(this)
    }
}
