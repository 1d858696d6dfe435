/*
 * Presenter for the manager index screen, which builds the four-page pager adapter once and hands
 * it to the view. On every load it also asks the server for an event notice and starts the guide.
 * The adapter is created lazily from the view's fragment manager. The injected ManagerMyPresent is
 * assigned before setUp, and the adapter is passed to the view only after that. The showed flag is
 * shared between load and the network callback.
 */
package com.raldaren.v2.manager.index

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.index.adapter.ManagerIndexAdapter
import com.raldaren.v2.manager.my.ManagerMyPresent
import com.raldaren.v2.manager.resource.ManagerResourcesFragment
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.dao.entity.EventActivity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class ManagerIndexPresent @Inject
constructor() : BasePresent<ManagerIndexContract.MangerIndexView>(), ManagerIndexContract.ManagerIndexPresent {
    @Inject
    lateinit var mangerMyPresent: ManagerMyPresent
    private var adapter: ManagerIndexAdapter? = null
    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var commonRepository: CommonRepository
    var showed = false
    override fun load() {
        // The adapter is built only on the first load; later loads reuse it, so the pager's
        // fragments are not recreated.
        if (adapter == null) {
            val fragmentManager = view.contextFragmentManagement()
            adapter = ManagerIndexAdapter(fragmentManager)
            adapter!!.resource = ManagerResourcesFragment()
            adapter!!.managerPreset = mangerMyPresent
            // setUp reads the lateinit managerPreset, so it must come after the assignment above
            // or it throws UninitializedPropertyAccessException.
            adapter!!.setUp()
            view.setAdapter(adapter!!)
        }
        loadNotify()

        showGuide()
    }

    private fun showGuide() {
        view.beginGuide()
    }

    private fun loadNotify() {
        val param = HashMap<String, String>()
        // The request is keyed by the current user's id and usertype, sent as strings.
        param["userid"] = user.id
        param["usertype"] = user.usertype.toString()

        // The event dialog is shown at most once per presenter
        if (!showed) {
            commonRepository.requestEventActivity(param, object : Observer<ServerAnswer<EventActivity>> {
                override fun onNext(answer: ServerAnswer<EventActivity>?) {
                    if (answer != null) {
                        // Only answer code 1000 sets showed and opens the dialog. Any other code
                        // leaves showed false, so the next load asks again.
                        if (answer.code == 1000) {

                            showed = true
                            view.showEventDialog(answer.data!!)
                        }
                    }
                }

                override fun onCompleted() {

                }

                // Errors are ignored; showed stays false, so the next load retries the request.
                override fun onError(e: Throwable?) {

                }
            })
        }
    }
}
