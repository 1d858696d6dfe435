/*
 * Shows system, comment and like messages as three ViewPager pages with matching tabs.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.VpFragmentAdapter;
import com.raldaren.film.fragment.my.CommentMessageFragment;
import com.raldaren.film.fragment.my.SystemMessageFragment;
import com.raldaren.film.fragment.my.ThumbMessageFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends NavBaseActivity {


    /**
     * The two lists run in parallel: the title at index i labels the fragment at index i.
     */
    List<Fragment> flist = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        setTitle("我的消息");

        // The pager and tabs are built once, when the activity is created.
        initview();
    }


    private void initview(){

        ViewPager viewPager = (ViewPager) findViewById(R.id.messageViewPage);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        SystemMessageFragment systemMessageFragment = new SystemMessageFragment();
        CommentMessageFragment commentMessageFragment = new CommentMessageFragment();
        ThumbMessageFragment thumbMessageFragment = new ThumbMessageFragment();

        flist.add(systemMessageFragment);
        flist.add(commentMessageFragment);
        flist.add(thumbMessageFragment);

        titles.add("系统");
        titles.add("评论");
        titles.add("点赞");

        // The adapter receives both lists, so the fragments and titles must stay in the same
        // order.
        VpFragmentAdapter vpfg = new VpFragmentAdapter(getSupportFragmentManager(), flist, titles);

        viewPager.setAdapter(vpfg);
        // Creates one tab per adapter page and labels it with that page's title.
        tabLayout.setupWithViewPager(viewPager);


    }
}
