/*
 * Refresh callback for EmiExpandableListView; the implementer ends the refresh by calling the
 * list's onComplete.
 */
package com.raldaren.emilibrary.view;

public interface OnExpandableRefreshListener {
	/**
	 * 刷新数据
	 */
	void onRefresh();
}
