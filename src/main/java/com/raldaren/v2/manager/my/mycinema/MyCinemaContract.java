/*
 * Binds the my-cinema presenter interface to its view type; neither adds members beyond
 * BaseContract.
 */
package com.raldaren.v2.manager.my.mycinema;

import com.raldaren.v2.base.BaseContract;

public interface MyCinemaContract {
    interface MyCinemaView extends BaseContract.BaseView{

    }
    interface MyCinemaPresent extends BaseContract.BasePresent<MyCinemaView>{

    }
}
