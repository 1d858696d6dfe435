/*
 * Shows the user's tasks in four tabs and animates a film icon between this list and the task
 * detail screen. initFragment builds one fragment per tab with a status from 0 to 3, and those
 * fragments can read filtered tasks through getMTask. itemClick records the tapped view's position
 * as originX and originY and starts TaskDetailActivity with request code 0. When that screen
 * returns OK, onActivityResult reads its icon position, and startTrans animates rlFilmIcon from
 * there back to the stored origin.
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.film.adapter.TaskViewFragmentPagerAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.fragment.task.TaskViewFragmentAll;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskViewActivity extends NavBaseActivity implements ViewPager.OnPageChangeListener{

    @Bind(R.id.spreadView)
    CoverView spreadView;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.vpContainer)
    ViewPager vpContainer;
    @Bind(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;
    @Bind(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;

    /**
     * startX and startY come from the detail screen's result. originX and originY are set in
     * itemClick before that screen starts, and startTrans uses them as its end point.
     */
    private int startX,startY,originX,originY,targetY;

    List<Fragment> fragments = new ArrayList<>();

    private User user;
    private View view;

    List<String> titles = new ArrayList<>();
    private List<Task> mTasks = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        needSwipeBack = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_view);
        setTitle("查看任务");
        setLeftIcon(R.drawable.back_selector);
        ButterKnife.bind(this);
        // Raises rlFilmIcon above its siblings, so it is drawn on top while it moves across the
        // screen.
        rlFilmIcon.bringToFront();

        vpContainer.addOnPageChangeListener(this);
        initFragment();
    }

    /**
     *
     * 获取User
     *
     */
    public User getUser_2() {

        return user;
    }

    /**
     *
     * 获取Task
     *
     */
    public List<Task> getMTask(int status) {

        List<Task> pTasks = new ArrayList<Task>();
        // Status -1 returns mTasks itself rather than a copy, so changes to that list change this
        // activity's tasks. Any other status builds a new list; for example, statuses [1, 2, 1]
        // with status 1 give the first and third tasks.
        if (status == -1) {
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
        titles.add("全部");
        titles.add("待审核");
        titles.add("已发布");
        titles.add("已支付");

        TaskViewFragmentAll fragment = null;
        // The loop count must match the four titles above. Fragment i gets status i, so tab order
        // fixes which status each tab is given.
        for (int i = 0; i < 4; i++) { //根据title得到的Fragment
            fragment = new TaskViewFragmentAll();
            fragment.setStatus(i);
            fragments.add(fragment);
        }

        TaskViewFragmentPagerAdapter adapter = new TaskViewFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpContainer.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpContainer); //将TabLayout和Viewpager关联起来。
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 0){
            // The spread view is made visible before the result's coordinates are read and the
            // animation starts.
            appearSpread();

            startX = data.getIntExtra("x", 0);
            startY = data.getIntExtra("y", 0);

            targetY = data.getIntExtra("targetY", 0);
            startTrans();
        }
    }

    public void appearSpread() {

        spreadView.setVisibility(View.VISIBLE);
    }

    /**
     * 底部图标动画
     */
    private void startTrans(){
        AnimationTools.startAnim(spreadView, rlFilmIcon, startX, startY, originX, originY);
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

    public View getView() {
        return view;
    }

    public void itemClick(Task task, View view){
        // The clicked view's tag must hold the film Bitmap, which is shown in ivFilmPic and also
        // sent as the filmImg extra.
        Bitmap bm = (Bitmap) view.getTag();

        this.view = view;

        ivFilmPic.setImageBitmap(bm);

        //获取坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //开启Activity
        Intent intent = new Intent();
        intent.setClass(this, TaskDetailActivity.class);
        intent.putExtra("task", task);
        intent.putExtra("filmImg", bm);
        // The start y is the item's screen y minus the status bar and nav heights, for example 800
        // - 72 - 132 = 596. The same originX and originY later serve as the end point of
        // startTrans.
        originY = (int) (location[1] -  ViewUtils.getStatusBarHeight(this) - getNavHeight());
        originX = location[0];
        intent.putExtra("y", originY);
        intent.putExtra("x", originX);
        startActivityForResult(intent, 0);
    }
}
