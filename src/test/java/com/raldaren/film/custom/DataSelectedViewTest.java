/*
 * Builds DataSelectedView over lists of yyyy-MM-dd dates, overriding onDateSelected to record
 * positions in the selected list. Each date becomes a RelativeLayout cell whose first child shows
 * the month and day and whose second child is the underline. The underline starts on the first
 * cell, and clicking a different cell moves it and reports that cell's position.
 */
package com.raldaren.film.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The date row: one cell per date (shown without its year), one underlined, taps move it. */
@RunWith(RobolectricTestRunner.class)
public class DataSelectedViewTest {
    private Activity activity;
    private final List<Integer> selected = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DataSelectedView view(List<String> dates) {
        return new DataSelectedView(activity, dates) {
            @Override
            public void onDateSelected(int position) {
                selected.add(position);
            }
        };
    }

    /**
     * Reads the visibility of the cell's second child, which the tests treat as its underline.
     */
    private int underline(DataSelectedView v, int cell) {
        return ((RelativeLayout) v.getChildAt(cell)).getChildAt(1).getVisibility();
    }

    @Test
    public void cellsShowTheDateWithoutYearAndTheFirstIsChosen() {
        DataSelectedView v = view(Arrays.asList("2018-06-11", "2018-06-12", "2018-06-13"));
        assertEquals(3, v.getChildCount());
        assertEquals("06-12", ((TextView) ((RelativeLayout) v.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, underline(v, 0));
        assertEquals(View.INVISIBLE, underline(v, 1));
    }

    @Test
    public void tappingAnotherCellMovesTheUnderlineAndTappingTheChosenOneDoesNothing() {
        DataSelectedView v = view(Arrays.asList("2018-06-11", "2018-06-12", "2018-06-13"));
        v.getChildAt(2).performClick();
        assertEquals(View.INVISIBLE, underline(v, 0));
        assertEquals(View.VISIBLE, underline(v, 2));
        // Clicking the cell that is already chosen must not report it again, so the list ends as
        // [2, 0] rather than [2, 2, 0].
        v.getChildAt(2).performClick();
        v.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2, 0), selected);
        assertEquals(View.VISIBLE, underline(v, 0));
        assertEquals(View.INVISIBLE, underline(v, 2));
    }

    @Test
    public void noDatesNoCells() {
        // Both a null list and an empty list must give no cells rather than failing.
        assertEquals(0, view(null).getChildCount());
        assertEquals(0, view(new ArrayList<String>()).getChildCount());
    }
}
