package com.raldaren.v2.filmmaker.my.account

import com.raldaren.v2.base.BasePresent
import javax.inject.Inject

/**
 * The account overview's contract is empty: the fragment shows the stored user's balance itself.
 */
class MyAccountPresent @Inject constructor() : BasePresent<MyAccountContract.MyAccountView>(), MyAccountContract.MyAccountPresent {
    /**
     * There is nothing to fetch; the fragment reads the stored user's balance in onResume.
     */
    override fun load() {}
}
