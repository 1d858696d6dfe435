/*
 * Runs SingleWebviewActivity under Robolectric to check what it gets from its navigation base: the
 * title and page URL taken from the intent, the back control finishing the screen, the cover image
 * shown and cleared, and closing by a swipe from the left edge. setUp builds a fresh, visible
 * activity before each test and idles the main looper, so work posted during creation has run
 * before any assertion. The helpers nav, find and shown locate views by their place in the tree
 * rather than by id, and swipe feeds a whole touch gesture to the window.
 */
package com.raldaren.film.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldaren.emilibrary.custom.NavigateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The film screens' base, through the web page screen: title and page from the intent, the back
 * icon, the blurred cover, and closing by a swipe from the left edge.
 */
@RunWith(RobolectricTestRunner.class)
public class NavBaseActivityTest {
    /**
     * Rebuilt by setUp before every test, so no state from one test reaches another.
     */
    private SingleWebviewActivity activity;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleWebviewActivity.class)
                .putExtra("url", "http://localhost/assets/privacy.html")
                .putExtra("title", "隐私政策");
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the decor view gets the size that swipe reads.
        activity = Robolectric.buildActivity(SingleWebviewActivity.class, intent).setup().visible().get();
        // Runs the main-thread tasks queued while the screen was built, such as the page load the
        // first test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavigateView nav() {
        // Depends on the layout shape: the root view is a LinearLayout whose first child is the
        // NavigateView, so reordering the base layout breaks every test that calls this.
        return (NavigateView) ((LinearLayout) activity.getRootView()).getChildAt(0);
    }

    /**
     * Depth-first search in child order that returns the root itself if it matches, otherwise the
     * first matching descendant, or null if there is none; find(nav(), ImageView.class) therefore
     * returns the first ImageView in the bar.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheTitleAndLoadsTheUrlFromTheIntent() {
        assertEquals("隐私政策", nav().getTitleView().getText().toString());
        WebView web = find(activity.getRootView(), WebView.class);
        assertNotNull(web);
        assertEquals("http://localhost/assets/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backIconClosesTheScreen() {
        // The back icon is the first ImageView inside the bar, and the test clicks its parent
        // container rather than the icon itself.
        ImageView back = find(nav(), ImageView.class);
        assertNotNull(back);
        ((View) back.getParent()).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coverShowsABlurredSnapshotUntilDismissed() {
        // The cover is the second child of the root view's parent, a sibling of the content rather
        // than a view inside it.
        ImageView cover = (ImageView) ((ViewGroup) activity.getRootView().getParent()).getChildAt(1);
        assertNull(shown(cover));
        activity.showCover();
        assertNotNull(shown(cover));
        activity.disCover();
        assertNull(shown(cover));
    }

    /**
     * Returns the bitmap only when the drawable is a BitmapDrawable; null and any other kind of
     * drawable both count as no cover.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Sends one DOWN, four evenly spaced MOVEs 10 ms apart and an UP at half the window height,
     * then advances the looper 500 ms so any closing animation can end; from 20 to 500 the moves
     * pass x = 140, 260, 380 and 500.
     */
    private void swipe(float fromX, float toX) {
        View decor = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        float y = decor.getHeight() / 2f;
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 4; i++) {
            float x = fromX + (toX - fromX) * i / 4;
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void swipeFromTheLeftEdgePastSeventyPercentCloses() {
        // The three swipes share one activity, so the first two must leave it open: 2% to 50% ends
        // short of 70%, 20% to 95% starts outside the edge, and only 2% to 90% meets both
        // conditions.
        int width = activity.getWindow().getDecorView().getWidth();
        swipe(width * 0.02f, width * 0.5f);
        assertFalse("released before 70%", activity.isFinishing());
        swipe(width * 0.2f, width * 0.95f);
        assertFalse("started outside the 5% edge", activity.isFinishing());
        swipe(width * 0.02f, width * 0.9f);
        assertTrue(activity.isFinishing());
    }
}
