/*
 * Callback that CustomExpandableListView calls when a released pull enters refreshing; finish it
 * with onComplete.
 */
package com.raldaren.emilibrary.custom;

public interface OnExpandableRefreshListener {
    void onRefresh();
}
