/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served by the registry).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** Called when the user pulls the content down past the header and lets go. */
    void onRefresh(RefreshLayout refreshLayout);
}
