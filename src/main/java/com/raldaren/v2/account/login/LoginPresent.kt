package com.raldaren.v2.account.login

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.ServerAnswer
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

    /**
     * Checks run in order and stop at the first failure, so only one message is shown.
     */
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
        // Every path below ends the loading, in onError as well as onNext.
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
                // The password kept here is the one the user typed, untrimmed.
                userRepository.save(t, pwd)
                view.loginSuccess(t)
            }
        })
    }

    /**
     * A WeChat sign-in: the code gives the WeChat user, whose openid logs in the user it is bound to;
     * an openid bound to no user goes on to binding it, with the WeChat profile.
     */
    override fun weChatLogin(errcode: Int, code: String?) {
        // Only errcode 0 with a code goes on; anything else, including the user backing out, reads
        // as cancelled.
        if (errcode != 0 || code == null) {
            view.showEorrorMessage("微信登录已取消")
            return
        }
        view.showLoading()
        userRepository.weChatUser(code, object : Observer<JsonObject> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showEorrorMessage("微信登录失败，请重试")
            }

            override fun onNext(t: JsonObject) {
                // An answer holding errcode is a failure even though the request itself succeeded.
                if (t.has("errcode")) {
                    view.endLoading()
                    view.showEorrorMessage("微信登录失败：" + t["errmsg"]?.asString)
                } else {
                    // Loading stays on; loginWithOpenid ends it when its own request returns.
                    loginWithOpenid(t)
                }
            }
        })
    }

    private fun loginWithOpenid(weChat: JsonObject) {
        val openid = weChat["openid"].asString
        userRepository.loginWithOpenid(hashMapOf("openid" to openid), object : Observer<ServerAnswer<User>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showEorrorMessage("微信登录失败，请重试")
            }

            override fun onNext(t: ServerAnswer<User>?) {
                view.endLoading()
                val user = t?.data
                // Only code 1000 with a user logs in; every other answer is treated as an openid
                // bound to no user.
                if (t?.code == 1000 && user != null) {
                    // saveUserToLocal rather than save, as no password is known after a WeChat
                    // sign-in.
                    userRepository.saveUserToLocal(user)
                    view.loginSuccess(user)
                    return
                }
                // Profile fields missing from the WeChat answer are passed on as null.
                ARouter.getInstance().build(AppRouter.BIND_WE_CHAT)
                        .withString("openid", openid)
                        .withString("unionid", weChat["unionid"]?.asString)
                        .withString("nickname", weChat["nickname"]?.asString)
                        .withString("weixinhead", weChat["headimgurl"]?.asString)
                        .withString("sex", weChat["sex"]?.asString)
                        .navigation(view.contextActivity)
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
                // The map holds strings, so success is the text "1000", not a number.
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
        // The parameter named code is the phone number, sent as dn.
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
