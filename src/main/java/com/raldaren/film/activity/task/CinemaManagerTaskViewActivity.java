/*
 * Hosts four task lists in a tabbed ViewPager and runs an animation when a task's detail screen
 * returns. A fragment calls itemClick with the tapped row. itemClick records the row's position,
 * copies its bitmap into the film icon and opens TaskDetailCinemaActivity with request code 0. On
 * RESULT_OK, onActivityResult reads the x and y sent back and animates the cover and icon from
 * there to the recorded origin.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.TaskViewFragmentPagerAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.fragment.task.CinemaManagerTaskViewFragment;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.v2.repository.dao.entity.User;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CinemaManagerTaskViewActivity extends NavBaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Start point of the return animation, read from the result's x and y extras.
     */
    private int startX;
    private int startY;

    @BindView(R.id.spreadView)
    CoverView spreadView;

    @BindView(R.id.vpContainer)
    ViewPager vpContainer;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    private List<Task> mTasks = new ArrayList<>();
    @BindView(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;
    @BindView(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;
    /**
     * Tapped row's position, set by itemClick and used as the animation's end point. Both stay 0
     * until an item is clicked.
     */
    private int originX;
    private int originY;
    private View itemView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_view);
        setTitle("查看任务");
        ButterKnife.bind(this);
        // Raises the icon above its sibling views so the animation draws it over the pager.
        rlFilmIcon.bringToFront();
        vpContainer.addOnPageChangeListener(this);
        initFragment();
    }

    public User getUser_2(){
        return mUser;
    }

    private void initFragment() {
        titles.add("新任务");
        titles.add("已领取");
        titles.add("审核中");
        titles.add("已完成");
        // Index i becomes the status, 0 to 3, in the same order as titles, so the second tab's
        // fragment gets status 1.
        for(int i=0;i<4;i++){
            CinemaManagerTaskViewFragment fragment = new CinemaManagerTaskViewFragment();
            fragment.setStatus(i);
            fragments.add(fragment);
        }

        TaskViewFragmentPagerAdapter adapter = new TaskViewFragmentPagerAdapter(getSupportFragmentManager(),fragments,titles);
        vpContainer.setAdapter(adapter);
        vpContainer.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(vpContainer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the one itemClick uses, is handled. The cover is shown before the
        // animation starts, and missing extras default to 0.
        if(resultCode==RESULT_OK)
            switch (requestCode){
                case 0:
                    appearSpread();
                    startX = data.getIntExtra("x",0);
                    startY = data.getIntExtra("y",0);
                    startTrans();
                    break;
            }
    }


    public void appearSpread() {
        spreadView.setVisibility(View.VISIBLE);
    }

    private void startTrans() {
        AnimationTools.startAnim(spreadView,rlFilmIcon,startX,startY,originX,originY);
    }

    public View getView(){
        return itemView;
    }

    public void itemClick(Task task, View view, int status) {
        spreadView.setVisibility(View.INVISIBLE);
        // The row's tag must hold a Bitmap; any other tag type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) view.getTag();
        ivFilmPic.setImageBitmap(bitmap);

        itemView = view;
        int xy[] = new int[2];
        view.getLocationOnScreen(xy);
        Intent intent = new Intent();
        intent.setClass(this, TaskDetailCinemaActivity.class);
        intent.putExtra("task",task);
        intent.putExtra("filmImg", bitmap);
        intent.putExtra("status",status);
        // Converts screen y to a position below the status and navigation bars. For example, a row
        // at y 400 with a 60 px status bar and a 120 px nav bar gives 220.
        originY = (int) (xy[1]- ViewUtils.getStatusBarHeight(this)-getNavHeight());
        originX = xy[0];
        intent.putExtra("y",originY);
        intent.putExtra("x",originX);
        startActivityForResult(intent,0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
