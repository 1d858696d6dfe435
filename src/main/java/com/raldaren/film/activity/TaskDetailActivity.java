/*
 * Shows one task's film details and its completion list. It is opened with a film bitmap, a task
 * and the start coordinates of the tapped item. onCreate reads those extras and calls getData,
 * whose callback replaces mTask and calls show; show fills the header through initView and then
 * picks either the list layout or the empty layout. The first window focus runs the opening
 * animation from the passed coordinates to this screen's icon. Back or the nav button runs the
 * reverse animation and finishes with the coordinates the caller needs for its own return
 * animation.
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.TaskDetailCompleteAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.film.webintenface.task.DelTaskInterface;
import com.raldaren.film.webintenface.task.GetTaskDetailInterface;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskDetailActivity extends NavBaseActivity {

    @Bind(R.id.tvFilmName)
    TextView tvFilmName;
    @Bind(R.id.tvGrade)
    TextView tvGrade;
    @Bind(R.id.tvDirector)
    TextView tvDirector;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvMainPerformer)
    TextView tvMainPerformer;
    @Bind(R.id.tvTaskNum)
    TextView tvTaskNum;
    @Bind(R.id.tvCinemaLevel)
    TextView tvCinemaLevel;
    @Bind(R.id.tvRequire)
    TextView tvRequire;
    @Bind(R.id.areaRequire)
    TextView areaRequire;
    @Bind(R.id.showtimeRequire)
    TextView showtimeRequire;
    @Bind(R.id.rcDetail)
    RecyclerView rcDetail;

    @Bind(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;
    @Bind(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;
    @Bind(R.id.ivFilmPicTemp)
    RoundedImageView ivFilmPicTemp;
    @Bind(R.id.rlFilmIconTemp)
    RelativeLayout rlFilmIconTemp;
    @Bind(R.id.spreadView)
    CoverView spreadView;
    @Bind(R.id.ll_movie)
    LinearLayout mLlMovie;
    @Bind(R.id.ll_nomovie)
    LinearLayout mLlNoMovie;

    private Task mTask;
    private ScreenTools screenTools;

    private int x, y; // 图片开始位置
    /**
     * targetX and targetY are measured once in onWindowFocusChanged and later sent back by
     * revertAnim as the point the caller's animation starts from.
     */
    private int targetX, targetY;

    /**
     * Guards onWindowFocusChanged so the measurement and the opening animation run only on the
     * first focus change, not on later ones.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        screenTools = new ScreenTools(this);

        // 获取坐标
        y = getIntent().getIntExtra("y", 0);
        x = getIntent().getIntExtra("x", 0);
        // Missing x or y extras default to 0. The task extra supplies the id that getData sends,
        // until the server's copy replaces it.
        mTask = (Task) getIntent().getSerializableExtra("task");
        Bitmap bitmap = getIntent().getParcelableExtra("filmImg");
        ivFilmPic.setImageBitmap(bitmap);
        // Both image views get the same bitmap: ivFilmPic sits in rlFilmIcon, and ivFilmPicTemp
        // sits in rlFilmIconTemp, the container handed to the opening animation.
        ivFilmPicTemp.setImageBitmap(bitmap);

        // 初始化recyclerView
        rcDetail.setLayoutManager(new LinearLayoutManager(this));
        rcDetail.setHasFixedSize(true);

        setTitle("查看任务");

        getData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(flag) {
            flag = false;
            int[] location = new int[2];
            rlFilmIcon.getLocationInWindow(location);
            targetX = location[0];
            // The target y is moved from window coordinates by subtracting the status bar height
            // and a fixed 44dp converted with the screen density. For example, a window y of 500
            // with a 72px status bar at density 3 gives 500 - 72 - 132 = 296.
            targetY = location[1] - ViewUtils.getStatusBarHeight(this) - (int)(44 * screenTools.getDensity());
            // 开启动画
            AnimationTools.startAnim(spreadView, rlFilmIconTemp, x, y, targetX, targetY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 deletes the current task; any other result goes
        // to the base class and is otherwise ignored here.
        if(resultCode == RESULT_OK && requestCode == 100){

            delTask(mTask);
        }
    }

    /**
     * 删除任务
     * @param task
     */
    public void delTask(final Task task){
        DelTaskInterface webInterface = new DelTaskInterface();
        // The request sends the current user's id and type with the task's id; the task removed is
        // the parameter, which is also returned to the caller on success.
        new WebService<Integer>(this,webInterface,new Object[]{mUser.getUserid(),mUser.getUsertype(), task.getTaskid()}) {
            @Override
            public void onComplete(Integer s) {
                // Only a reply of 1 returns the deleted task to the caller and closes the screen;
                // any other value leaves the activity open with no message.
                if(s == 1){
                    Intent intent = new Intent();
                    intent.putExtra("task", task);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }.getWebData();
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        GetTaskDetailInterface webInterface = new GetTaskDetailInterface();
        new WebService<Task>(this, webInterface, new Object[]{mUser.getUserid(), mUser.getUsertype(), mTask.getTaskid()}) {
            @Override
            public void onComplete(Task task) {
                // mTask is replaced by whatever the server returns, which initView and show
                // tolerate as null.
                mTask = task;
                show();
            }
        }.getWebDataWithoutProgress();
    }

    /**
     * 显示数据
     */
    private void show() {
        // initView runs before the empty check, so the film header is still filled when the task
        // has no details.
        initView();
        /** 隐藏没有执行情况的View */
        if(mTask == null || mTask.getTaskDetails() == null || mTask.getTaskDetails().size() == 0) {
            // INVISIBLE rather than GONE keeps the hidden layout's space in its parent, so only
            // one of the two layouts is seen at a time.
            mLlMovie.setVisibility(View.INVISIBLE);
            mLlNoMovie.setVisibility(View.VISIBLE);
            return;
        }
        mLlMovie.setVisibility(View.VISIBLE);
        mLlNoMovie.setVisibility(View.INVISIBLE);
        TaskDetailCompleteAdapter adapter = new TaskDetailCompleteAdapter(mTask.getTaskDetails(), this);
        rcDetail.setAdapter(adapter);
    }

    /**
     * 初始化View
     */
    private void initView() {
        if (mTask != null) {
        tvFilmName.setText(mTask.getFilmname());
        tvDirector.setText(mTask.getFilmdirector());
        // The two dates are joined with a hyphen, so a start of 5/1 and an end of 5/7 show as
        // 5/1-5/7.
        tvTime.setText(mTask.getStartdate() + "-" + mTask.getEnddate());
        tvMainPerformer.setText(mTask.getFilmstars());
        // Concatenating with an empty string makes a String, so setText takes the text overload
        // instead of treating a number as a resource id.
        tvTaskNum.setText(mTask.getTasknum() + "");
        // The show count gets a per-day suffix, so 5 is shown as "5场/天".
        tvCinemaLevel.setText(mTask.getShownum() + "场/天");
        tvRequire.setText(mTask.getRequire());
        showtimeRequire.setText(mTask.getDaytime());
        areaRequire.setText(mTask.getAreaname());
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. The activity finishes only when the reverse animation's
        // onFinish runs.
        revertAnim();
    }

    @Override
    public void navigateLeftClick(View v) {
        revertAnim();
    }

    private void revertAnim(){
        new AnimationTools(){
            @Override
            public void onFinish() {
                Intent intent = new Intent();
                // The caller's onActivityResult reads these extras. x and y carry this screen's
                // icon position as the start of its return animation, while the key targetY
                // carries y, the start point this screen first received.
                intent.putExtra("x", targetX);
                intent.putExtra("y", targetY);
                intent.putExtra("targetY", y);
                setResult(RESULT_OK, intent);
                finish();
            }
        }.revertAnim(spreadView);
    }
}
