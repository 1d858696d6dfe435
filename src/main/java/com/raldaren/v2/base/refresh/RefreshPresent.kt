/*
 * Presenter base that tracks the current page: refresh restarts at page 1, loadMore advances by
 * one, and subclasses fetch each page.
 */
package com.raldaren.v2.base.refresh

import com.raldaren.v2.base.BasePresent

abstract class RefreshPresent<T> : BasePresent<RefreshContract.refreshView>(), RefreshContract.refreshPresent {
    private var currentPage = 1
    override fun refresh() {
        currentPage = 1
        requestData(currentPage)
    }

    override fun loadMore() {
        currentPage += 1
        requestData(currentPage)
    }

    abstract override fun requestData(page: Int)
}
