/*
 * Pairs a view interface and a presenter interface for the movie show screen, and adds no methods
 * beyond the base contract.
 */
package com.raldaren.v2.filmmaker.home.movie;

import com.raldaren.v2.base.BaseContract;

public interface MovieShowContract {

    interface MovieShowView extends BaseContract.BaseView {

    }

    interface MovieShowPresent extends BaseContract.BasePresent<MovieShowView> {

    }
}
