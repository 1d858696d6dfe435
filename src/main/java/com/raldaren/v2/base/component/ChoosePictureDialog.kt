/*
 * A caller registers one onChooseListener on Builder, build() inflates and binds the two images,
 * and shown() displays the dialog. Each image calls its own listener method and then dismisses.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R

/**
 * Lets the user pick where a picture comes from: the gallery (photo) or the camera (shot). Either
 * choice is handed on and closes the dialog.
 */
class ChoosePictureDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.photo)
    lateinit var toPhoto: ImageView
    @BindView(R.id.shot)
    lateinit var toShot: ImageView

    interface onChooseListener {
        fun toPhoto(view: View)
        fun toShot(view: View)
    }

    init {
        setContentView(R.layout.dialog_choose_picture)
        ButterKnife.bind(this, window!!.decorView)
        // The listener runs before dismiss, so it gets the tapped view while the dialog is still
        // showing; with no listener the tap only closes.
        toPhoto.setOnClickListener { view ->
            builder.listener?.toPhoto(view)
            dismiss()
        }
        toShot.setOnClickListener { view ->
            builder.listener?.toShot(view)
            dismiss()
        }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        /**
         * Null until set; both callbacks come from this one object.
         */
        @JvmField var listener: onChooseListener? = null

        fun setOnChooseListener(listener: onChooseListener): Builder {
            this.listener = listener
            return this
        }

        fun build() = ChoosePictureDialog(this)
    }
}
