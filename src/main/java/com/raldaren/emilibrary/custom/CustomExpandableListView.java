/*
 * Turns an ExpandableListView into a pull-to-refresh list by adding a HeadView as a header row and
 * resizing it from touch events. A press records the start Y, moves stretch the header to the drag
 * distance and switch its state at 100 pixels, and a release either collapses it or enters
 * refreshing and calls the registered listener. Gestures are tracked only while not refreshing and
 * while onScroll reports position 0 at the top; the caller ends refreshing by calling onComplete.
 * Every event is still passed to the superclass, so normal scrolling keeps working.
 */
package com.raldaren.emilibrary.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

@SuppressLint("ClickableViewAccessibility")
public class CustomExpandableListView extends ExpandableListView
        implements AbsListView.OnScrollListener {
    private HeadView mHeadView;
    private float mStartY;
    private OnExpandableRefreshListener mListener;
    //是否正在刷新
    private boolean isRefreshing;
    /**
     * Kept current by onScroll; true only while the first visible item is position 0, which is the
     * header added in init.
     */
    private boolean isFirst = true;

    public CustomExpandableListView(Context context) {
        super(context);
        init(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mHeadView = new HeadView(context);
        // Registers itself so onScroll can keep isFirst up to date.
        setOnScrollListener(this);
        setHeadViewHeight(1);
        addHeaderView(mHeadView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // head states: 0 = pull, 1 = release, 2 = refreshing
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!isRefreshing && isFirst) {
                    float dis = ev.getY() - mStartY;
                    if (dis > 0) {

                        // The header height follows the finger one to one: dragging from y=200 to
                        // y=350 makes it 150 pixels tall and, being at least 100, shows the
                        // release state.
                        setHeadViewHeight((int) dis);

                        if (dis < 100) {
                            mHeadView.setHeadState(0);
                        } else {
                            mHeadView.setHeadState(1);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (!isRefreshing && isFirst) {
                    mStartY = ev.getY();
                    mHeadView.setHeadState(0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isRefreshing && isFirst) {
                    // Distance is measured from the ACTION_DOWN position; an upward or zero drag
                    // collapses the header.
                    float dis = ev.getY() - mStartY;

                    if (dis > 0) {

                        if (dis < 100) {
                            onComplete();
                        } else {
                            // Set before notifying the listener so later touches are ignored until
                            // onComplete clears it.
                            isRefreshing = true;
                            mHeadView.setHeadState(2);
                            // WRAP_CONTENT lets the header take its natural height while the
                            // refreshing state is shown.
                            setHeadViewHeight(LayoutParams.WRAP_CONTENT);
                            if (mListener != null) {
                                mListener.onRefresh();
                            } else {
                                // With no listener registered nothing would end refreshing, so it
                                // is finished at once.
                                onComplete();
                            }
                        }

                    } else {
                        onComplete();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel collapses the header even when the list is not at its top.
                if (!isRefreshing) {
                    onComplete();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnRefreshListener(OnExpandableRefreshListener listener) {
        this.mListener = listener;
    }

    public void onComplete() {
        // The height is set before hiding because setHeadViewHeight always makes the header
        // visible again; the other order would leave it shown.
        setHeadViewHeight(1);
        mHeadView.setVisibility(View.GONE);
        isRefreshing = false;
    }

    private void setHeadViewHeight(int height) {
        mHeadView.setVisibility(View.VISIBLE);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        mHeadView.setLayoutParams(params);
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (firstVisibleItem == 0) {
            isFirst = true;
        } else {
            isFirst = false;
        }

    }


    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }
}
