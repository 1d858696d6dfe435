/*
 * Builder collects the texts, the input type and two optional listeners, each set together with
 * its button label; build() inflates the layout and looks each view up with findViewById, and
 * shown() displays the dialog. Confirm passes the EditText itself, so the listener reads and
 * checks the text.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.raldaren.film.R

/**
 * Asks for one line of text: a title, an input whose hint is the message, and confirm and cancel
 * buttons with the caller's labels. Confirm hands the input on; both close.
 */
class UsualDialogger private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {

    interface onConfirmClickListener {
        fun onClick(view: View, editText: EditText)
    }

    interface onCancelClickListener {
        fun onClick(view: View)
    }

    init {
        setContentView(R.layout.dialog_usual)
        findViewById<TextView>(R.id.title)!!.text = builder.title
        val input = findViewById<EditText>(R.id.usual_input)!!
        input.hint = builder.message
        // Defaults to plain text; callers may pass any InputType combination, such as a number or
        // password input.
        input.inputType = builder.inputType
        val confirm = findViewById<TextView>(R.id.btn_confirm)!!
        val cancel = findViewById<TextView>(R.id.btn_cancel)!!
        // A label is only applied when the caller gave one, so otherwise the button keeps the
        // layout's own text.
        builder.confirmText?.let { confirm.text = it }
        builder.cancelText?.let { cancel.text = it }
        // The dialog dismisses after the callback whatever the listener does, so a listener that
        // finds the input invalid cannot keep it open.
        confirm.setOnClickListener { view ->
            builder.confirmListener?.onClick(view, input)
            dismiss()
        }
        cancel.setOnClickListener { view ->
            builder.cancelListener?.onClick(view)
            dismiss()
        }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        @JvmField var title = ""
        @JvmField var message = ""
        @JvmField var inputType = InputType.TYPE_CLASS_TEXT
        /**
         * Null means the layout's labels stay; each label is only set together with its listener.
         */
        @JvmField var confirmText: String? = null
        @JvmField var cancelText: String? = null
        @JvmField var confirmListener: onConfirmClickListener? = null
        @JvmField var cancelListener: onCancelClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setInputType(inputType: Int): Builder {
            this.inputType = inputType
            return this
        }

        fun setOnConfirmClickListener(text: String, listener: onConfirmClickListener): Builder {
            confirmText = text
            confirmListener = listener
            return this
        }

        fun setOnCancelClickListener(text: String, listener: onCancelClickListener): Builder {
            cancelText = text
            cancelListener = listener
            return this
        }

        fun build() = UsualDialogger(this)
    }
}
