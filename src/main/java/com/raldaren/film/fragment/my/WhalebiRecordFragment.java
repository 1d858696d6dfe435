/*
 * Shows a paged list of the session user's daily task reward records. getdata sends the user id,
 * user type and page number, appends any returned records to daytaskReceives, and show() builds
 * the wrapped adapter on the first non-empty page and only redraws after that. Pull-to-refresh
 * clears the list and restarts at page 0, and reaching the bottom fetches the next page.
 */
package com.raldaren.film.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.adapter.base.BaseRecyclerAdapter;
import com.raldaren.film.adapter.base.BaseRecyclerHolder;
import com.raldaren.film.entity.DaytaskReceive;
import com.raldaren.film.fragment.base.BaseLazyFragment;
import com.raldaren.film.webintenface.user.daytask.GetwhalebiRecordInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的--> 鲸币记录
 */
public class WhalebiRecordFragment extends BaseLazyFragment implements LRecyclerView.LScrollListener {

    View view;
    LRecyclerView mRecyclerView;
    /**
     * Pages are counted from 0; onRefresh resets it to 0 and onBottom adds one before each fetch.
     */
    int mPage = 0;
    private User mUser;
    private int status;
    private List<DaytaskReceive> daytaskReceives = new ArrayList<>();
    private LRecyclerViewAdapter adapter;

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // Inflated only once, with the container passed for layout parameters but not
            // attached; later calls return the same view.
            view = inflater.inflate(R.layout.fragment_whalebi_record, container, false);

        }
        return view;
    }


    @Override
    protected void initPrepare() {
        mUser = Session.getInstance().getUser();
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLScrollListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The layout manager is set here, before any adapter exists, so show() only has to attach
        // the adapter.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        getdata();
    }

    private void getdata() {
        GetwhalebiRecordInterface gri = new GetwhalebiRecordInterface();
        // Sends the user id, user type and current page; no page size is passed.
        new WebService<List<DaytaskReceive>>(mContext, gri, new Object[]{mUser.getUserid(), mUser.getUsertype(), mPage}) {
            @Override
            public void onComplete(List<DaytaskReceive> list) {
                // A null or empty page adds nothing and skips show(), but refreshComplete below
                // still ends the refresh.
                if (list != null && list.size() > 0) {
                    daytaskReceives.addAll(list);
                    show();
                }
                mRecyclerView.refreshComplete();
            }
        }.getOtherData();
    }

    private void show() {
        if (adapter == null) {
            BaseRecyclerAdapter otherAdapter = new BaseRecyclerAdapter<DaytaskReceive>(mContext, daytaskReceives, R.layout.item_mygrade_detail) {
                @Override
                public void convert(BaseRecyclerHolder holder, DaytaskReceive daytaskReceive, int position, boolean isScrolling) {
                    holder.setText(R.id.tvType, daytaskReceive.getDaytaskname());
                    holder.setText(R.id.tvDate, daytaskReceive.getReceivetime());
                    // The multiplication is done before the string concatenation, so a finish
                    // count of 3 and a per-task value of 5 show "+15鲸币", not "+35鲸币".
                    holder.setText(R.id.tvGradeRecord, "+" + daytaskReceive.getFinishcount() * daytaskReceive.getWhalebi() + "鲸币");

                }
            };
            // The adapter is created only once; later pages reuse it through notifyDataSetChanged.
            adapter = new LRecyclerViewAdapter(mContext, otherAdapter);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // Clears the loaded records and notifies the adapter before fetching, so old rows are not
        // shown alongside page 0 again.
        mPage = 0;
        daytaskReceives.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getdata();
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onBottom() {
        // Advances the page before fetching, so the next result is appended after the records
        // already shown.
        mPage++;
        getdata();
    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {

    }
}
