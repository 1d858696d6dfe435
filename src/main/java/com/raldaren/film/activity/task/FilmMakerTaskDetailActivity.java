/*
 * Shows one task's details with an expand animation from a tapped point, lists its task details,
 * and animates back before closing. onCreate reads the start point, the Task and a film bitmap
 * from the intent, sets up the nav bar, and starts a fetch without a progress display. The fetched
 * Task replaces mTask, and show() fills the header texts and the detail list. The expand animation
 * runs on the first window focus, once the icon's on-screen position is known. revertAnim returns
 * the measured target and the original y as the activity result. Tapping a detail row opens
 * FilmMakerCheckTaskActivity with that detail and the task id.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.emilibrary.tools.TimeUtil;
import com.raldaren.film.R;
import com.raldaren.film.adapter.TaskDetailCompleteAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.film.webintenface.task.GetTaskDetailInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;

public class FilmMakerTaskDetailActivity extends BaseActivity {
    @BindView(R.id.rcDetail)
    RecyclerView rcDetail;
    @BindView(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;
    @BindView(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;
    @BindView(R.id.ivFilmPicTemp)
    RoundedImageView ivFilmPicTemp;
    @BindView(R.id.rlFilmIconTemp)
    RelativeLayout rlFilmIconTemp;
    @BindView(R.id.spreadView)
    CoverView spreadView;
    @BindView(R.id.ll_movie)
    LinearLayout mLlMovie;
    @BindView(R.id.ll_nomovie)
    LinearLayout mLlNoMovie;
    @BindView(R.id.nav)
    NavigateView nav;

    private Task mTask;
    private ScreenTools screenTools;
    /**
     * x and y are the start point passed in; targetX and targetY are the icon position measured in
     * onWindowFocusChanged and sent back on close.
     */
    private int targetX, targetY, x, y;

    /**
     * Makes the expand animation run only on the first focus change; later focus gains, such as
     * returning from another activity, don't replay it.
     */
    private boolean flag = true;
    protected User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);

        // mUser must be set here before getData reads its id and type.
        mUser = Session.getInstance().getUser();
        screenTools = new ScreenTools(this);
        x = getIntent().getIntExtra("x", 0);
        y = getIntent().getIntExtra("y", 0);
        mTask = (Task) getIntent().getSerializableExtra("task");
        // The same bitmap goes to the real icon and to the temporary icon the animation moves.
        Bitmap bitmap = getIntent().getParcelableExtra("filmImg");
        ivFilmPic.setImageBitmap(bitmap);
        ivFilmPicTemp.setImageBitmap(bitmap);
        rcDetail.setLayoutManager(new LinearLayoutManager(this));
        rcDetail.setHasFixedSize(true);
        initnav();
        getData();
    }

    private void initnav() {
        nav.setTitle("查看任务");
        ImageView left = new ImageView(this);
        left.setBackgroundResource(R.drawable.back_selector);
        nav.setLeftView(left);
        nav.setLeftListener(new NavigateView.LeftClickListener() {
            @Override
            public void onLeftClick(View view) {
                revertAnim();
            }
        });


        // The share button is added only while the current time is before the task's start date.
        Date now = new Date();
        Date startDate = TimeUtil.getDate(mTask.getStartdate());

        if (now.getTime() < startDate.getTime()){
            ImageView right = new ImageView(this);
            right.setBackgroundResource(R.drawable.share);
            nav.setRightView(right);
            nav.setRightListener(new NavigateView.RightClickListener() {
                @Override
                public void onRightClick(View view) {
                    showShare();
                }
            });
        }




    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (flag) {
            flag = false;
            int[] location = new int[2];
            // Window coordinates are only valid after layout, which is why this waits for focus
            // instead of running in onCreate.
            rlFilmIcon.getLocationInWindow(location);
            targetX = location[0];
            // Subtracts the status bar and 44dp from the window y. Example: at density 3.0 with a
            // 72px status bar and window y 500, targetY = 500 − 72 − 132 = 296.
            targetY = location[1] - ViewUtils.getStatusBarHeight(this) - (int) (screenTools.getDensity() * 44);
            AnimationTools.startAnim(spreadView, rlFilmIconTemp, x, y, targetX, targetY);
        }
    }

    private void getData() {
        GetTaskDetailInterface api = new GetTaskDetailInterface();
        // Sends user id, user type and task id; a null result returns early, so neither the header
        // texts nor the list are filled.
        new WebService<Task>(this, api, mUser.getUserid(), mUser.getUsertype() , mTask.getTaskid()) {
            @Override
            public void onComplete(Task taskresult) {
                if (taskresult == null) {
                    return;
                }
                mTask = taskresult;
                show();
            }
        }.getWebDataWithoutProgress();
    }


    private void show() {
        initView();
        // With no details the movie list is hidden with INVISIBLE and the placeholder is shown;
        // otherwise the two swap.
        if (mTask.getTaskDetails() == null || mTask.getTaskDetails().size() == 0) {
            mLlMovie.setVisibility(View.INVISIBLE);
            mLlNoMovie.setVisibility(View.VISIBLE);
        } else {
            mLlMovie.setVisibility(View.VISIBLE);
            mLlNoMovie.setVisibility(View.INVISIBLE);
            TaskDetailCompleteAdapter adapter = new TaskDetailCompleteAdapter(mTask.getTaskDetails(), this);
            adapter.setOnItemClickListener(new TaskDetailCompleteAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, TaskDetail taskDetail) {
                    Intent intent = new Intent(FilmMakerTaskDetailActivity.this, FilmMakerCheckTaskActivity.class);
                    intent.putExtra("taskdetail",taskDetail);
                    // By now mTask is the fetched task, so its task id is passed along with the
                    // tapped detail.
                    intent.putExtra("taskid",mTask.getTaskid());
                    startActivity(intent);
                }
            });
            rcDetail.setAdapter(adapter);
        }


    }

    private void initView() {
        // show() calls this unconditionally, so the null check stops the header from being filled
        // without a task.
        if (mTask == null) {
            return;
        }
        View layout_head_text = findViewById(R.id.task_detail_title);
        View layout_restrict = findViewById(R.id.task_detail_require);
        //顶部文字部分--层
        TextView tvFilmName = (TextView) layout_head_text.findViewById(R.id.tvFilmName);
        TextView tvDirector = (TextView) layout_head_text.findViewById(R.id.tvDirector);
        TextView tvTime = (TextView) layout_head_text.findViewById(R.id.tvTime);
        TextView tvGrade = (TextView) layout_head_text.findViewById(R.id.tvGrade);
        tvFilmName.setText(mTask.getFilmname());
        tvDirector.setText(mTask.getFilmdirector());
        tvTime.setText(mTask.getStartdate());
        // Points are shown with a suffix; the number is concatenated as it is.
        tvGrade.setText(mTask.getTaskpoints() + "分");
        //下边显示要求部分--层
        TextView tvTaskNum = (TextView) layout_restrict.findViewById(R.id.tvTaskNum);
        TextView tvCinemaLevel = (TextView) layout_restrict.findViewById(R.id.tvCinemaLevel);
        TextView showtimeRequire = (TextView) layout_restrict.findViewById(R.id.showtimeRequire);
        TextView areaRequire = (TextView) layout_restrict.findViewById(R.id.areaRequire);
        TextView tvRemain = (TextView) layout_restrict.findViewById(R.id.tvRemain);

        tvTaskNum.setText("" + mTask.getTasknum());
        tvCinemaLevel.setText(mTask.getShownum() + "场");
        showtimeRequire.setText(mTask.getDaytime());
        areaRequire.setText(mTask.getAreaname());
        tvRemain.setText("剩余" + mTask.getSurplusnum() + "份");

        // The report button appears only for task status 3, and only after a fetch has succeeded,
        // since initView runs from show().
        if(mTask.getTaskstatus()==3){
            Button taskreport = (Button)findViewById(R.id.taskreport);
            taskreport.setVisibility(View.VISIBLE);
            taskreport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,FilmmakerTaskReportActivity.class);
                    intent.putExtra("task",mTask);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        revertAnim();
    }

    private void revertAnim() {
        new AnimationTools() {
            @Override
            public void onFinish() {
                Intent intent = new Intent();
                intent.putExtra("x", targetX);
                intent.putExtra("y", targetY);
                intent.putExtra("targetY", y);
                setResult(RESULT_OK, intent);
                finish();
            }
        }.revertAnim(spreadView);
    }

    private void showShare() {
    }
}
