/*
 * Checks through Robolectric that CustomButton shows a title as one child TextView per character,
 * with a density-scaled left gap on each child after the first. It also checks that a later
 * non-empty title replaces the earlier one, while an empty or null title leaves it shown.
 */
package com.raldaren.film.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The button title: one text view per character, spaced from the second on. */
@RunWith(RobolectricTestRunner.class)
public class CustomButtonTest {
    private Activity activity;
    private CustomButton button;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new CustomButton(activity);
    }

    /**
     * Joins the text of every child in order, so assertions see the title as it reads across the
     * separate character views.
     */
    private String shown() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < button.getChildCount(); i++)
            sb.append(((TextView) button.getChildAt(i)).getText());
        return sb.toString();
    }

    @Test
    public void titleIsSplitIntoSpacedCharacters() {
        button.setTitle("领取任务");
        assertEquals(4, button.getChildCount());
        assertEquals("领取任务", shown());
        // The expected gap is 9 dp converted to pixels and truncated to an int; at density 1.0
        // this is 9.
        int gap = (int) (9 * activity.getResources().getDisplayMetrics().density);
        assertEquals(0, ((LinearLayout.LayoutParams) button.getChildAt(0).getLayoutParams()).leftMargin);
        for (int i = 1; i < 4; i++)
            assertEquals(gap, ((LinearLayout.LayoutParams) button.getChildAt(i).getLayoutParams()).leftMargin);
    }

    @Test
    public void newTitleReplacesAndEmptyTitleKeeps() {
        button.setTitle("上传排片凭证");
        button.setTitle("查看");
        assertEquals("查看", shown());
        button.setTitle("");
        button.setTitle(null);
        assertEquals("查看", shown());
    }
}
