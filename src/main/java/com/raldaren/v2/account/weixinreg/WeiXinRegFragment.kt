/*
 * Checks the password typed twice, then fills the host activity's entity with it and the invite
 * code. It asks the presenter to register with the entity's openid and unionid and the host's
 * source. The presenter can set the screen title through setSource.
 */
package com.raldaren.v2.account.weixinreg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util

/**
 * Password (typed twice) and an optional invite code for the account being registered.
 */
class WeiXinRegFragment : BaseFragment<WeiXinRegContract.WeiXinRegPresent>(), WeiXinRegContract.WeiXinRegView {
    @BindView(R.id.password)
    lateinit var password: TextInputLayout
    @BindView(R.id.confirm)
    lateinit var confirm: TextInputLayout
    @BindView(R.id.password_text)
    lateinit var passwordText: EditText
    @BindView(R.id.confirm_text)
    lateinit var confirmText: EditText
    @BindView(R.id.invite_code)
    lateinit var inviteCode: EditText
    @BindView(R.id.reg_bind)
    lateinit var regBind: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_weixin_reg, container, false)
        unbinder = ButterKnife.bind(this, view)
        regBind.setOnClickListener { next() }
        return view
    }

    private fun next() {
        // Both checks run before returning, so each field shows or clears its own error at once.
        // For example, a password that breaks the rule and differs from the confirm field marks
        // both fields.
        val passwordOk = Util.checkPassword(passwordText.text)
        password.error = if (passwordOk) null else getString(R.string.password_rule)
        val sameOk = confirmText.text.toString() == passwordText.text.toString()
        confirm.error = if (sameOk) null else getString(R.string.password_differ)
        if (!passwordOk || !sameOk) return
        // The host must be WeiXinReg. The entity is changed in place, so the activity's item keeps
        // the password and invite code.
        val host = activity as WeiXinReg
        val entity = host.item
        entity.password = passwordText.text.toString()
        // A blank invite code becomes null rather than an empty string.
        entity.invitecode = inviteCode.text.toString().trim().ifEmpty { null }
        // A missing openid or unionid goes on as an empty string.
        mPresent.regWeixin(entity.openid ?: "", entity.unionid ?: "", host.source)
    }

    override fun setSource(msg: String) {
        (activity as BaseActivity<*, *>).setUpTitle(msg)
    }
}
