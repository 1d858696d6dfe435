/*
 * Builder holds the title, the message and an optional confirm listener; build() inflates and
 * binds the layout and shown() displays it. The same content string is both shown and passed to
 * the listener, so the callback gets exactly what the user read.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R

/**
 * A titled notice with one confirm button; confirm hands the shown text on and closes.
 */
class NotifyDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.notify)
    lateinit var notify: TextView
    @BindView(R.id.btn_confirm)
    lateinit var btnConfirm: Button

    interface onConfirmClickListener {
        fun onClick(view: View, editText: String)
    }

    init {
        setContentView(R.layout.dialog_notify)
        // Binding has to follow setContentView, since the fields are found in the inflated layout.
        ButterKnife.bind(this, window!!.decorView)
        tvTitle.text = builder.title
        notify.text = builder.content
        // The listener runs before dismiss; with none set, confirm only closes.
        btnConfirm.setOnClickListener { view ->
            builder.confirmListener?.onClick(view, builder.content)
            dismiss()
        }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        /**
         * Both default to empty, so an unset title leaves the title view blank rather than hidden.
         */
        @JvmField var title = ""
        @JvmField var content = ""
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = NotifyDialog(this)
    }
}
