/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout, not served by the
 * registry): what the listeners get handed, with the members the app calls on it.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /** Ends a refresh: the header closes. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer closes. */
    RefreshLayout finishLoadMore();

    /** True: the footer says there is no more data and pulling up loads nothing, until a refresh starts. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Makes the view the layout's content (the one pulled); a view already the content stays as it is. */
    RefreshLayout setRefreshContent(View content);
}
