/*
 * Ties the credit-points presenter interface, CreditPontsPresent, to its view type; neither
 * declares members.
 */
package com.raldaren.v2.manager.my.points;

import com.raldaren.v2.base.BaseContract;

public interface CreditPointsContract {
    interface CreditPointsView extends BaseContract.BaseView{

    }
    interface CreditPontsPresent extends BaseContract.BasePresent<CreditPointsView>{

    }
}
