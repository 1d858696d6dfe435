/*
 * Feeds AutoListView a touch down/up pair, then a scroll position followed by an idle scroll
 * state, and counts onLoad calls. A load needs a long enough upward drag, a stop with the last
 * item visible, and no load already running. loadCompleted ends a load and hides the
 * R.id.ll_footer view that was shown during it.
 */
package com.raldaren.film.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.raldaren.film.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Load-more: only after a long upward drag that stops at the end of the list, once per load. */
@RunWith(RobolectricTestRunner.class)
public class AutoListViewTest {
    private AutoListView list;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new AutoListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
        list.setloadInterface(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                loads++;
            }
        });
    }

    /**
     * Only down and up are sent, so the drag is judged from their two y values alone.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
    }

    /**
     * Reports the first visible position, the visible count and the total, then an idle state, as
     * a scroll that has come to rest.
     */
    private void stopAt(int first, int visible, int total) {
        list.onScroll(list, first, visible, total);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private int footerVisibility() {
        return ((View) list.findViewById(R.id.ll_footer)).getVisibility();
    }

    @Test
    public void longUpwardDragAtTheEndLoadsOnceUntilCompleted() {
        assertEquals(View.GONE, footerVisibility());
        drag(900, 650);
        // Starting at 0 with 5 of 5 visible means the end is shown, and the 250 px upward drag
        // before it qualifies.
        stopAt(0, 5, 5);
        assertEquals(1, loads);
        assertEquals(View.VISIBLE, footerVisibility());
        stopAt(0, 5, 5);
        assertEquals("no second load while one runs", 1, loads);
        list.loadCompleted();
        assertEquals(View.GONE, footerVisibility());
        // After loadCompleted the earlier drag still counts, so stopping at the end loads again
        // without a new drag.
        stopAt(0, 5, 5);
        assertEquals(2, loads);
    }

    @Test
    public void shortOrDownwardDragOrNotAtTheEndDoesNotLoad() {
        // A 150 px upward drag is too short, 300 to 800 goes downward, and 3 of 5 visible is not
        // the end. A fling state is not idle either, so none of these loads.
        drag(900, 750);
        stopAt(0, 5, 5);
        drag(300, 800);
        stopAt(0, 5, 5);
        drag(900, 650);
        stopAt(0, 3, 5);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        assertEquals(0, loads);
    }
}
