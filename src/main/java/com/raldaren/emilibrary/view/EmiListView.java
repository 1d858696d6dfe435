/*
 * List with pull-to-refresh at the top and drag-up load-more at the bottom. onScroll records
 * whether the first and last items are showing. onTouchEvent turns a downward drag at the top into
 * a resized HeadView and a refresh on release past 100 px. It turns an upward drag while the end
 * is showing into a visible FooterView and an immediate onLoadMore. Both paths set isRefreshing,
 * which blocks further gestures until the caller calls onComplete; that call collapses the header
 * and hides the footer.
 */
package com.raldaren.emilibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class EmiListView extends ListView implements AbsListView.OnScrollListener {
	private HeadView mHeadView;
	private FooterView mFooterView;
	private float mStartY;
	private boolean isFirst = true;
	private boolean isLast = false;
	private OnRefreshLoadMoreListener mListener;
	/**
	 * Shared by refresh and load-more, so only one of them can run at a time.
	 */
	private boolean isRefreshing;

	public EmiListView(Context context) {
		super(context);
		init(context);
	}

	public EmiListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EmiListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		mHeadView = new HeadView(context);
		mFooterView = new FooterView(context);
		this.setOnScrollListener(this);
		setHeadViewHeight(1);
		mFooterView.hide();
		addHeaderView(mHeadView);
		addFooterView(mFooterView);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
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
		case MotionEvent.ACTION_DOWN:
			// Recorded on every press, unlike in the expandable variant, because the load-more
			// branch also measures from this point.
			mStartY = ev.getY();
			if (!isRefreshing && isFirst) {
				mHeadView.setHeadState(HeadView.STATE_NORMAL);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isRefreshing) {
				float mOffsetY = ev.getY() - mStartY;
				// 滑动距离大于0停留在顶部的时候
				if (mOffsetY > 0 && isFirst) {
					setHeadViewHeight((int) mOffsetY);
					if (mOffsetY < 100) {
						mHeadView.setHeadState(HeadView.STATE_NORMAL);
					} else {
						mHeadView.setHeadState(HeadView.STATE_READY);
					}
				}
				// 滑动距离小于0停留在底部的时候
				else if (mOffsetY < 0 && isLast) {
					mFooterView.show();
					isRefreshing = true;
					if (mListener != null) {
						// onLoadMore fires once; further moves are ignored until onComplete.
						mListener.onLoadMore();
					} else {
						onComplete();
					}
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
		mListener = listener;
	}

	public void onComplete() {
		setHeadViewHeight(1);
		// Hiding comes after setHeadViewHeight, which always sets the header visible.
		mHeadView.setVisibility(View.GONE);
		mFooterView.hide();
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
		if (firstVisibleItem == 0) {// 停留在顶部
			isFirst = true;
		} else {
			isFirst = false;
		}
		// totalItemCount includes the header and footer rows, so this is true when the footer row
		// is on screen. A list that fits on one screen has both flags true.
		if (firstVisibleItem + visibleItemCount == totalItemCount) {// 停留在底部
			isLast = true;
		} else {
			isLast = false;
		}
	}

	public interface OnRefreshLoadMoreListener {
		/**
		 * 刷新数据
		 */
		void onRefresh();

		/**
		 * 加载更多数据
		 */
		void onLoadMore();
	}
}
