package com.raldaren.v2.filmmaker.my

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.BadgeMessageEvent
import com.raldaren.v2.base.viewholder.AdapterClickListener
import com.raldaren.v2.filmmaker.my.adapter.MyFunctionAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.Observer

class MyFunPresent @Inject constructor() : BasePresent<MyFunContract.MyFunView>(),
    MyFunContract.MyFunPresent {

    @Inject
    lateinit var commonRepository: CommonRepository
    private var myFunctionAdapter: MyFunctionAdapter? = null
    override fun load() {
        myFunctionAdapter = MyFunctionAdapter(
            view.activityContext!!,
            (view as AdapterClickListener<MyFunctionAdapter.MyFunctionViewHolder>)
        )
        view.setAdapter(myFunctionAdapter)
        requestMessage()
        getMessageCount()
    }

    private fun requestMessage() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()

        commonRepository.getMessageCount(map, object :
            Observer<ServerAnswer<Int>> {
            override fun onNext(t: ServerAnswer<Int>?) {
                EventBus.getDefault().post(BadgeMessageEvent(t!!.count))
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    private fun getMessageCount() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        commonRepository.getMessageCount(map, object :
            Observer<ServerAnswer<Int>> {
            override fun onNext(t: ServerAnswer<Int>?) {
                EventBus.getDefault().post(BadgeMessageEvent(t!!.count))
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

}
