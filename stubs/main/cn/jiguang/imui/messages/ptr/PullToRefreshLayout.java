/*
 * Stand-in for Aurora IMUI's pull-to-refresh layout (cn.jiguang.imui.messages.ptr, not served by
 * the registry). It lays its content out like a FrameLayout. When the content is scrolled to its
 * top and the user drags down, the content follows at half the finger's distance; let go past the
 * threshold, it stays pulled and the handler's onRefreshBegin is called until refreshComplete().
 */
package cn.jiguang.imui.messages.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int threshold;
    private PtrHandler handler;
    private boolean refreshing;
    private float downY;
    private boolean dragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    /** Ends a refresh: the content goes back to its place. */
    public void refreshComplete() {
        refreshing = false;
        View content = content();
        if (content != null) content.animate().translationY(0).start();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) return false;
        float distance = Math.max(0, ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(distance);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (distance >= threshold && handler != null) {
                    refreshing = true;
                    content.setTranslationY(threshold);
                    handler.onRefreshBegin(this);
                } else {
                    content.animate().translationY(0).start();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                content.animate().translationY(0).start();
                return true;
            default:
                return true;
        }
    }
}
