/*
 * Lists a cinema manager's tasks in four tabbed pages and opens a task's detail screen when a list
 * item is clicked. A page calls itemClick with the task, its row view and a status. The activity
 * records where the row sits on screen, shows the row's picture in an overlay icon, and starts the
 * detail screen for a result with those coordinates. When the detail screen returns OK, the
 * activity shows the spread cover and passes the returned x and y as the start, with the recorded
 * origin, to AnimationTools.startAnim.
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.model.User;
import com.raldaren.film.activity.task.TaskDetailCinemaActivity;
import com.raldaren.film.adapter.TaskViewFragmentPagerAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.fragment.task.CinemaManagerTaskViewFragment;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CinemaManagerTaskViewActivity extends NavBaseActivity
        implements ViewPager.OnPageChangeListener {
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
    private View view;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private List<Task> mTasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_view);
        setTitle("查看任务");
        ButterKnife.bind(this);
        // Raises the icon container above its sibling views so the overlay picture is drawn on top
        // of them.
        rlFilmIcon.bringToFront();
        vpContainer.addOnPageChangeListener(this);
        initFragment();
    }

    public User getUser() {
        return mUser;
    }

    private void initFragment() {

        titles.add("新任务");
        titles.add("已领取");
        titles.add("审核中");
        titles.add("已完成");
        // Creates one fragment per title, and the loop index becomes the page's status, so
        // statuses 0 to 3 follow the titles in order; the count must stay equal to the number of
        // titles.
        for (int i = 0; i < 4; i++) {
            CinemaManagerTaskViewFragment fragment = new CinemaManagerTaskViewFragment();
            fragment.setStatus(i);
            fragments.add(fragment);

        }


        TaskViewFragmentPagerAdapter adapter = new TaskViewFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                titles);
        vpContainer.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(vpContainer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in itemClick, and a missing x or
        // y extra falls back to 0.
        if (resultCode == RESULT_OK && requestCode == 0) {
            appearSpread();
            startX = data.getIntExtra("x", 0);
            startY = data.getIntExtra("y", 0);
            startTrans();
        }
    }

    public void appearSpread() {
        spreadView.setVisibility(View.VISIBLE);
    }

    private void startTrans() {
        AnimationTools.startAnim(spreadView, rlFilmIcon, startX, startY, originX, originY);

    }

    /**
     * The listener is registered in onCreate, but all three page callbacks are empty.
     */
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
     * The origin is the clicked row's position from itemClick, and the start is the position the
     * detail screen returns; both stay 0 until set.
     */
    private int originX;
    private int originY;
    private int startX;
    private int startY;

    /**
     * Returns the last clicked row view, or null before any click.
     */
    public View getView() {
        return view;
    }

    public void itemClick(Task task, View view, int status) {

        spreadView.setVisibility(View.INVISIBLE);
        // The row's tag must hold its film Bitmap; any other non-null tag makes this cast throw
        // ClassCastException.
        Bitmap bitmap = (Bitmap) view.getTag();
        ivFilmPic.setImageBitmap(bitmap);
        this.view = view;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Intent intent = new Intent();
        intent.setClass(this, TaskDetailCinemaActivity.class);
        intent.putExtra("task", task);
        intent.putExtra("filmImg", bitmap);
        intent.putExtra("status", status);
        // Subtracts the status-bar and navigation heights from the row's screen y. For example, a
        // row at screen y 400 with a 60-pixel status bar and a 150-pixel nav bar gives originY
        // 190.
        originY = (int)(location[1] - ViewUtils.getStatusBarHeight(CinemaManagerTaskViewActivity.this)-getNavHeight());
        originX = location[0];
        intent.putExtra("y", originY);
        intent.putExtra("x", originX);
        startActivityForResult(intent, 0);
    }
}
