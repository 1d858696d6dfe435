/*
 * Binds its views with ButterKnife and forwards clicks to the presenter. The code button asks for
 * an SMS code, and the bind button sends the trimmed phone and code. The presenter calls
 * beginCountDown once a code is sent, which locks the code button for a minute.
 */
package com.raldaren.v2.account.bind

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment

/**
 * Phone number and SMS code for binding a WeChat sign-in. The second field (password) takes the
 * SMS code.
 */
class BindWeXinFragment : BaseFragment<BindWeiXinContract.BindWeiXinPresent>(), BindWeiXinContract.BindWexXinView {
    @BindView(R.id.phone)
    lateinit var userName: EditText
    @BindView(R.id.password)
    lateinit var userPassword: EditText
    @BindView(R.id.bind)
    lateinit var bind: TextView
    @BindView(R.id.clear_phone)
    lateinit var clearPhone: ImageView
    @BindView(R.id.reg_get_sms_code)
    lateinit var reGetCode: TextView

    /**
     * Held so onDestroyView can cancel ticks that would otherwise update views after they are
     * gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bind_wexin, container, false)
        unbinder = ButterKnife.bind(this, view)
        clearPhone.setOnClickListener { userName.setText("") }
        // The presenter checks the phone number's format.
        reGetCode.setOnClickListener { mPresent.getConfrim(userName.text.toString().trim()) }
        bind.setOnClickListener {
            mPresent.bind(userName.text.toString().trim(), userPassword.text.toString().trim())
        }
        return view
    }

    override fun beginCountDown() {
        reGetCode.isEnabled = false
        // Runs 60000 ms with 1000 ms ticks, showing whole seconds left. For example, 42500 ms left
        // shows 42s, because the division truncates.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                reGetCode.text = String.format("%ss", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // The button is enabled again only when the full minute has run out.
                reGetCode.isEnabled = true
                reGetCode.setText(R.string.get_verify_code)
            }
        }.start()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
