package com.raldaren.v2.base.component

import android.content.Context
import android.view.View

import com.raldaren.film.R

/**
 * Asks a cinema manager how the upcoming movie would be arranged: one of six options, each a
 * radio image; confirm hands the chosen option's label on.
 */
class ArrangeDialog private constructor(private val builder: Builder)
    : OptionsDialog(builder.context, R.string.arrange_title, R.array.arrange_options) {

    interface onCancelClickListener {
        fun onClick(view: View)
    }

    interface onConfirmClickListener {
        /**
         * The String is the chosen option's label.
         */
        fun onClick(view: View, editText: String)
    }

    /**
     * OptionsDialog calls this before it dismisses. Without a listener, cancel only closes.
     */
    override fun onCancel(view: View) {
        builder.cancelListener?.onClick(view)
    }

    /**
     * The label is the chosen entry of arrange_options, not its index.
     */
    override fun onConfirm(view: View, label: String) {
        builder.confirmListener?.onClick(view, label)
    }

    class Builder(val context: Context) {
        @JvmField var cancelListener: onCancelClickListener? = null
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setOnCancelClickListener(listener: onCancelClickListener): Builder {
            cancelListener = listener
            return this
        }

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = ArrangeDialog(this)
    }
}
