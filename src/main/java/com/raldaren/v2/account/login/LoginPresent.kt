package com.raldaren.v2.account.login

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.Util
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.User

import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Logs in with phone and password, and resets a forgotten password by SMS code. A successful login
 * keeps the user and the password, so the splash screen can log in again on the next start.
 */
class LoginPresent @Inject constructor() : BasePresent<LoginContract.LoginView>(), LoginContract.LoginPresent {
    @Inject
    lateinit var commonRepository: CommonRepository

    override fun load() {

    }

    override fun login(user: User, pwd: String) {
        val phone = user.dn
        if (phone.isNullOrEmpty()) {
            view.showEorrorMessage("请输入手机号")
            return
        }
        if (!Util.checkPhone(phone)) {
            view.showEorrorMessage("请输入正确的手机号")
            return
        }
        if (pwd.isEmpty()) {
            view.showEorrorMessage("请输入密码")
            return
        }
        view.showLoading()
        userRepository.login(user, pwd, object : Observer<User> {
            override fun onCompleted() {

            }

            // A wrong phone or password comes back as an HTTP error.
            override fun onError(e: Throwable?) {
                view.endLoading()
                view.loginFail()
            }

            override fun onNext(t: User?) {
                view.endLoading()
                if (t == null) {
                    view.loginFail()
                    return
                }
                userRepository.save(t, pwd)
                view.loginSuccess(t)
            }
        })
    }

    /**
     * The map holds dn, code and the new password, as the forget-password dialog hands them on.
     */
    override fun foegetPassword(hashmap: HashMap<String, String>) {
        userRepository.forgetPassword(hashmap, object : Observer<HashMap<String, String>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showEorrorMessage("找回密码失败，请重试")
            }

            override fun onNext(t: HashMap<String, String>?) {
                if (t != null && t["code"] == "1000") {
                    view.showMessage("密码已重置，请用新密码登录")
                } else {
                    view.showEorrorMessage(t?.get("msg") ?: "找回密码失败，请重试")
                }
            }
        })
    }

    /**
     * Sends an SMS code to the phone number given.
     */
    override fun getCode(code: String) {
        commonRepository.getSMSCode(hashMapOf("dn" to code), object : Observer<HashMap<String, String>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showEorrorMessage("验证码发送失败，请重试")
            }

            override fun onNext(t: HashMap<String, String>?) {
                if (t != null && t["code"] == "1000") {
                    view.showMessage("验证码已发送")
                } else {
                    view.showEorrorMessage(t?.get("msg") ?: "验证码发送失败，请重试")
                }
            }
        })
    }
}
