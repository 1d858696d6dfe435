/*
 * Builder collects the title and message, build() inflates the shared common layout and fills it,
 * and shown() displays the dialog. Confirm closes it without calling anything back.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.raldaren.film.R

/**
 * A plain notice: an optional title, the message and one button that closes it.
 */
class CommonDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_common)
        val title = findViewById<TextView>(R.id.title)!!
        title.text = builder.title
        // an empty title leaves only the message
        title.visibility = if (builder.title.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.notify)!!.text = builder.message
        // The shared layout also holds a cancel button; it is hidden here so confirm is the only
        // button shown.
        findViewById<View>(R.id.btn_cancel)!!.visibility = View.GONE
        findViewById<View>(R.id.btn_confirm)!!.setOnClickListener { dismiss() }
    }

    fun shown() {
        show()
    }

    companion object {
        fun getBuilder(context: Context) = Builder(context)
    }

    class Builder(val context: Context) {
        /**
         * Both default to empty; an empty title hides the title view, while an empty message still
         * leaves its view shown.
         */
        @JvmField var title = ""
        @JvmField var message = ""

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun build() = CommonDialog(this)
    }
}
