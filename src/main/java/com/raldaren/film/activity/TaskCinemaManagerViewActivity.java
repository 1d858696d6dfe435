/*
 * Shows a cinema manager's tasks on four swipeable tabs, each a fragment for one task status, and
 * plays a transition when a task's detail screen returns. itemClick, given a tapped task and its
 * view, records the row's height on screen, reveals the cover view and opens the detail screen for
 * a result. On RESULT_OK with request code 0, onActivityResult reads the returned position and
 * animates the film icon from it to the recorded height. getMTask filters the task list by status.
 * delTask asks the server to delete a task and refreshes the given list adapter when it answers.
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.film.activity.task.TaskDetailCinemaActivity;
import com.raldaren.film.adapter.TaskViewFragmentPagerAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.fragment.task.TaskViewCinemaManagerFragment;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.film.webintenface.task.DelTaskInterface;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院经理的查看任务界面
 */
public class TaskCinemaManagerViewActivity extends NavBaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.spreadView)
    CoverView spreadView;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.vpContainer)
    ViewPager vpContainer;
    /**
     * Filled in the same order as titles, so fragments[i] is the page titled titles[i].
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private int startX;
    private int startY;
    private int targetY;
    @Bind(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;
    @Bind(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;
    private User user;
    private List<Task> mTasks=new ArrayList<Task>();
    private View view;

    /**
     * Top of the last tapped row, measured below the status bar; set in itemClick and used as the
     * end height of the return animation.
     */
    private int originY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needSwipeBack = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_view);
        setTitle("查看任务");
        setLeftIcon(R.drawable.back_selector);
        ButterKnife.bind(this);
        // Draws the film icon above its siblings so the animation passes over the pages.
        rlFilmIcon.bringToFront();
        vpContainer.addOnPageChangeListener(this);
        initFragment();
    }

    public User getUser_2() {
        return user;
    }

    /**
     * Status -1 returns mTasks itself, so changes a caller makes reach the shared list. Any other
     * status gets a new list of the tasks with that taskstatus, empty when none match.
     */
    public List<Task> getMTask(int status){
        List<Task> pTasks=new ArrayList<>();
        if (status==-1) {
            pTasks = mTasks;
        } else {
            for (Task task : mTasks) {
                if (task.getTaskstatus() == status) {
                    pTasks.add(task);
                }
            }
        }
        return pTasks;
    }

    private void initFragment() {

        TaskViewCinemaManagerFragment fragment1 = new TaskViewCinemaManagerFragment();
        // Statuses 0 to 3 line up with the four tab titles added below.
        fragment1.setStatus(0);
        TaskViewCinemaManagerFragment fragment2 = new TaskViewCinemaManagerFragment();
        fragment2.setStatus(1);
        TaskViewCinemaManagerFragment fragment3 = new TaskViewCinemaManagerFragment();
        fragment3.setStatus(2);
        TaskViewCinemaManagerFragment fragment4 = new TaskViewCinemaManagerFragment();
        fragment4.setStatus(3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        titles.add("新任务");
        titles.add("已领取");
        titles.add("审核中");
        titles.add("已完成");
        TaskViewFragmentPagerAdapter adapter = new TaskViewFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpContainer.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpContainer);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen that ended with RESULT_OK starts the animation; missing extras read
        // as 0.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    startX = data.getIntExtra("x", 0);
                    startY = data.getIntExtra("y", 0);
                    targetY = data.getIntExtra("targetY", 0);
                    startTrans();
                    break;
            }
        }
    }

    public void appearSpread() {
        spreadView.setVisibility(View.VISIBLE);
    }

    private void startTrans() {
        // Moves along x = startX from the returned y to originY.
        AnimationTools.startAnim(spreadView, rlFilmIcon, startX, startY, startX, originY);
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

    /**
     * Last row view passed to itemClick; null before any click.
     */
    public View getView() {
        return this.view;
    }

    public void itemClick(Task task, View v) {
        this.view = v;
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        Intent intent = new Intent();
        intent.setClass(this, TaskDetailCinemaActivity.class);
        intent.putExtra("task",task);
        // Screen y less the status bar height; a row at screen y 400 under a 72-pixel status bar
        // gives 328.
        originY = location[1] - ViewUtils.getStatusBarHeight(this);
        intent.putExtra("y",originY);
        appearSpread();
        startActivityForResult(intent, 0);
    }

    public void delTask( final Task task, final LRecyclerViewAdapter adapter) {
        DelTaskInterface webInterface =new DelTaskInterface();
        new WebService<Integer>(this,webInterface,mUser.getUserid(),mUser.getUsertype(),task.getTaskid()) {
            @Override
            public void onComplete(Integer result) {
               // Refreshes on any answer, whatever number comes back; the task list itself is not
               // changed here.
               adapter.notifyDataSetChanged();
            }
        }.getWebData();
    }
}
