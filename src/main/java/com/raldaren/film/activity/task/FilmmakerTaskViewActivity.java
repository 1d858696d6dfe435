/*
 * Lists a filmmaker's tasks in three tabs over one ViewPager and animates a film icon back into
 * place when a task detail screen returns. Each tab fragment gets a status code and can pull
 * matching tasks from getMTask. A tap goes through itemClick, which records the item's on-screen
 * origin and starts the detail screen with request code 0. When that screen returns RESULT_OK,
 * onActivityResult reads the start point from the result and animates from it to the recorded
 * origin.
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
import com.raldaren.film.fragment.task.TaskViewFragmentAll;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.v2.repository.dao.entity.User;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FilmmakerTaskViewActivity extends NavBaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vpContainer)
    ViewPager vpContainer;
    private User user;
    /**
     * Start point of the return animation, read from the extras of the detail screen's result.
     */
    private int startX;
    private int startY;
    private int targetY;
    /**
     * Origin of the last tapped item, measured below the status bar and nav bar. itemClick sets
     * it, and it is the end point of the return animation.
     */
    private int originY;
    private int originX;
    @BindView(R.id.spreadView)
    CoverView spreadView;

    /**
     * Parallel lists: the fragment at index i is shown under the title at index i.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @BindView(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;
    @BindView(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;

    private View view;
    private List<Task> mTasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needSwipeBack = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_view);
        setTitle("查看任务");
        setLeftIcon(R.drawable.back_selector);
        // Binding must come before any use of the bound views below, or they are still null.
        ButterKnife.bind(this);
        // Raises the icon container above its siblings so the animated icon draws on top.
        rlFilmIcon.bringToFront();
        vpContainer.addOnPageChangeListener(this);
        initFragment();
    }

    public User getUser_2() {
        return user;
    }

    /**
     * A type of -1 returns the backing list itself, so callers that change it change mTasks. Any
     * other value builds a new list of tasks whose taskstatus equals type. For example, type 2
     * over statuses [1, 2, 2] yields two tasks.
     */
    public List<Task> getMTask(int type) {
        List<Task> tasks = new ArrayList<>();
        if (type == -1) {
            return mTasks;
        } else {
            for (Task task : mTasks) {
                if (task.getTaskstatus() == type) {
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    /**
     * 初始化界面碎片
     */
    private void initFragment() {

        // Titles are added in the same order as the fragments below. The first tab pairs with
        // status 2, the second with status 1 and the third with status 3.
        titles.add("已发布");
        titles.add("待审核");
        titles.add("已支付");

        TaskViewFragmentAll fragment_all = new TaskViewFragmentAll();
        fragment_all.setStatus(2);

        fragments.add(fragment_all);

        TaskViewFragmentAll fragment_wait = new TaskViewFragmentAll();
        fragment_wait.setStatus(1);
        fragments.add(fragment_wait);

        TaskViewFragmentAll fragment_accepted = new TaskViewFragmentAll();
        fragment_accepted.setStatus(3);
        fragments.add(fragment_accepted);

        TaskViewFragmentPagerAdapter adapter = new TaskViewFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                titles);
        vpContainer.setAdapter(adapter);
        // Called after setAdapter so the TabLayout has pages to build its tabs from.
        tabLayout.setupWithViewPager(vpContainer);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request code 0 starts the animation. Any other result changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // The cover is made visible before the animation starts.
                appearSpread();
                startX = data.getIntExtra("x", 0);
                startY = data.getIntExtra("y", 0);
                targetY = data.getIntExtra("targetY", 0);
                startTrans();
            }
        }
    }

    public void appearSpread() {
        spreadView.setVisibility(View.VISIBLE);
    }

    private void startTrans() {
        AnimationTools.startAnim(spreadView, rlFilmIcon, startX, startY, originX, originY);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the item view from the last itemClick, or null before any click.
     */
    public View getView() {
        return view;
    }

    public void itemClick(Task task, View view) {
        // The tapped view's tag must hold a Bitmap, otherwise this cast throws. The same bitmap is
        // shown here and sent as the "filmImg" extra.
        Bitmap bit = (Bitmap) view.getTag();
        this.view = view;
        ivFilmPic.setImageBitmap(bit);
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        Intent intent = new Intent();
        // 设置参数
        intent.setClass(this, FilmMakerTaskDetailActivity.class);
        intent.putExtra("task", task);
        intent.putExtra("filmImg", bit);
        // Converts the screen position into content coordinates. For example, a screen y of 500
        // with a 60px status bar and a 120px nav bar gives 320.
        originY = (int) (location[1] - ViewUtils.getStatusBarHeight(this) - getNavHeight());
        originX = location[0];
        intent.putExtra("y", originY);
        intent.putExtra("x", originX);

        // Request code 0 is the value onActivityResult checks for.
        startActivityForResult(intent, 0);
    }

}
