/*
 * Builder holds the message and an optional confirm listener; build() inflates and binds the
 * layout and shown() displays it. The listener is called before the dialog dismisses.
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
 * A notice without a title: the message and one confirm button that closes it.
 */
class CommonNotifyDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.notify)
    lateinit var notify: TextView
    @BindView(R.id.btn_confirm)
    lateinit var btnConfirm: Button

    interface onConfirmClickListener {
        fun onClick(view: View)
    }

    init {
        setContentView(R.layout.dialog_common_notify)
        // Binding has to follow setContentView, since the fields are found in the inflated layout.
        ButterKnife.bind(this, window!!.decorView)
        notify.text = builder.content
        // With no listener set, confirm only closes.
        btnConfirm.setOnClickListener { view ->
            builder.confirmListener?.onClick(view)
            dismiss()
        }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        /**
         * Empty by default, so a dialog built without setContent shows a blank message.
         */
        @JvmField var content = ""
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = CommonNotifyDialog(this)
    }
}
