/*
 * Builds a row of three TextViews carrying the ids the holder looks up, creates ArtistViewHolder
 * on that row, binds one MonthDetail and checks both the texts it writes and the view it keeps as
 * statusTextView.
 */
package com.raldaren.v2.manager.my.credit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.v2.repository.dao.entity.MonthDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A credit record row: the holder binds its views through ButterKnife and shows the record. */
@RunWith(RobolectricTestRunner.class)
public class ArtistViewHolderTest {
    /**
     * Each view is added to the row before the holder is built, so the holder's id lookups at
     * construction can find it.
     */
    private static TextView text(LinearLayout row, int id) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        row.addView(view);
        return view;
    }

    @Test
    public void bindsTheRowAndShowsTheRecord() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        TextView date = text(row, R.id.record_date);
        TextView status = text(row, R.id.status);
        TextView value = text(row, R.id.record_value);

        // Binding of the views happens at construction, so all three must already sit in the row.
        ArtistViewHolder holder = new ArtistViewHolder(row);
        MonthDetail record = new MonthDetail();
        record.setOptdate("2019-05-01");
        record.setIntegral("120");
        record.setState("2");
        holder.onBind(record);

        assertSame(status, holder.statusTextView);
        assertEquals("2019-05-01", date.getText().toString());
        assertEquals("120", value.getText().toString());
        // State "2" is expected to show as 提现, while the date and the integral pass through
        // unchanged.
        assertEquals("提现", status.getText().toString());
    }
}
