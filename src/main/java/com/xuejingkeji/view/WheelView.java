package com.xuejingkeji.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: it shows the selected item with OFF_SET items above and below,
 * highlights the one in the middle while scrolling, and when a scroll comes to rest snaps to the
 * nearest item and reports it to its listener. Setting the selection in code reports nothing.
 */
public class WheelView extends ScrollView {

    /** Told which item the user settled on. */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    /** Rows shown above and below the selected one. */
    public static final int OFF_SET = 1;
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int SETTLE_CHECK_MS = 50;
    private static final int SELECTED_COLOR = Color.parseColor("#FF1A1A1A");
    private static final int OTHER_COLOR = Color.parseColor("#FF9E9E9E");

    private final LinearLayout rows;
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnWheelViewListener listener;
    private int lastScrollY;

    /**
     * Runs after the finger lifts. It checks every SETTLE_CHECK_MS until scrollY stops changing,
     * then snaps to the nearest item and reports it.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                // still moving (a fling): look again shortly
                lastScrollY = y;
                postDelayed(this, SETTLE_CHECK_MS);
                return;
            }
            // With no items indexAt returns 0, and items.get(0) would throw.
            if (items.isEmpty()) return;
            int index = indexAt(y);
            // OFF_SET blank rows above item 0 put item i in the middle row at scrollY = i *
            // itemHeight.
            smoothScrollTo(0, index * itemHeight);
            select(index);
            if (listener != null) listener.onSelected(index, items.get(index));
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        rows.removeAllViews();
        // blank rows above the first and below the last item let either reach the middle
        for (int i = 0; i < OFF_SET; i++) rows.addView(row(""));
        for (String item : items) rows.addView(row(item));
        for (int i = 0; i < OFF_SET; i++) rows.addView(row(""));
        // Keeps the earlier selection, clamped to the new list. An empty list gives 0.
        select(Math.min(selectedIndex, Math.max(items.size() - 1, 0)));
    }

    public int getSeletion() {
        return selectedIndex;
    }

    /** Moves the wheel to item position without telling the listener. */
    public void setSeletion(final int position) {
        select(position);
        // the rows are laid out only after this call, and ScrollView clamps a scroll past its child
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is exactly 2 * OFF_SET + 1 rows, which is 3 * 40dp with OFF_SET 1, whatever
        // the parent offers.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (OFF_SET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the highlight follows a scroll; the listener hears nothing until settle runs.
        if (!items.isEmpty()) select(indexAt(t));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            // Drops any earlier poll so repeated up or cancel events don't stack pollers.
            removeCallbacks(settle);
            postDelayed(settle, SETTLE_CHECK_MS);
        }
        return super.onTouchEvent(ev);
    }

    private int indexAt(int scrollY) {
        // With itemHeight 120, scrollY 170 gives 1.42, which rounds to 1, and 181 gives 2. The
        // result is clamped to [0, size - 1].
        int index = Math.round((float) scrollY / itemHeight);
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i - OFF_SET == index ? SELECTED_COLOR : OTHER_COLOR);
        }
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setText(text);
        return view;
    }
}
