/*
 * Declares a paged task-list screen: the presenter offers refresh and loadMore, and the view
 * accepts an adapter and can show that loading ended, that there is no more data, or an empty
 * state.
 */
package com.raldaren.v2.filmmaker.task.content;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.BaseContract;

public interface MyTaskContract {
    interface MyView extends BaseContract.BaseView {

        void setAdapter(RecyclerView.Adapter taskAdapter);

        void endLoadData();

        void showNoMoreData();

        void showEmpty();
    }

    interface MyPresent extends BaseContract.BasePresent<MyView> {

        void loadMore();

        void refresh();
    }
}
