/*
 * Validates the three form fields in order. When all are filled, it sends them with the user's id
 * and type to the repository. On success it stores the new account and name on the user locally
 * and closes the form once the success dialog is confirmed.
 */
package com.raldaren.v2.common.my.alipay

import cn.pedant.SweetAlert.SweetAlertDialog

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import java.util.HashMap

import javax.inject.Inject

import rx.Observer

/**
 * Binds the user's Alipay account, or binds another one when one is bound already (the user's
 * account is not empty). All three fields are needed; the login password confirms the change.
 */
class BindAlipayPresent @Inject constructor() : BasePresent<BindAlipayContract.BindAlipayView>(), BindAlipayContract.BindAlipayPresent {

    override fun load() {
    }

    override fun BindAlipay() {
        val password = view.getPassword().trim()
        val account = view.getAccount().trim()
        val name = view.getName().trim()
        // Fields are trimmed, so spaces alone count as empty. Only the first empty field is
        // reported: if all are blank, only the password prompt appears.
        when {
            password.isEmpty() -> view.showError("请输入登录密码")
            account.isEmpty() -> view.showError("请输入支付宝账号")
            name.isEmpty() -> view.showError("请输入真实姓名")
            else -> send(password, account, name)
        }
    }

    private fun send(password: String, account: String, name: String) {
        // One user object is read, sent and later updated in the callback.
        val user = user
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        map["password"] = password
        map["account"] = account
        map["alipayname"] = name
        val observer = object : Observer<ServerAnswer<String>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message)
            }

            override fun onNext(t: ServerAnswer<String>?) {
                view.endLoading()
                if (t != null && t.code == 1000) {
                    // The account is written only after code 1000, so a later send from this user
                    // goes to rebindAlipay.
                    user.account = account
                    user.alipayname = name
                    userRepository.saveUserToLocal(user)
                    view.showMessage("绑定成功", SweetAlertDialog.OnSweetClickListener {
                        it.dismissWithAnimation()
                        view.over()
                    })
                } else {
                    // Any other code shows the answer's states text.
                    view.showError(t?.states)
                }
            }
        }
        view.showLoading()
        if (user.account.isNullOrEmpty()) {
            userRepository.bindAlipay(map, observer)
        } else {
            userRepository.rebindAlipay(map, observer)
        }
    }
}
