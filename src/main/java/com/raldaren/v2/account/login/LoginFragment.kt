/*
 * Collects phone and password for the presenter's login and opens the side paths: a
 * forget-password dialog, the registration screen and a WeChat sign-in. The WeChat path runs in
 * two halves. weChatLogin sends a request to the WeChat app, and the answer comes back later as a
 * broadcast. A receiver registered for the fragment's whole life catches it and passes errcode and
 * code to the presenter. The presenter reports back through loginSuccess or loginFail.
 */
package com.raldaren.v2.account.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.film.wxapi.WXEntryActivity
import com.raldaren.v2.account.register.RegistActivity
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.component.ForgetPasswordDialog
import com.raldaren.v2.repository.dao.entity.User
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap

/**
 * Phone and password login, with links to the password reset, registration and WeChat login.
 */
class LoginFragment : DaggerBaseFragment<LoginPresent>(), LoginContract.LoginView {
    @BindView(R.id.phone)
    lateinit var phone: EditText
    @BindView(R.id.password)
    lateinit var password: EditText
    @BindView(R.id.login)
    lateinit var login: Button
    @BindView(R.id.forgetPassword)
    lateinit var forgetPasswrod: TextView
    @BindView(R.id.we_chat_login)
    lateinit var wetChatImageView: ImageView
    @BindView(R.id.login_to_reg)
    lateinit var toReg: TextView

    /** The WeChat app's answer to weChatLogin, which WXEntryActivity hands on as a broadcast. */
    private val weChatAnswer = object : BroadcastReceiver() {
        // A missing errcode reads as 100, and the presenter stops on any value other than 0, so it
        // is treated as a cancel, just like a missing code.
        override fun onReceive(context: Context, intent: Intent) {
            mPresent.weChatLogin(intent.getIntExtra("errcode", 100), intent.getStringExtra("code"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action is WXEntryActivity's class name, so only a broadcast sent with that action
        // reaches the receiver.
        val filter = IntentFilter(WXEntryActivity::class.java.name)
        // core 1.5.0 has no ContextCompat.registerReceiver: the same call, as it makes it
        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach the receiver.
            context!!.registerReceiver(weChatAnswer, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context!!.registerReceiver(weChatAnswer, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registering in onCreate and removing here pair up, so the receiver lives as long as the
        // fragment rather than its view.
        context!!.unregisterReceiver(weChatAnswer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        unbinder = ButterKnife.bind(this, view)
        login.setOnClickListener {
            // Only the trimmed phone goes into the User. The password is passed on separately and
            // untrimmed, so spaces in it count.
            val user = User()
            user.dn = phone.text.toString().trim()
            mPresent.login(user, password.text.toString())
        }
        forgetPasswrod.setOnClickListener { showForgetPassword() }
        wetChatImageView.setOnClickListener { weChatLogin() }
        toReg.setOnClickListener { startNewIntent(RegistActivity::class.java) }
        return view
    }

    /**
     * The dialog only gathers input. Its code button forwards the phone to getCode, its confirm
     * button forwards the map to foegetPassword, and their answers show as messages.
     */
    private fun showForgetPassword() {
        ForgetPasswordDialog.Builder(context!!)
                .setOnGetCodeClickListener(object : ForgetPasswordDialog.onGetCodeClickListener {
                    override fun onClick(view: View, phone: String) {
                        mPresent.getCode(phone)
                    }
                })
                .setOnConfirmClickListener(object : ForgetPasswordDialog.onConfirmClickListener {
                    override fun onClick(view: View, map: HashMap<String, String>) {
                        mPresent.foegetPassword(map)
                    }
                })
                .build()
                .shown()
    }

    /**
     * Asks the WeChat app for a sign-in; its answer comes back through WXEntryActivity.
     */
    private fun weChatLogin() {
        // registerApp runs before the install check on every tap, and without the WeChat app no
        // request is sent.
        val api = WXAPIFactory.createWXAPI(context, WXEntryActivity.APP_ID, true)
        api.registerApp(WXEntryActivity.APP_ID)
        if (!api.isWXAppInstalled) {
            showToast("请先安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        api.sendReq(req)
    }

    /**
     * Called by the presenter once the user is saved, and goes on with toIndex and over, as
     * ChooseIdentityPresent does after registering.
     */
    override fun loginSuccess(user: User) {
        toIndex(user)
        over()
    }

    override fun loginFail() {
        showEorrorMessage("手机号或密码错误")
    }
}
