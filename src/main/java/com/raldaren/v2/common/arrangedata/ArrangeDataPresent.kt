/*
 * Presenter of the profile-completion page; its load does nothing, so the page shows only its
 * layout.
 */
package com.raldaren.v2.common.arrangedata

import com.raldaren.v2.base.BasePresent

import javax.inject.Inject

class ArrangeDataPresent @Inject constructor() : BasePresent<ArrangeDataContract.ArrangeDataView>(), ArrangeDataContract.ArrageDataPresent {
    override fun load() {

    }
}
