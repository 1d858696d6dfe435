/*
 * Drives GalleryView with small BaseAdapters and synthetic touch sequences, then finds which of
 * its three LinearLayout cards sits untranslated in the middle. setUp registers listeners that
 * append page indices to pages and clicked positions to clicks, and the tests read these after
 * dragging. A long drag moves one page but never past either end, while a short drag snaps back. A
 * tap with no movement clicks the centre item, refresh re-reads the adapter, and a one-item
 * gallery takes no touches.
 */
package com.raldaren.film.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The three-card gallery: centre card and neighbours, page change on a long drag, click on a tap. */
@RunWith(RobolectricTestRunner.class)
public class GalleryViewTest {
    private Activity activity;
    private GalleryView gallery;
    private final List<Integer> pages = new ArrayList<>();
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        gallery = new GalleryView(activity);
        gallery.setListener(new GalleryView.onPageChangedListener() {
            @Override
            public void getCurrentPage(int index) {
                pages.add(index);
            }
        });
        gallery.setItemClickListener(new GalleryView.onItemClickListener() {
            @Override
            public void ItemClick(int position) {
                clicks.add(position);
            }
        });
    }

    private BaseAdapter adapter(final int count) {
        return new BaseAdapter() {
            public int getCount() { return count; }
            public Object getItem(int position) { return position; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView when one is handed back; the cast relies on the gallery
                // passing only views this adapter made.
                TextView tv = convertView == null ? new TextView(activity) : (TextView) convertView;
                tv.setText("item" + position);
                return tv;
            }
        };
    }

    /** Cards are the gallery's three children; the centre is the one not translated. */
    private String centre() {
        for (int i = 0; i < gallery.getChildCount(); i++) {
            LinearLayout card = (LinearLayout) gallery.getChildAt(i);
            // Translation of exactly 0 marks the centre card, since its neighbours are shifted
            // sideways.
            if (card.getTranslationX() == 0)
                return ((TextView) card.getChildAt(0)).getText().toString();
        }
        return null;
    }

    /**
     * Sends down, move and up at the same y, 50 ms apart. It returns whether the down was
     * consumed, which shows whether the gallery takes touches at all.
     */
    private boolean drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0);
        MotionEvent move = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, 10, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 10, 0);
        boolean consumed = gallery.dispatchTouchEvent(down);
        gallery.dispatchTouchEvent(move);
        gallery.dispatchTouchEvent(up);
        return consumed;
    }

    @Test
    public void firstItemHasNoLeftNeighbour() {
        gallery.setAdapter(adapter(3));
        assertEquals("item0", centre());
        int gone = 0;
        for (int i = 0; i < 3; i++)
            if (gallery.getChildAt(i).getVisibility() == View.GONE) gone++;
        // At position 0 there is no previous item, so exactly one of the three cards must be GONE.
        assertEquals(1, gone);
    }

    @Test
    public void longDragChangesPageShortDragSnapsBackAndEndsDoNotMove() {
        gallery.setAdapter(adapter(3));
        // A 250 px drag to the left advances to item1, while the 100 px drag that follows is
        // expected to snap back to it.
        drag(500, 250);
        assertEquals("item1", centre());
        drag(500, 400);
        assertEquals("item1", centre());
        // Dragging right returns to item0, and repeating it at the first item must not move
        // further, leaving 0 as the last reported page.
        drag(250, 500);
        assertEquals("item0", centre());
        drag(250, 500);
        assertEquals("item0", centre());
        assertEquals(Integer.valueOf(0), pages.get(pages.size() - 1));
    }

    @Test
    public void tapWithoutMovementClicksTheCentreItem() {
        gallery.setAdapter(adapter(3));
        drag(500, 250);
        // Equal start and end x make a tap, and the one click recorded is position 1, the centre
        // after the first drag.
        drag(300, 300);
        assertEquals(1, clicks.size());
        assertEquals(Integer.valueOf(1), clicks.get(0));
    }

    @Test
    public void removingAnItemWhileTheLastIsCentredShowsTheNewLast() {
        final List<String> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) items.add("item" + i);
        gallery.setAdapter(new BaseAdapter() {
            public int getCount() { return items.size(); }
            public Object getItem(int position) { return items.get(position); }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView == null ? new TextView(activity) : (TextView) convertView;
                tv.setText(items.get(position));
                return tv;
            }
        });
        // Two long left drags reach the last of the three items before one is removed.
        drag(500, 250);
        drag(500, 250);
        assertEquals("item2", centre());
        items.remove(2);
        // After the removal only two items remain, so refresh must bring the new last one, item1,
        // to the centre.
        gallery.refresh();
        assertEquals("item1", centre());
    }

    @Test
    public void singleItemTakesNoTouches() {
        gallery.setAdapter(adapter(1));
        // With one item, dispatchTouchEvent returns false for the down and no click is reported.
        assertFalse(drag(300, 300));
        assertEquals(0, clicks.size());
    }
}
