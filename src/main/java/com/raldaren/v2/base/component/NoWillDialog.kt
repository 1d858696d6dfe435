package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R

/**
 * Asks a cinema manager why the upcoming movie will not be arranged: one of six options, each a
 * radio image; confirm hands the chosen reason on. Same views as ArrangeDialog.
 */
class NoWillDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.free)
    lateinit var free: ImageView
    @BindView(R.id.thirty)
    lateinit var thirty: ImageView
    @BindView(R.id.fifty)
    lateinit var fifty: ImageView
    @BindView(R.id.one)
    lateinit var one: ImageView
    @BindView(R.id.two)
    lateinit var two: ImageView
    @BindView(R.id.three)
    lateinit var three: ImageView
    @BindView(R.id.cancle)
    lateinit var cancle: Button
    @BindView(R.id.confirm)
    lateinit var confirm: Button

    /** Index into R.array.no_will_options; the first option is chosen until the user picks another. */
    var selected = 0

    interface onCancelClickListener {
        fun onClick(view: View)
    }

    interface onConfirmClickListener {
        fun onClick(view: View, editText: String)
    }

    init {
        setContentView(R.layout.dialog_arrange)
        ButterKnife.bind(this, window!!.decorView)
        findViewById<TextView>(R.id.title)!!.setText(R.string.no_will_title)
        val options = listOf(free, thirty, fifty, one, two, three)
        val labels = context.resources.getStringArray(R.array.no_will_options)
        options.forEachIndexed { index, imageView ->
            // each option row is its radio image followed by its label; the whole row picks it
            val row = imageView.parent as ViewGroup
            (row.getChildAt(1) as TextView).text = labels[index]
            row.setOnClickListener {
                selected = index
                options.forEachIndexed { i, v -> v.setImageResource(if (i == selected) R.mipmap.ico_radio_selected else R.mipmap.ico_radio_off) }
            }
        }
        cancle.setOnClickListener { view ->
            builder.cancelListener?.onClick(view)
            dismiss()
        }
        confirm.setOnClickListener { view ->
            builder.confirmListener?.onClick(view, labels[selected])
            dismiss()
        }
    }

    fun shown() {
        show()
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

        fun build() = NoWillDialog(this)
    }
}
