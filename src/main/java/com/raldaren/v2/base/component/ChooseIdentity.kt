package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R

/**
 * Lets a new user choose to register as a film maker (user type 0) or a cinema manager (user type
 * 1, the type toIndex sends to the manager home). Tapping a card selects it; register hands the
 * chosen type on and closes.
 */
class ChooseIdentity private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.filmmaker)
    lateinit var filmmaker: CardView
    @BindView(R.id.fimmaker_selector)
    lateinit var fimmakerSelector: ImageView
    @BindView(R.id.manager)
    lateinit var manager: CardView
    @BindView(R.id.manager_selector)
    lateinit var managerSelector: ImageView
    @BindView(R.id.register)
    lateinit var register: Button
    @BindView(R.id.maker_desc)
    lateinit var makerTextView: TextView
    @BindView(R.id.manager_desc)
    lateinit var managerTextView: TextView

    /** The chosen user type; the film maker card is chosen until the user taps the other. */
    var usertype = MAKER

    interface onRegisterClickListener {
        fun onClick(view: View, usertype: Int)
    }

    init {
        setContentView(R.layout.dialog_choose_identity)
        ButterKnife.bind(this, window!!.decorView)
        // Makes the radio images match the default type before the first tap.
        select(MAKER)
        filmmaker.setOnClickListener { select(MAKER) }
        manager.setOnClickListener { select(MANAGER) }
        // Register hands on the current type even if neither card was tapped, so 0 (MAKER) by
        // default.
        register.setOnClickListener { view ->
            builder.listener?.onClick(view, usertype)
            dismiss()
        }
    }

    /**
     * The type and both images are updated together. Only the image of the given type shows as
     * selected.
     */
    private fun select(type: Int) {
        usertype = type
        fimmakerSelector.setImageResource(if (type == MAKER) R.mipmap.ico_radio_selected else R.mipmap.ico_radio_off)
        managerSelector.setImageResource(if (type == MANAGER) R.mipmap.ico_radio_selected else R.mipmap.ico_radio_off)
    }

    fun shown() {
        show()
    }

    companion object {
        /**
         * These values are the user types handed to the register listener.
         */
        const val MAKER = 0
        const val MANAGER = 1
    }

    class Builder(val context: Context) {
        @JvmField var listener: onRegisterClickListener? = null

        fun setOnRegisterClickListener(listener: onRegisterClickListener): Builder {
            this.listener = listener
            return this
        }

        fun build() = ChooseIdentity(this)
    }
}
