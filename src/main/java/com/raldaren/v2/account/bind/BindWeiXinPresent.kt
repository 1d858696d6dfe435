/*
 * Holds the WeChat profile given to setOpenId and uses it in two flows. getConfrim checks the
 * phone format and asks the server whether the number is registered. It then either requests an
 * SMS code, starting the view's countdown when the answer is "1000", or offers to route to
 * WEIXIN_REG with the profile. bind checks the phone and code and posts them with the profile. On
 * code 1000 with a user, it saves the user locally and hands over to the view.
 */
package com.raldaren.v2.account.bind

import cn.pedant.SweetAlert.SweetAlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.account.identity.ChooseIdentityPresent
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.User

import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Binds a WeChat sign-in (openid and profile) to an account by its phone number and an SMS code. A
 * number that is not registered yet is offered a registration through WeChat instead.
 */
class BindWeiXinPresent @Inject constructor() : BasePresent<BindWeiXinContract.BindWexXinView>(), BindWeiXinContract.BindWeiXinPresent {
    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * Empty until setOpenId runs; BindWeXin calls it in onCreate, before the fragment can send
     * clicks.
     */
    private var openId = ""
    private var unionId: String? = null
    private var nickname: String? = null
    private var headImgUrl: String? = null
    private var gender: String? = null

    /**
     * Nothing is loaded up front; work starts from the fragment's clicks.
     */
    override fun load() {

    }

    override fun setOpenId(openId: String, unionId: String?, nickname: String?, headImgUrl: String?, gender: String?) {
        this.openId = openId
        this.unionId = unionId
        this.nickname = nickname
        this.headImgUrl = headImgUrl
        this.gender = gender
    }

    /**
     * Sends an SMS code to a registered phone number; for a new one, offers to register.
     */
    override fun getConfrim(Email: String) {
        if (!Util.checkPhone(Email)) {
            view.showEorrorMessage("请输入正确的手机号")
            return
        }
        // The phone number goes under the key dn.
        commonRepository.checkRegisted(hashMapOf("dn" to Email), object : Observer<ServerAnswer<Int>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showEorrorMessage("网络错误，请重试")
            }

            override fun onNext(t: ServerAnswer<Int>?) {
                // Only data 1 counts as registered. A null answer or any other value leads to the
                // registration offer.
                if (t?.data == 1) {
                    sendCode(Email)
                } else {
                    view.showMessage("该手机号尚未注册，是否用微信注册新账号？", "注册", "取消",
                            SweetAlertDialog.OnSweetClickListener { dialog ->
                                dialog.dismiss()
                                toRegister(Email)
                            },
                            SweetAlertDialog.OnSweetClickListener { dialog -> dialog.dismiss() })
                }
            }
        })
    }

    private fun sendCode(phone: String) {
        commonRepository.getSMSCode(hashMapOf("dn" to phone), object : Observer<HashMap<String, String>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.showEorrorMessage("验证码发送失败，请重试")
            }

            override fun onNext(t: HashMap<String, String>?) {
                // Success is the string "1000" under code. Otherwise the server's msg is shown
                // when present, or a generic failure text.
                if (t != null && t["code"] == "1000") {
                    view.beginCountDown()
                } else {
                    view.showEorrorMessage(t?.get("msg") ?: "验证码发送失败，请重试")
                }
            }
        })
    }

    private fun toRegister(phone: String) {
        // The profile travels to the registration screen as a parcelable, with source marking the
        // WeChat path.
        val entity = BindWeiXinEntity()
        entity.dn = phone
        entity.openid = openId
        entity.unionid = unionId
        entity.nickname = nickname
        entity.wxheadimg = headImgUrl
        entity.sex = gender
        ARouter.getInstance().build(AppRouter.WEIXIN_REG)
                .withParcelable("item", entity)
                .withString("source", ChooseIdentityPresent.SOURCE_WEIXIN)
                .navigation(view.contextActivity)
    }

    /**
     * @param pwd the SMS code sent to the phone number
     */
    override fun bind(Email: String, pwd: String) {
        if (!Util.checkPhone(Email)) {
            view.showEorrorMessage("请输入正确的手机号")
            return
        }
        if (pwd.isEmpty()) {
            view.showEorrorMessage("请输入验证码")
            return
        }
        // Null profile fields are sent as empty strings, while a missing openid is already "".
        val map = hashMapOf("dn" to Email, "code" to pwd, "openid" to openId,
                "unionid" to (unionId ?: ""), "nickname" to (nickname ?: ""),
                "sex" to (gender ?: ""), "wxheadimg" to (headImgUrl ?: ""))
        // Both onError and onNext call endLoading, so the loading state ends on either outcome.
        view.showLoading()
        userRepository.bindWeiXin(map, object : Observer<ServerAnswer<User>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showEorrorMessage("绑定失败，请重试")
            }

            override fun onNext(t: ServerAnswer<User>?) {
                view.endLoading()
                val user = t?.data
                // Needs code 1000 and a user in data. Otherwise the server's states text is shown,
                // or a generic failure when there is none.
                if (t == null || t.code != 1000 || user == null) {
                    view.showEorrorMessage(t?.states ?: "绑定失败，请重试")
                    return
                }
                // The user is saved locally before the view's toIndex and over run.
                userRepository.saveUserToLocal(user)
                view.toIndex(user)
                view.over()
            }
        })
    }
}
