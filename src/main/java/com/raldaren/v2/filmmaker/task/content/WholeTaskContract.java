/*
 * Declares the view and presenter for the whole-task list. It has the same paging calls as
 * MyTaskContract, but its view takes a concrete, non-null WholeTaskAdapter instead of a raw
 * RecyclerView adapter.
 */
package com.raldaren.v2.filmmaker.task.content;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.task.adpater.WholeTaskAdapter;

import org.jetbrains.annotations.NotNull;

public interface WholeTaskContract {
    interface WholeView extends BaseContract.BaseView {

        void setAdapter(@NotNull WholeTaskAdapter taskAdapter);

        void endLoadData();

        void showNoMoreData();

        void showEmpty();
    }

    interface WholePresent extends BaseContract.BasePresent<WholeView> {

        void loadMore();

        void refresh();
    }
}
