/*
 * Groups the opening screen's view and presenter interfaces, which add nothing to the base
 * contract types they extend.
 */
package com.raldaren.v2.opening;

import com.raldaren.v2.base.BaseContract;

public class OpeningContract {

    public interface OpeningView extends BaseContract.BaseView {


    }
    public interface OpeningPresent extends BaseContract.BasePresent<OpeningView> {

    }
}
