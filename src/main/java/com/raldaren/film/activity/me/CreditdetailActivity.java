/*
 * Lists the user's credit score changes in an `LRecyclerView` with pull-to-refresh and load-more.
 * Each `getdata` call requests page `mPage` and appends any returned records to `Creditrecords`.
 * `show` builds the adapter the first time there is data and only notifies it afterwards.
 * `onRefresh` resets to page 0 and empties the list before fetching again. `onBottom` advances the
 * page and fetches again, so pages accumulate in the order they arrive.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.base.BaseRecyclerAdapter;
import com.raldaren.film.adapter.base.BaseRecyclerHolder;
import com.raldaren.film.entity.Creditrecord;
import com.raldaren.film.webintenface.user.userinfo.GetCreditRecordInterface;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditdetailActivity extends NavBaseActivity implements LRecyclerView.LScrollListener {

    /**
     * Only `onRefresh` and `onBottom` of the scroll listener do anything; the movement callbacks
     * are left empty.
     */
    @Override
    public void onScrolled(int distanceX, int distanceY) {
    }

    @Override
    public void onScrollUp() {
    }

    @Override
    public void onScrollDown() {
    }
    /**
     * Backing list for the adapter built in `show`; it grows with each page and is cleared only by
     * `onRefresh`.
     */
    private List<Creditrecord> Creditrecords = new ArrayList<>();
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter adapter;
    /**
     * Starts at 0 by default, so the first request from `initview` asks for page 0.
     */
    int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditdetail);
        setTitle("信用分详情");
        initview();
    }

    private void initview() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLScrollListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        getdata();
    }
    private void getdata() {
        GetCreditRecordInterface webinface = new GetCreditRecordInterface();
        new WebService<List<Creditrecord>>(mContext, webinface, new Object[]{mUser.getUserid(), mUser.getUsertype(), mPage}) {

            @Override
            public void onComplete(List<Creditrecord> datas) {
                // A null or empty page leaves the list and adapter untouched, for example when the
                // last page has already been read.
                if (datas != null && datas.size() > 0) {
                    Creditrecords.addAll(datas);
                    show();
                }
                // Called whether or not data arrived, so the refresh or load-more indicator always
                // stops.
                mRecyclerView.refreshComplete();
            }
        }.getOtherData();
    }
    private void show() {
        // The adapter is created lazily on the first non-empty result; later results only need a
        // notify because they were added to the same list.
        if (adapter == null) {
            BaseRecyclerAdapter baseAdapter = new BaseRecyclerAdapter<Creditrecord>(mContext, Creditrecords, R.layout.item_mygrade_detail) {
                @Override
                public void convert(BaseRecyclerHolder holder, Creditrecord model, int position, boolean isScrolling) {
                    holder.setText(R.id.tvType, model.getContent());
                    holder.setText(R.id.tvDate, model.getCreattime());
                    // Positive changes get an explicit plus sign, while zero and negatives print
                    // as they are: 5 gives "+5信用分", -3 gives "-3信用分", 0 gives "0信用分".
                    if (model.getCreditpoint() > 0)
                        holder.setText(R.id.tvGradeRecord, "+" + model.getCreditpoint() + "信用分");
                    else {
                        holder.setText(R.id.tvGradeRecord, model.getCreditpoint() + "信用分");
                    }
                }
            };

            // The `LRecyclerView` is given the wrapping `LRecyclerViewAdapter`, not the base
            // adapter.
            adapter = new LRecyclerViewAdapter(mContext, baseAdapter);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onRefresh() {
        // The page resets and old rows are cleared before fetching; the notify runs only if an
        // adapter already exists, so stale rows disappear immediately.
        mPage = 0;
        Creditrecords.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getdata();
    }

    @Override
    public void onBottom() {
        // The page is incremented before the request, so each bottom hit asks for the next page
        // number even if the previous one came back empty.
        mPage++;
        getdata();
    }

}
