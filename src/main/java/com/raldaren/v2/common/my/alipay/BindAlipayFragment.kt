/*
 * Shows the form prefilled from the stored user. On submit, the presenter pulls the three fields
 * back through the getters.
 */
package com.raldaren.v2.common.my.alipay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment

/**
 * The Alipay form: login password, account and the account holder's name.
 */
class BindAlipayFragment : BaseFragment<BindAlipayContract.BindAlipayPresent>(), BindAlipayContract.BindAlipayView {
    @BindView(R.id.password)
    lateinit var password: EditText

    @BindView(R.id.alipay_account)
    lateinit var alipayAccount: EditText

    @BindView(R.id.alipay_name)
    lateinit var alipayName: EditText

    @BindView(R.id.submit)
    lateinit var submit: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bind_alipay, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Only account and name are prefilled, with null values shown as empty text. The password
        // starts empty, and with no user nothing is prefilled.
        getUser()?.let {
            alipayAccount.setText(it.account ?: "")
            alipayName.setText(it.alipayname ?: "")
        }
        submit.setOnClickListener { mPresent.BindAlipay() }
        return view
    }

    /**
     * The getters return raw text; trimming and the empty checks happen in the presenter.
     */
    override fun getPassword(): String = password.text.toString()

    override fun getAccount(): String = alipayAccount.text.toString()

    override fun getName(): String = alipayName.text.toString()
}
