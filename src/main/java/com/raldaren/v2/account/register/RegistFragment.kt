/*
 * Collects the phone number and SMS code for the presenter. The code button asks for a code, and
 * the presenter starts the countdown once the code is sent. The confirm button hands on an entity
 * with only the phone set, and the presenter reads the code itself through getPassword. Going on
 * requires the agreement picture to be selected.
 */
package com.raldaren.v2.account.register

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputLayout
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity

/**
 * Phone number and SMS code, with the agreement that must be read before going on. The second
 * field (password) takes the SMS code.
 */
class RegistFragment : BaseFragment<RegistContract.RegistPresent>(), RegistContract.RegistView {
    @BindView(R.id.phone_input)
    lateinit var phoneInput: TextInputLayout
    @BindView(R.id.phone)
    lateinit var phone: EditText
    @BindView(R.id.password_input)
    lateinit var passwordInput: TextInputLayout
    @BindView(R.id.password)
    lateinit var password: EditText
    @BindView(R.id.reg_confirm)
    lateinit var regConfirm: Button
    @BindView(R.id.reg_protocol_read)
    lateinit var regProtocolRead: ImageView
    @BindView(R.id.reg_private_protocol)
    lateinit var regPrivateProtocol: TextView
    @BindView(R.id.reg_get_sms_code)
    lateinit var regGetSmsCode: TextView

    /**
     * Kept so onDestroyView can cancel a running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_regist, container, false)
        unbinder = ButterKnife.bind(this, view)
        regGetSmsCode.setOnClickListener { mPresent.getConfrim(phone.text.toString().trim()) }
        // The picture toggles like a checkbox through its selected state, and that state is all
        // confirm checks.
        regProtocolRead.setOnClickListener { regProtocolRead.isSelected = !regProtocolRead.isSelected }
        regPrivateProtocol.setOnClickListener {
            ARouter.getInstance().build(AppRouter.HTML)
                    .withString("html", "file:///android_asset/about.html")
                    .withString("title", getString(R.string.account_protocol_title))
                    .navigation(context)
        }
        regConfirm.setOnClickListener {
            if (!regProtocolRead.isSelected) {
                showToast(getString(R.string.account_protocol_unread))
                return@setOnClickListener
            }
            // Only dn is set here. The presenter checks the phone and code and adds the code to
            // the entity itself.
            val entity = BindWeiXinEntity()
            entity.dn = phone.text.toString().trim()
            mPresent.register(entity)
        }
        return view
    }

    /**
     * Returns the trimmed text of the second field, which holds the SMS code, for the presenter's
     * register.
     */
    override fun getPassword(): String {
        return password.text.toString().trim()
    }

    /**
     * Disables the code button for 60 seconds and shows the seconds left on each tick. For
     * example, 59500 ms left shows 59s, since the division rounds down. onFinish restores the text
     * and enables the button.
     */
    override fun beginCountDown() {
        regGetSmsCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                regGetSmsCode.text = String.format("%ss", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                regGetSmsCode.isEnabled = true
                regGetSmsCode.setText(R.string.get_verify_code)
            }
        }.start()
    }

    /**
     * This screen shows no picture of its own, so there is nothing to load.
     */
    override fun loadImage(url: String?) {
    }

    override fun onDestroyView() {
        // Cancelling before the view goes stops a later tick from writing to the views of a
        // destroyed layout.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
