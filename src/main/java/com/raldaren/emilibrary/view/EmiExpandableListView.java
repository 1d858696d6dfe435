/*
 * Expandable list with pull-to-refresh: a HeadView header stays 1 px tall until the user drags
 * down from the top. onScroll tracks whether the first row is visible. onTouchEvent resizes the
 * header to the drag distance and picks NORMAL or READY at a 100 px threshold, and a release at or
 * past 100 px starts the refresh. While isRefreshing is set, gestures are ignored until the caller
 * invokes onComplete.
 */
package com.raldaren.emilibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

@SuppressLint("ClickableViewAccessibility")
public class EmiExpandableListView extends ExpandableListView implements
		AbsListView.OnScrollListener {
	private HeadView mHeadView;
	private float mStartY;
	private boolean isFirst = true;
	private OnExpandableRefreshListener mListener;
	/**
	 * Set when a refresh starts and cleared only by onComplete.
	 */
	private boolean isRefreshing;

	public EmiExpandableListView(Context context) {
		super(context);
		init(context);
	}

	public EmiExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EmiExpandableListView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		mHeadView = new HeadView(context);
		this.setOnScrollListener(this);
		setHeadViewHeight(1);
		addHeaderView(mHeadView);
	}

	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// A release under 100 px collapses the header. At 100 px or more the header grows to
			// its natural height and the listener is called, so a 150 px drag refreshes.
			if (!isRefreshing && isFirst) {
				float mOffsetY = ev.getY() - mStartY;
				// 滑动距离大于0的时候
				if (mOffsetY > 0) {
					if (mOffsetY < 100) {
						onComplete();
					} else {
						isRefreshing = true;
						mHeadView.setHeadState(HeadView.STATE_REFRESHING);
						setHeadViewHeight(LayoutParams.WRAP_CONTENT);
						if (mListener != null) {
							mListener.onRefresh();
						} else {
							onComplete();
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_DOWN:// 记录按下的位置
			if (!isRefreshing && isFirst) {
				mStartY = ev.getY();
				mHeadView.setHeadState(HeadView.STATE_NORMAL);
			}
			break;
		case MotionEvent.ACTION_MOVE:// 滑动过程中改变布局
			if (!isRefreshing && isFirst) {
				float mOffsetY = ev.getY() - mStartY;
				// 滑动距离大于0的时候
				if (mOffsetY > 0) {
					setHeadViewHeight((int) mOffsetY);
					if (mOffsetY < 100) {
						mHeadView.setHeadState(HeadView.STATE_NORMAL);
					} else {
						mHeadView.setHeadState(HeadView.STATE_READY);
					}
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	public void setOnRefreshListener(OnExpandableRefreshListener listener) {
		mListener = listener;
	}

	public void onComplete() {
		setHeadViewHeight(1);
		// Must come after setHeadViewHeight, which always makes the header visible again.
		mHeadView.setVisibility(View.GONE);
		isRefreshing = false;
	}

	private void setHeadViewHeight(int height) {
		mHeadView.setVisibility(View.VISIBLE);
		LayoutParams params = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, height);
		mHeadView.setLayoutParams(params);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The header row counts as item 0, so this stays true while the header is on screen.
		if (firstVisibleItem == 0) {
			isFirst = true;
		} else {
			isFirst = false;
		}
	}
}
