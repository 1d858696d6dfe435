/*
 * Base fragment for refresh screens; its no-more-data and empty callbacks do nothing.
 */
package com.raldaren.v2.base.refresh

import com.raldaren.v2.base.BaseFragment

abstract class RefreshFragment<T> : BaseFragment<RefreshContract.refreshPresent>(), RefreshContract.refreshView {
    override fun setNoMoreData() {

    }

    override fun setEmpty() {

    }

}
