/*
 * Builder takes two optional listeners, one for sending a code and one for confirm; build()
 * inflates and binds the layout and wires its three buttons, and shown() displays it. checkPhone
 * serves both the code button and confirm, so either tap refreshes the phone notice. The dialog
 * does no network work: sending the code and resetting the password are left to the listeners.
 */
package com.raldaren.v2.base.component

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.Util

/**
 * Resets a forgotten password by SMS code. The first field (old_password) takes the phone number:
 * check_code asks for a code to be sent to it; confirm checks the phone, the code and the new
 * password typed twice, shows what is wrong under the field concerned, and only when all are right
 * hands on the request fields (dn, code, password) and closes.
 */
class ForgetPasswordDialog private constructor(builder: Builder) : AppCompatDialog(builder.context, R.style.BaseDialog) {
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
    @BindView(R.id.verify_notify)
    lateinit var verifyNotify: TextView
    @BindView(R.id.verify_code)
    lateinit var verify: EditText
    @BindView(R.id.check_code)
    lateinit var checkCoe: Button

    interface onGetCodeClickListener {
        fun onClick(view: View, phone: String)
    }

    interface onConfirmClickListener {
        fun onClick(view: View, map: HashMap<String, String>)
    }

    init {
        setContentView(R.layout.dialog_forget_password)
        ButterKnife.bind(this, window!!.decorView)
        cancle.setOnClickListener { dismiss() }
        // The code request only goes out when the phone passes the check; otherwise the phone
        // notice shows and nothing is sent. The dialog stays open either way so the user can type
        // the code.
        checkCoe.setOnClickListener { view ->
            if (checkPhone()) builder.codeListener?.onClick(view, oldPassword.text.toString())
        }
        // All four checks run on every tap so each notice is updated at once; for example a wrong
        // phone and a mismatched confirmation show both notices and keep the dialog open.
        confirm.setOnClickListener { view ->
            val phoneOk = checkPhone()
            // Only emptiness is checked here; whether the code is right is left to the listener's
            // request.
            val codeOk = verify.text.isNotEmpty()
            verifyNotify.setText(if (codeOk) "" else context.getString(R.string.verify_code_empty))
            val newOk = Util.checkPassword(newPassword.text)
            newNotify.setText(if (newOk) "" else context.getString(R.string.password_rule))
            val sameOk = confirmPassword.text.toString() == newPassword.text.toString()
            confirmNotify.setText(if (sameOk) "" else context.getString(R.string.password_differ))
            if (phoneOk && codeOk && newOk && sameOk) {
                // The phone goes under key dn, read from the field bound as old_password; all
                // values are sent as typed, untrimmed.
                builder.confirmListener?.onClick(view, hashMapOf(
                        "dn" to oldPassword.text.toString(),
                        "code" to verify.text.toString(),
                        "password" to newPassword.text.toString()))
                dismiss()
            }
        }
    }

    /**
     * Returns the check's result and, as a side effect, sets or clears the notice under the phone
     * field.
     */
    private fun checkPhone(): Boolean {
        val ok = Util.checkPhone(oldPassword.text.toString())
        oldNotify.setText(if (ok) "" else context.getString(R.string.phone_wrong))
        return ok
    }

    fun shown() {
        show()
    }

    class Builder(val context: Context) {
        /**
         * Either may stay null; its button then still validates but hands nothing on.
         */
        @JvmField var codeListener: onGetCodeClickListener? = null
        @JvmField var confirmListener: onConfirmClickListener? = null

        fun setOnGetCodeClickListener(listener: onGetCodeClickListener): Builder {
            codeListener = listener
            return this
        }

        fun setOnConfirmClickListener(listener: onConfirmClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun build() = ForgetPasswordDialog(this)
    }
}
