/*
 * Pairs the content list screen with its presenter. The view receives an adapter and reports
 * empty, end-of-list or toast states, while the presenter adds paging, refresh and second-reply
 * handling to the base presenter contract.
 */
package com.raldaren.v2.common.tablayout.content;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.base.eventbus.MessageCommentEvent;

import org.jetbrains.annotations.NotNull;

public interface ContentListContract {
    interface ContentListView extends BaseContract.BaseView {
        void setNoData();

        void clear();

        void setAdapter(CommonListAdapter one);

        void setNoMoreData();

        void showToast(@NotNull String message);

        void endLoadMore();
    }


    interface ConetentListPresent extends BaseContract.BasePresent<ContentListContract.ContentListView> {
        abstract void loadMore();

        public void refresh();

        public void secondReply(@NotNull String key, @NotNull MessageCommentEvent replyEvent);

    }

}
