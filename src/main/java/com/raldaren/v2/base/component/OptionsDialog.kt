package com.raldaren.v2.base.component

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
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
 * The six-option dialog that ArrangeDialog and NoWillDialog show, each with its own title and
 * options array: a radio image per option, cancel and confirm; confirm hands the chosen label on.
 * The fields are bound by the subclass's own _ViewBinding.
 */
abstract class OptionsDialog(context: Context, @StringRes title: Int, @ArrayRes optionsArray: Int)
    : AppCompatDialog(context, R.style.BaseDialog) {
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

    /** Index into the options array; the first option is chosen until the user picks another. */
    var selected = 0

    /**
     * This runs only from the click listeners. The subclass's builder is not yet set while this
     * class's init runs, so init must never call these.
     */
    protected abstract fun onCancel(view: View)

    protected abstract fun onConfirm(view: View, label: String)

    init {
        // Both subclasses share this layout. Each option image must sit in a row whose second
        // child is a TextView.
        setContentView(R.layout.dialog_arrange)
        ButterKnife.bind(this, window!!.decorView)
        findViewById<TextView>(R.id.title)!!.setText(title)
        // This order maps to the options array by index, so the array needs at least six entries
        // or labels[index] throws.
        val options = listOf(free, thirty, fifty, one, two, three)
        val labels = context.resources.getStringArray(optionsArray)
        options.forEachIndexed { index, imageView ->
            // each option row is its radio image followed by its label; the whole row picks it
            val row = imageView.parent as ViewGroup
            (row.getChildAt(1) as TextView).text = labels[index]
            row.setOnClickListener {
                selected = index
                // Only a tap updates the images. Before the first tap, the layout decides what
                // shows while selected is 0.
                options.forEachIndexed { i, v -> v.setImageResource(if (i == selected) R.mipmap.ico_radio_selected else R.mipmap.ico_radio_off) }
            }
        }
        cancle.setOnClickListener { view ->
            onCancel(view)
            dismiss()
        }
        confirm.setOnClickListener { view ->
            onConfirm(view, labels[selected])
            dismiss()
        }
    }

    fun shown() {
        show()
    }
}
