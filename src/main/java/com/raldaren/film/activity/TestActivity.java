/*
 * Inflates a test layout, binds its main LinearLayout, fills a list with seven day labels from 5/1
 * to 5/7, and builds full-width layout parameters 30dp high.
 */
package com.raldaren.film.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    @Bind(R.id.main)
    LinearLayout main;

    private List<String> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        dataList.add("5/1");
        dataList.add("5/2");
        dataList.add("5/3");
        dataList.add("5/4");
        dataList.add("5/5");
        dataList.add("5/6");
        dataList.add("5/7");
        // dp2px converts 30dp to pixels for this screen, so the actual height depends on the
        // device's density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new ScreenTools(this).dp2px(30));
    }
}
