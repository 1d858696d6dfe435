/*
 * Drives the manager "my" page. load builds the function adapter with the view as its click
 * listener, hands it to the view and asks for the message count, which is posted as a
 * BadgeMessageEvent on the default EventBus. Pull-to-refresh calls userRepository.refresh().
 * dailySign posts the daily task and, on result code 1000, marks the user signed in and saves it
 * locally.
 */
package com.raldaren.v2.manager.my

import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.BadgeMessageEvent
import com.raldaren.v2.base.eventbus.BindedLineMessage
import com.raldaren.v2.base.viewholder.AdapterClickListener
import com.raldaren.v2.manager.my.adapter.ManagerMyFunAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.DailyTaskRepository
import com.raldaren.v2.repository.dao.entity.CertificateEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.User

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.Observer

class ManagerMyPresent
@Inject
constructor() : BasePresent<ManagerMyContract.ManagerView>(),
    ManagerMyContract.ManagerPresent,
    BGARefreshLayout.BGARefreshLayoutDelegate {

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var dailyTaskRepositiry: DailyTaskRepository

    override fun sign(user: User?) {

    }

    // Pulling down reloads through userRepository; the refreshLayout argument is not used.
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        userRepository.refresh()
    }

    // Returning false tells the layout there is nothing more to load, so it never enters a
    // load-more state.
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        return false;
    }

    // Sends userid plus a fixed daytaskid of "1". A network error and any answer code other than
    // 1000 both show the same failure message.
    override fun dailySign() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["daytaskid"] = "1"
        dailyTaskRepositiry.dailySign(map, object : Observer<ServerAnswer<String>> {
            override fun onError(e: Throwable?) {
                view.showError("签到失败")
            }

            override fun onCompleted() {
            }

            override fun onNext(t: ServerAnswer<String>?) {
                if (t!!.code == 1000) {
                    view.showMessage("签到成功")
                    // The user copy gets signin "1" and is saved before setSigned, so the stored
                    // user already shows the sign-in when the view updates.
                    var user = user
                    user.signin = "1"
                    userRepository.saveUserToLocal(user)
                    view.setSigned()
                } else {
                    view.showError("签到失败")
                }
            }
        })
    }

    // The view must implement AdapterClickListener for this cast to succeed, because the adapter
    // reports item clicks to it.
    override fun load() {
        // the view also receives the adapter's item clicks
        managerMyfunAdapter = ManagerMyFunAdapter(
            view.activityContext!!,
            view as AdapterClickListener<ManagerMyFunAdapter.MyFunctionViewHolder>
        )
        view.setAdapter(managerMyfunAdapter)
        getMessageCount()
    }

    private fun requestCertficate() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        userRepository.isCertificate(map, object : Observer<ServerAnswer<CertificateEntity>> {
            override fun onNext(t: ServerAnswer<CertificateEntity>?) {
                val data = t!!.data
                // Any iscertificate value other than "0" counts as certified. Row 0 then shows the
                // film name and has its show flag cleared, only that row is redrawn, and the movie
                // info is posted as a BindedLineMessage. A failed request changes nothing.
                if (data!!.iscertificate != "0") {
                    managerMyfunAdapter!!.functionList[0].fundesc = t.data!!.movieinfo.getFilmname()
                    managerMyfunAdapter!!.functionList[0].show = false
                    managerMyfunAdapter!!.notifyItemChanged(0)
                    EventBus.getDefault().post(BindedLineMessage(t.data!!.movieinfo))
                }


            }

            override fun onError(e: Throwable?) {

            }

            override fun onCompleted() {
            }

        })
    }


    // Sends userid and usertype. The badge number comes from the answer's count field, not from
    // data, and errors post no event.
    private fun getMessageCount() {
        var map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        commonRepository.getMessageCount(map, object : Observer<ServerAnswer<Int>> {
            override fun onNext(t: ServerAnswer<Int>?) {
                EventBus.getDefault().post(BadgeMessageEvent(t!!.count))
            }

            override fun onError(e: Throwable?) {
            }

            override fun onCompleted() {

            }

        })
    }


    // Stays null until load runs, and requestCertficate dereferences it with !!, so load has to
    // come first.
    private var managerMyfunAdapter: ManagerMyFunAdapter? = null
}
