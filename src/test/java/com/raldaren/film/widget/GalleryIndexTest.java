/*
 * Measures a GalleryIndex 300 px wide, sets a total and an index, and checks its single child
 * segment. The segment's width is an equal share of the measured width, and its left margin is the
 * index times that width. The indicator hides when the total is 0.
 */
package com.raldaren.film.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner indicator: one equal segment per image, shifted to the current one. */
@RunWith(RobolectricTestRunner.class)
public class GalleryIndexTest {

    @Test
    public void segmentHasAnEqualShareAndMovesWithTheIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GalleryIndex index = new GalleryIndex(activity);
        // The exact 300 by 4 measure supplies the width that the segment size is taken from.
        index.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.EXACTLY));

        index.setTotal(4);
        index.setIndex(2);
        assertEquals(View.VISIBLE, index.getVisibility());
        assertEquals(1, index.getChildCount());
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) index.getChildAt(0).getLayoutParams();
        // 300 / 4 = 75 per segment, and index 2 places it at 2 * 75 = 150.
        assertEquals(75, p.width);
        assertEquals(150, p.leftMargin);

        index.setIndex(3);
        assertEquals("the previous segment is cleared", 1, index.getChildCount());

        index.setTotal(0);
        assertEquals(View.GONE, index.getVisibility());
    }

    @Test
    public void totalSetBeforeLayoutStillGivesEqualSegments() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GalleryIndex index = new GalleryIndex(activity);
        // The total is given before measuring, yet the width must still come from the later 300
        // px, so index 1 gives a 75-wide segment at 75.
        index.setTotal(4);
        index.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.EXACTLY));

        index.setIndex(1);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) index.getChildAt(0).getLayoutParams();
        assertEquals(75, p.width);
        assertEquals(75, p.leftMargin);
    }
}
