package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R

/**
 * Tells the user that an account or certificate is already bound. With a destination route the
 * confirm button opens that screen (to look at or change the binding) and a cancel button closes;
 * with an empty destination confirm only closes.
 */
class AlreadyBindedDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_common)
        // Every view is looked up with !!, so dialog_common must hold title, notify, btn_confirm
        // and btn_cancel. CommonDialog uses the same layout.
        findViewById<TextView>(R.id.title)!!.text = builder.title
        findViewById<TextView>(R.id.notify)!!.text = builder.message
        val confirm = findViewById<TextView>(R.id.btn_confirm)!!
        val cancel = findViewById<View>(R.id.btn_cancel)!!
        // With no route there is no cancel button, and confirm keeps the layout's own label.
        if (builder.destnation.isEmpty()) {
            cancel.visibility = View.GONE
        } else {
            confirm.setText(R.string.binded_view)
            cancel.setOnClickListener { dismiss() }
        }
        confirm.setOnClickListener {
            // Navigates before dismissing, using the dialog's context. With an empty route,
            // confirm only closes.
            if (builder.destnation.isNotEmpty())
                ARouter.getInstance().build(builder.destnation).navigation(context)
            dismiss()
        }
    }

    fun shown() {
        show()
    }

    companion object {
        fun getBuilder(context: Context) = Builder(context)
    }

    class Builder(val context: Context) {
        @JvmField var title = ""
        @JvmField var message = ""
        @JvmField var destnation = ""

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setDestnation(destnation: String): Builder {
            this.destnation = destnation
            return this
        }

        fun build() = AlreadyBindedDialog(this)
    }
}
