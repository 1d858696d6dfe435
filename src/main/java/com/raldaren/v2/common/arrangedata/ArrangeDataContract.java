/*
 * Pairs an empty view with a presenter typed to that view; neither adds methods to the base
 * contract.
 */
package com.raldaren.v2.common.arrangedata;

import com.raldaren.v2.base.BaseContract;

public interface ArrangeDataContract{
    interface ArrangeDataView extends BaseContract.BaseView{
    }

    interface ArrageDataPresent extends BaseContract.BasePresent<ArrangeDataView>{
    }
}
