/*
 * Sends the withdrawal form and reports the result. load only asks the view to show the balance.
 * addWithDraw takes the view's fields, adds the user's id and type, and shows a loading state that
 * both the answer and an error close. The answer is a plain map: only code "1000" counts as
 * submitted and triggers the user reload; any other answer shows its msg.
 */
package com.raldaren.v2.filmmaker.my.credit.charge

import com.raldaren.v2.base.BasePresent
import java.util.HashMap
import javax.inject.Inject
import rx.Observer

/**
 * Withdraws balance to Alipay (app/alipayIntegral2Cash.do); after a withdrawal the user is
 * reloaded (V2/login.do), which posts RefreshSuccessEvent.
 */
class RechargePresent @Inject constructor() : BasePresent<RechargeContract.RechargeView>(), RechargeContract.RechargePresent {
    override fun load() {
        view.refreshPoints()
    }

    override fun addWithDraw() {
        // The view builds a new map on each call, so adding the ids here leaves the form
        // untouched.
        val data = view.withdrawData
        data["userid"] = user.userid.toString()
        data["usertype"] = user.usertype.toString()
        view.showLoading()
        userRepository.withDraw(data, object : Observer<HashMap<String, String>> {
            override fun onNext(t: HashMap<String, String>?) {
                view.endLoading()
                if (t != null && t["code"] == "1000") {
                    view.showMessage("提现申请已提交")
                    // The shown balance changes only after this reload, not on the submit answer
                    // itself.
                    userRepository.refresh()
                } else {
                    view.showError(t?.get("msg") ?: "提现失败")
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message ?: "提现失败")
            }
        })
    }
}
