/*
 * Declares the view and presenter pair for refreshable lists: the view shows empty and
 * no-more-data states, while the presenter loads, refreshes and pages.
 */
package com.raldaren.v2.base.refresh;

import com.raldaren.v2.base.BaseContract;

public interface RefreshContract {

    interface refreshView extends BaseContract.BaseView{
        /**
         * Called when a load returns nothing to show.
         */
        void setEmpty();
        /**
         * Called when paging has reached the end of the data.
         */
        void setNoMoreData();
    }

    interface refreshPresent extends BaseContract.BasePresent<refreshView> {
        /**
         * The meaning of state is left to each implementation.
         */
        void requestData(int state);
        void loadMore();
        void refresh();
    }
}
