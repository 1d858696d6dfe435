package com.raldaren.v2.account.register

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.account.identity.ChooseIdentityPresent
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observer

/**
 * First step of a registration: an SMS code for a phone number that is not registered yet, then the
 * code checked by the server. The token the check hands out is kept for system/register, and the
 * registration goes on with the password (WeiXinReg) and the identity (ChooseIdentity).
 */
class RegisterPresent @Inject constructor() : BasePresent<RegistContract.RegistView>(), RegistContract.RegistPresent {
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Built directly, not injected, unlike localRepository.
     */
    private val commonRepository = CommonRepository()

    override fun load() {

    }

    /**
     * Sends an SMS code to the phone number given, unless that number is registered already.
     */
    override fun getConfrim(code: String) {
        // The parameter named code is the phone number.
        if (!Util.checkPhone(code)) {
            view.showToast("请输入正确的手机号")
            return
        }
        commonRepository.checkRegisted(hashMapOf("dn" to code), object : Observer<ServerAnswer<Int>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showToast("网络错误，请重试")
            }

            override fun onNext(t: ServerAnswer<Int>?) {
                // data 1 means registered; any other answer, including a null one, goes on to send
                // a code.
                if (t?.data == 1) {
                    view.showToast("该手机号已注册，请直接登录")
                } else {
                    sendCode(code)
                }
            }
        })
    }

    private fun sendCode(phone: String) {
        commonRepository.getSMSCode(hashMapOf("dn" to phone), object : Observer<HashMap<String, String>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showToast("验证码发送失败，请重试")
            }

            override fun onNext(t: HashMap<String, String>?) {
                if (t != null && t["code"] == "1000") {
                    // The countdown starts only once the server accepts the send.
                    view.beginCountDown()
                    view.showToast("验证码已发送")
                } else {
                    view.showToast(t?.get("msg") ?: "验证码发送失败，请重试")
                }
            }
        })
    }

    /**
     * The entity carries the phone number; the SMS code is what the view's code field holds.
     */
    override fun register(entity: BindWeiXinEntity) {
        val phone = entity.dn ?: ""
        if (!Util.checkPhone(phone)) {
            view.showToast("请输入正确的手机号")
            return
        }
        // view.password is the SMS code field.
        val code = view.password
        if (code.isEmpty()) {
            view.showToast("请输入验证码")
            return
        }
        view.showLoading()
        userRepository.checkCode(hashMapOf("dn" to phone, "code" to code), object : Observer<Response<ResponseBody>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showToast("网络错误，请重试")
            }

            override fun onNext(t: Response<ResponseBody>?) {
                view.endLoading()
                // The body is closed unread; the token comes in a response header, not the body.
                t?.body()?.close()
                val token = t?.headers()?.get(CHECK_CODE_TOKEN)
                // A non-success HTTP status or a missing token is reported as a wrong code.
                if (t == null || !t.isSuccessful || token.isNullOrEmpty()) {
                    view.showToast("验证码错误")
                    return
                }
                // Stored for ChooseIdentityPresent, which sends it with system/register.
                localRepository.storageToken(token)
                // The code is copied into the entity only after the server accepted it.
                entity.code = code
                // Registration goes on to WeiXinReg with source register, so its later steps use
                // the phone path.
                ARouter.getInstance().build(AppRouter.WEIXIN_REG)
                        .withParcelable("item", entity)
                        .withString("source", ChooseIdentityPresent.SOURCE_REGISTER)
                        .navigation(view.contextActivity)
            }
        })
    }

    companion object {
        const val CHECK_CODE_TOKEN = "CHECK_CODE_TOKEN"
    }
}
