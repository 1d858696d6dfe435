/*
 * A presenter whose setUpView and load do nothing, injectable through its empty @Inject
 * constructor.
 */
package com.raldaren.v2.base.inject

import com.raldaren.v2.base.BaseContract

import javax.inject.Inject

class DummyPresent @Inject constructor(): BaseContract.BasePresent<BaseContract.BaseView>{
    override fun setUpView(view: BaseContract.BaseView?) {
    }

    override fun load() {
    }
}
