/*
 * Shows the signed-in user's record history as swipeable pages under a tab strip. initview fills
 * two parallel lists, titles and fts, hands both to VpFragmentAdapter, and then links the
 * TabLayout to the ViewPager. The first page is always a BlanceRecordFragment. A
 * WhalebiRecordFragment is added as a second page depending on the user type.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.VpFragmentAdapter;
import com.raldaren.film.fragment.my.BlanceRecordFragment;
import com.raldaren.film.fragment.my.WhalebiRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GradeDetailActivity extends NavBaseActivity {

    TabLayout tabLayout;
    ViewPager mViewPage;
    List<RecyclerView> mRecyclerViews;

    List<String> titles = new ArrayList<>();
    List<Fragment> fts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_detail);
        initview();
    }

    private void initview() {
        setTitle("查看明细");
        mViewPage = (ViewPager) findViewById(R.id.mViewPage);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Each title is added together with its fragment, so both lists keep the same length and
        // order and each index pairs a tab title with its page.
        titles.add("积分明细");
        BlanceRecordFragment all = new BlanceRecordFragment();
        fts.add(all);
        // User type 1 also gets the whale coin tab
        if (mUser.getUsertype() == 1) {
            titles.add("鲸币明细");
            WhalebiRecordFragment mWhalebiRecordFragment = new WhalebiRecordFragment();
            fts.add(mWhalebiRecordFragment);
        }

        VpFragmentAdapter mAdapter = new VpFragmentAdapter(getSupportFragmentManager(), fts, titles);
        mViewPage.setAdapter(mAdapter);
        // This runs after setAdapter so that the tab strip has the adapter's pages to build its
        // tabs from.
        tabLayout.setupWithViewPager(mViewPage);
    }
}
