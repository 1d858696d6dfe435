/*
 * Loads the prize list and its description for the wheel, and runs single draws for the view. Both
 * requests send the user id and type that userMap builds. A successful draw goes to showBonus,
 * which leaves the view's lock set until the wheel stops. A refused or failed draw releases the
 * lock through stopExit and then shows an error. Each onNext and onError path of withDraw ends in
 * one of these two ways.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.PrizeEntity
import com.raldaren.v2.repository.dao.entity.PrizeResultItemEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

/**
 * The lucky draw: the prizes and their description (V2/getPrizesList.do), and a draw
 * (V2/alisaLottery.do) whose prize the wheel then turns to.
 */
class BonusPresent @Inject constructor() : BasePresent<BonusContract.BounusView>(), BonusContract.BonusPresent {
    @Inject
    lateinit var commonRepository: CommonRepository

    override fun load() {
        commonRepository.requestItemList(userMap(), object : Observer<ServerAnswer<PrizeEntity>> {
            override fun onNext(t: ServerAnswer<PrizeEntity>?) {
                // An answer without data leaves the wheel empty, which keeps the view's taps
                // disabled.
                val data = t?.data ?: return
                view.setPrize(data.prizedata)
                view.setDesc(data.content)
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "加载失败")
            }
        })
    }

    /**
     * A refused draw (e.g. not enough coins) shows the server's text and lets the view go again.
     */
    override fun withDraw() {
        userRepository.bonus(userMap(), object : Observer<ServerAnswer<PrizeResultItemEntity>> {
            override fun onNext(t: ServerAnswer<PrizeResultItemEntity>?) {
                val data = t?.data
                // Only code 1000 with a body counts as a win; any other code, and a null answer,
                // take the refusal path.
                if (t != null && t.code == 1000 && data != null) {
                    view.showBonus(data)
                } else {
                    view.stopExit()
                    // The server's text comes from states; with no answer at all, the fixed
                    // fallback text is shown.
                    view.showError(t?.states ?: "抽奖失败")
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                // The lock is released before the error is shown, so the user can draw again.
                view.stopExit()
                view.showError(e?.message ?: "抽奖失败")
            }
        })
    }

    /**
     * Built fresh for each request from the current user.
     */
    private fun userMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        return map
    }
}
