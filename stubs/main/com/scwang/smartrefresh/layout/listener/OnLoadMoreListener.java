/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served by the registry).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Called when the content reaches its end (scrolled or pulled up there) and more may be loaded. */
    void onLoadMore(RefreshLayout refreshLayout);
}
