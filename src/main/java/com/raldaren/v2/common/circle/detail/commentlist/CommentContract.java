/*
 * Declares the two sides of the comment list screen: a presenter asked to refresh or loadMore, and
 * a view that takes a CommentListAdapter, loading and no-more-data signals, or an EmptyAdapter
 * when there is nothing to show.
 */
package com.raldaren.v2.common.circle.detail.commentlist;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.circle.adapter.EmptyAdapter;
import com.raldaren.v2.common.circle.detail.adapter.CommentListAdapter;

import org.jetbrains.annotations.NotNull;

public interface CommentContract {

    interface CommentView extends BaseContract.BaseView {

        void setAdapter(@NotNull CommentListAdapter adapter);

        void reload();

        void setNoMoreData();

        void endLoadData();

        void setNoData(@NotNull EmptyAdapter emptyAdapter);
    }

    interface CommentPresent extends BaseContract.BasePresent<CommentView> {

        void refresh();

        void loadMore();
    }

}
