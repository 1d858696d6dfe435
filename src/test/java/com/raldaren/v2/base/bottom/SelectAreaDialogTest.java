/*
 * Drives SelectAreaDialog against the server started in setUp. loaded() builds the dialog and
 * pumps the main looper until its province list has an adapter. Each test then shows the dialog,
 * ticks or presets provinces, and taps confirm or cancel. The outcome arrives as a
 * SelectAreaCancelEvent on the default EventBus, to which this test object is subscribed for each
 * test's duration, and its selected flag is appended to outcomes.
 */
package com.raldaren.v2.base.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.bottom.adapter.ProvincesAdapter;
import com.raldaren.v2.base.eventbus.SelectAreaCancelEvent;

import java.util.ArrayList;
import java.util.Arrays;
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

import standin.StandInServer;

/** Choosing target provinces (job 17): the popup lists the server's provinces and reports the outcome. */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaDialogTest {
    /**
     * One entry per event received: true after confirm and false after cancel in the cases below.
     */
    private final List<Boolean> outcomes = new ArrayList<>();
    private Activity activity;
    private FrameLayout anchor;

    @Subscribe
    public void on(SelectAreaCancelEvent event) {
        outcomes.add(event.getSelected());
    }

    @Before
    public void setUp() {
        StandInServer.start();
        // Registers before the dialog exists so no event is missed. tearDown unregisters, so later
        // tests using the default bus do not add to this list.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private SelectAreaDialog loaded() throws InterruptedException {
        SelectAreaDialog dialog = SelectAreaDialog.Companion.FACTORY(activity);
        // Polls up to 250 times at 20 ms, about five seconds in all. The sleep gives the province
        // request time to answer, and idleMainLooper runs the posted result that sets the adapter.
        for (int i = 0; i < 250 && dialog.provinces.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the provinces arrive", dialog.provinces.getAdapter());
        return dialog;
    }

    @Test
    public void listsTheProvincesCountsTheChosenAndConfirms() throws InterruptedException {
        SelectAreaDialog dialog = loaded();
        dialog.show(anchor);
        // Four province names but five adapter items, so the adapter holds one item beyond the
        // names.
        assertEquals(Arrays.asList("Beijing", "Guangdong", "Shanghai", "Zhejiang"), dialog.getAllProvince());
        ProvincesAdapter adapter = (ProvincesAdapter) dialog.provinces.getAdapter();
        assertEquals(5, adapter.getItemCount());

        // Creates and binds a holder for position 2 by hand instead of waiting for layout, then
        // taps its tick; the selected count becomes 1.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(dialog.provinces, 0);
        adapter.onBindViewHolder(row, 2);
        ((ProvincesAdapter.ProvinceViewHolder) row).provinceSelected.performClick();
        assertEquals("1", dialog.selectedCount.getText().toString());

        dialog.confirm.performClick();
        assertEquals(Arrays.asList(true), outcomes);
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void presetProvincesAreMarkedAndCancelReportsFalse() throws InterruptedException {
        // setSelected returns the dialog, so it can be chained. Shanghai is the third name, so
        // data item 2 is marked and item 0 is not.
        SelectAreaDialog dialog = loaded().setSelected(new ArrayList<>(Arrays.asList("Shanghai")));
        ProvincesAdapter adapter = (ProvincesAdapter) dialog.provinces.getAdapter();
        assertTrue(adapter.getData().get(2).getSelected());
        assertFalse(adapter.getData().get(0).getSelected());

        dialog.show(anchor);
        dialog.cancel.performClick();
        assertEquals(Arrays.asList(false), outcomes);
        assertFalse(dialog.dialog.isShowing());
    }
}
