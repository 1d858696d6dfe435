/*
 * A caller sets an optional confirm listener on Builder, build() inflates and binds the dialog and
 * wires both buttons, and shown() displays it. Confirm runs all three checks on every tap, so each
 * notice under its field is refreshed even when an earlier field fails, and the dialog itself
 * sends nothing: the request is left to the listener.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util

/**
 * Asks for the old password and the new one twice. Confirm checks them, shows what is wrong under
 * the field concerned, and only when all are right hands on the request fields (oldpassword,
 * password) and closes.
 */
class ChangePasswordDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
    @BindView(R.id.old_password)
    lateinit var oldPassword: EditText
    @BindView(R.id.new_password)
    lateinit var newPassword: EditText
    @BindView(R.id.confirm_password)
    lateinit var confirmPassword: EditText
    @BindView(R.id.old_notify)
    lateinit var oldNotify: TextView
    @BindView(R.id.new_notify)
    lateinit var newNotify: TextView
    @BindView(R.id.confirm_notify)
    lateinit var confirmNotify: TextView
    @BindView(R.id.btn_cancel)
    lateinit var cancle: TextView
    @BindView(R.id.btn_confirm)
    lateinit var confirm: TextView

    interface onConfirmClickListener {
        fun onClick(view: View, map: HashMap<String, String>)
    }

    init {
        setContentView(R.layout.dialog_change_password)
        // Binding has to follow setContentView, since the fields are found in the inflated layout;
        // reading any lateinit field before this throws.
        ButterKnife.bind(this, window!!.decorView)
        cancle.setOnClickListener { dismiss() }
        // Each check sets or clears its own notice, so a corrected field loses its old warning on
        // the next tap; for example an empty old password with a valid, matching new one shows
        // only the old field's notice and the dialog stays open.
        confirm.setOnClickListener { view ->
            val oldOk = oldPassword.text.isNotEmpty()
            oldNotify.setText(if (oldOk) "" else context.getString(R.string.password_empty))
            // The password rule itself lives in Util.checkPassword; this dialog only shows the
            // rule text when it fails.
            val newOk = Util.checkPassword(newPassword.text)
            newNotify.setText(if (newOk) "" else context.getString(R.string.password_rule))
            val sameOk = confirmPassword.text.toString() == newPassword.text.toString()
            confirmNotify.setText(if (sameOk) "" else context.getString(R.string.password_differ))
            if (oldOk && newOk && sameOk) {
                // The map carries the typed text as it stands, untrimmed; with no listener the
                // dialog still closes on valid input.
                builder.confirmListener?.onClick(view, hashMapOf(
                        "oldpassword" to oldPassword.text.toString(),
                        "password" to newPassword.text.toString()))
                dismiss()
            }
        }
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        /**
         * Null until set, in which case confirm only validates and closes.
         */
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = ChangePasswordDialog(this)
    }
}
