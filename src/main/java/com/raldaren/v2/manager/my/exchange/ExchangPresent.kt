/*
 * Converts between balance and whale coins for the current user, then refreshes the stored user.
 * sendExchange picks the direction from goldNum, reads the amount from the view and calls the
 * matching UserRepository method. Both observers end in exchanged(), which stops the loading
 * state. On failure it shows an error; on success it reloads the user in the background, saves it
 * and asks the view to reload.
 */
package com.raldaren.v2.manager.my.exchange

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.User

import javax.inject.Inject

import rx.Observer

/**
 * 余额换鲸币（V2/IntegralDetailToWhale）或鲸币换余额（app/whalebitobalance）；
 * 成功后重新登录取回最新的余额和鲸币
 */
class ExchangPresent @Inject constructor() : BasePresent<ExchangeContract.exchangeView>(), ExchangeContract.exchangePresent {

    override fun load() {
    }

    /**
     * A goldNum equal to GOLD sends the balance as integral, and any other value sends the
     * whale-coin amount. The two answers differ in shape: the first is a ServerAnswer whose code
     * and states are read, the second a plain map read through its code and msg keys. Both treat
     * 1000 as success.
     */
    override fun sendExchange(goldNum: Int) {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        view.showLoading()
        if (goldNum == GOLD) {
            map["integral"] = view.balance
            userRepository.balanceToWhaleBi(map, object : Observer<ServerAnswer<String>> {
                override fun onNext(t: ServerAnswer<String>?) {
                    exchanged(t?.code == 1000, t?.states)
                }

                override fun onError(e: Throwable?) {
                    exchanged(false, null)
                }

                override fun onCompleted() {
                }
            })
        } else {
            map["whalebi"] = view.whaleBi
            userRepository.whaleBiToBalance(map, object : Observer<HashMap<String, String>> {
                override fun onNext(t: HashMap<String, String>?) {
                    exchanged(t?.get("code") == "1000", t?.get("msg"))
                }

                override fun onError(e: Throwable?) {
                    exchanged(false, null)
                }

                override fun onCompleted() {
                }
            })
        }
    }

    /**
     * The server's message replaces the generic failure text only when it is non-empty. The
     * success message is still shown if reloading the user fails, because the exchange itself
     * already succeeded. In that case the view is not reloaded and the stored user keeps its old
     * figures.
     */
    private fun exchanged(success: Boolean, states: String?) {
        view.endLoading()
        if (!success) {
            view.showError(if (states.isNullOrEmpty()) "兑换失败" else states)
            return
        }
        userRepository.reloadUserInback(object : Observer<User> {
            override fun onNext(t: User?) {
                if (t != null) userRepository.saveUserToLocal(t)
                view.reload()
                view.showMessage("兑换成功")
            }

            override fun onError(e: Throwable?) {
                view.showMessage("兑换成功")
            }

            override fun onCompleted() {
            }
        })
    }

    companion object {
        /**
         * ExchangeFragment.GOLD：余额换鲸币；其余（WHALEBI）是鲸币换余额
         */
        const val GOLD = 1
    }
}
