/*
 * Unit tests of ProvincesAdapter over three provinces, run under Robolectric so that row views can
 * be inflated into a FrameLayout. The test object registers itself on the default EventBus and
 * records each SelectProvinceEvent and SelectAllProvinceEvent as a string. The selection listener
 * appends each total it reports to counts. row(position) creates and binds a new holder each time,
 * so clicks go through the adapter's own listeners. The tests cover the extra select-all row at
 * position 0, single toggles, select-all on and off with the redraws these cause, and presetting
 * the selection by name.
 */
package com.raldaren.v2.base.bottom.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.eventbus.SelectAllProvinceEvent;
import com.raldaren.v2.base.eventbus.SelectProvinceEvent;
import com.raldaren.v2.repository.dao.entity.SelectedProvinceEntity;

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

/** Choosing target provinces (job 17): row 0 selects all, the others one province each. */
@RunWith(RobolectricTestRunner.class)
public class ProvincesAdapterTest {
    /**
     * Event strings in arrival order, such as 北京=true or all=false.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Each selected total the adapter reports, in order.
     */
    private final List<Integer> counts = new ArrayList<>();
    private ArrayList<SelectedProvinceEntity> data;
    private ProvincesAdapter adapter;
    private FrameLayout parent;

    @Subscribe
    public void on(SelectProvinceEvent event) {
        events.add(event.getProvince() + "=" + event.getSelected());
    }

    @Subscribe
    public void on(SelectAllProvinceEvent event) {
        events.add("all=" + event.getSelectAll());
    }

    @Before
    public void setUp() {
        // The default bus outlives the test object. Registering here and unregistering in tearDown
        // keeps one test's subscriber from receiving another test's events.
        EventBus.getDefault().register(this);
        data = new ArrayList<>(Arrays.asList(new SelectedProvinceEntity("北京"),
                new SelectedProvinceEntity("上海"), new SelectedProvinceEntity("广东")));
        adapter = new ProvincesAdapter(data);
        adapter.setCitySelectedChangeListner(counts::add);
        // The rows need an activity context to be inflated.
        parent = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private ProvincesAdapter.ProvinceViewHolder row(int position) {
        // Row positions are one ahead of data indices: row 1 shows data 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return (ProvincesAdapter.ProvinceViewHolder) holder;
    }

    @Test
    public void firstRowIsSelectAllBeforeTheProvinces() {
        // Three provinces plus the select-all row give 4.
        assertEquals(4, adapter.getItemCount());
        assertEquals("不限", row(0).provinceName.getText().toString());
        assertEquals("上海", row(2).provinceName.getText().toString());
    }

    @Test
    public void singleRowsToggleAndReportTheTotal() {
        ProvincesAdapter.ProvinceViewHolder beijing = row(1);
        ProvincesAdapter.ProvinceViewHolder guangdong = row(3);
        beijing.provinceSelected.performClick();
        guangdong.provinceSelected.performClick();
        beijing.provinceSelected.performClick();
        // 北京 on gives 1, 广东 on gives 2, 北京 off gives 1 again.
        assertEquals(Arrays.asList(1, 2, 1), counts);
        assertEquals(Arrays.asList("北京=true", "广东=true", "北京=false"), events);
        // data 0 is 北京, off after its second tap; data 2 is 广东, still on.
        assertFalse(data.get(0).getSelected());
        assertTrue(data.get(2).getSelected());
    }

    @Test
    public void selectAllSelectsEveryProvinceAndDeselectingOneClearsIt() {
        int[] redraws = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        ProvincesAdapter.ProvinceViewHolder all = row(0);
        all.provinceSelected.performClick();
        for (SelectedProvinceEntity e : data) assertTrue(e.getSelected());
        // the province rows on screen are redrawn with their new icons
        assertEquals(1, redraws[0]);
        assertTrue(adapter.getSelectedProvinceEntity().getSelected());

        // Deselecting 上海 (data 1) drops the total from 3 to 2 and turns select-all off.
        row(2).provinceSelected.performClick();
        assertFalse(adapter.getSelectedProvinceEntity().getSelected());
        assertEquals(Arrays.asList(3, 2), counts);

        // select all is off again, so the next tap on it selects everything once more
        row(0).provinceSelected.performClick();
        // A new row 0 sees select-all off, so the tap selects everything again and reports 3.
        assertEquals(Arrays.asList(3, 2, 3), counts);
        // The holder from the first tap now finds select-all on, so its tap clears every province
        // and reports 0.
        all.provinceSelected.performClick();
        for (SelectedProvinceEntity e : data) assertFalse(e.getSelected());
        assertEquals(3, redraws[0]);
        assertEquals(Arrays.asList(3, 2, 3, 0), counts);
        // The single deselect sends only 上海=false, with no all=false event of its own.
        assertEquals(Arrays.asList("all=true", "上海=false", "all=true", "all=false"), events);
    }

    @Test
    public void presetSelectionMarksTheNamedProvincesAndAnEmptyOneKeepsTheCurrent() {
        // Only the named provinces are marked; 北京 is not in the list and stays off.
        adapter.updateSelected(new ArrayList<>(Arrays.asList("上海", "广东")));
        assertFalse(data.get(0).getSelected());
        assertTrue(data.get(1).getSelected());
        assertTrue(data.get(2).getSelected());
        // An empty list leaves the current selection as it was.
        adapter.updateSelected(new ArrayList<>());
        assertTrue(data.get(1).getSelected());
    }
}
