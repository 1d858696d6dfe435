/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx.recyclerview.LRecyclerView, not served by the registry),
 * written from the app's calls: a RecyclerView whose LRecyclerViewAdapter shows a refresh header in row 0.
 * Pulling the list down at its top opens the header; letting go past its height calls
 * LScrollListener.onRefresh. Coming to rest at the last row calls onBottom once, until refreshComplete.
 * Every scroll is reported through onScrolled, onScrollUp and onScrollDown.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerView extends RecyclerView {
    public interface LScrollListener {
        void onRefresh();

        /** The list moved up (the user scrolls towards its end). */
        void onScrollUp();

        /** The list moved down (the user scrolls towards its start). */
        void onScrollDown();

        /** The list came to rest showing its last row. */
        void onBottom();

        void onScrolled(int distanceX, int distanceY);
    }

    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final int refreshHeight;
    private LScrollListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        // A plain text row stands in for the refresh header; LRecyclerView's default header shows
        // an arrow and a progress indicator instead.
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.DKGRAY);
        header.setText("下拉刷新");
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setLScrollListener(LScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setRefreshHeader(header);
        }
        super.setAdapter(adapter);
    }

    /** Ends a refresh or a load: the header closes and the next rest at the last row calls onBottom again. */
    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
        header.setText("下拉刷新");
        setHeaderHeight(0);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = Math.max(0, height);
        header.setLayoutParams(lp);
    }

    /** The list is at its top: the header row is laid out at the top edge. */
    private boolean headerOnTop() {
        return header.getParent() == this && header.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lastY == -1) {
            lastY = event.getRawY();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                int height = header.getLayoutParams().height;
                if (!refreshing && listener != null && headerOnTop() && (dy > 0 || height > 0)) {
                    setHeaderHeight(height + (int) (dy * DRAG_RATE));
                    header.setText(header.getLayoutParams().height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (!refreshing && header.getLayoutParams().height > 0) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && header.getLayoutParams().height >= refreshHeight) {
                        refreshing = true;
                        header.setText("正在刷新…");
                        setHeaderHeight(refreshHeight);
                        listener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (listener == null) {
            return;
        }
        listener.onScrolled(dx, dy);
        if (dy > 0) {
            listener.onScrollUp();
        } else if (dy < 0) {
            listener.onScrollDown();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || refreshing || loadingMore) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        LayoutManager manager = getLayoutManager();
        if (adapter == null || manager == null || adapter.getItemCount() <= 1) {
            return;
        }
        boolean atLast = manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() == adapter.getItemCount() - 1
                : !canScrollVertically(1);
        if (atLast) {
            loadingMore = true;
            listener.onBottom();
        }
    }
}
