package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.raldaren.film.R

/**
 * Shows an event's picture (its content is the picture's address) with a close image. Tapping the
 * picture hands the content on and closes; the close image only closes.
 */
class EventDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.event_img_content)
    lateinit var contentImageView: ImageView
    @BindView(R.id.event_close)
    lateinit var contentCloseImageView: ImageView

    interface onConfirmClickListener {
        fun onClick(view: View, editText: String)
    }

    init {
        setContentView(R.layout.dialog_event)
        ButterKnife.bind(this, window!!.decorView)
        // the title names the picture for accessibility; the picture itself is the notice
        contentImageView.contentDescription = builder.title
        Glide.with(context).load(builder.content).into(contentImageView)
        contentImageView.setOnClickListener { view ->
            builder.confirmListener?.onClick(view, builder.content ?: "")
            dismiss()
        }
        // Closing here never calls the listener.
        contentCloseImageView.setOnClickListener { dismiss() }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        @JvmField var title = ""
        /**
         * Unlike title, content may stay null until setContent is called.
         */
        @JvmField var content: String? = null
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = EventDialog(this)
    }
}
