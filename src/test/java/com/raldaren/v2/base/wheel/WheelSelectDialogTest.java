/*
 * Shows WheelSelectDialog with the segments 10 to 50 in steps of 10 and the PRICE type, then taps
 * confirm. The WheelSelectEvent posted on the default EventBus is recorded as "index:item:type".
 * One test confirms without touching the wheel; the other scrolls three rows and lets the wheel
 * settle before confirming.
 */
package com.raldaren.v2.base.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.raldaren.v2.base.Util;
import com.raldaren.v2.base.eventbus.WheelSelectEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Choosing a value from a wheel for a task (job 17): confirm posts what the wheel settled on, with the dialog's type. */
@RunWith(RobolectricTestRunner.class)
public class WheelSelectDialogTest {
    private final List<String> picked = new ArrayList<>();
    private Activity activity;
    private FrameLayout anchor;

    @Subscribe
    public void on(WheelSelectEvent event) {
        // Joins index, item and dialog type with colons, so an empty item shows as nothing between
        // two colons.
        picked.add(event.getSelectedIndex() + ":" + event.getItem() + ":" + event.getDialogType());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private WheelSelectDialog shown() {
        WheelSelectDialog dialog = WheelSelectDialog.Companion.FACTORY(activity);
        dialog.setList(Util.Companion.generateSegmentList(10, 50, 10));
        dialog.setType(WheelSelectDialog.PRICE);
        dialog.show(anchor);
        // Runs the main-thread work queued while the dialog was shown, before the tests read the
        // wheel.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void confirmWithoutTurningTheWheelPostsNoChoice() {
        WheelSelectDialog dialog = shown();
        dialog.confirm.performClick();
        // Without scrolling, the index is -1, the item is empty and PRICE appears as type 2.
        assertEquals(List.of("-1::2"), picked);
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void confirmPostsTheValueTheWheelSettledOn() {
        WheelSelectDialog dialog = shown();
        // Takes a third of the wheel's height as one row, so scrolling three rows should land on
        // index 3, which is 40 in the list 10, 20, 30, 40, 50.
        int row = dialog.wheelSelectArea.getHeight() / 3;
        dialog.wheelSelectArea.scrollTo(0, row * 3);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP ends the scroll. The 200 ms of looper time that follows lets the wheel
        // settle before confirm reads it.
        dialog.wheelSelectArea.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        dialog.confirm.performClick();
        assertEquals(List.of("3:40:2"), picked);
    }
}
