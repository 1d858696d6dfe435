/*
 * Shows a task's details to the cinema side and drives an icon animation in and out of the screen.
 * On first window focus, the film icon animates from the caller's position to its own place.
 * getData then loads the task from the server and turns the first detail's status into a screen
 * status. That status sets the button label and visibility, the note text and the button's action.
 * Accepting a task or leaving by back key or nav button reverses the animation and ends in back(),
 * which returns RESULT_OK with the icon positions.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.custom.CustomButton;
import com.raldaren.film.custom.anim.TipViewModel;
import com.raldaren.film.entity.Task;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.film.webintenface.task.AcceptTaskInterface;
import com.raldaren.film.webintenface.task.GetTaskDetailInterface;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskDetailCinemaActivity extends NavBaseActivity{
    @BindView(R.id.rlFilmIconTemp)
    RelativeLayout rlFilmIconTemp;
    @BindView(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;
    @BindView(R.id.llAcceptTask)
    CustomButton llAcceptTask;
    @BindView(R.id.ivFilmPic)
    ImageView ivFilmPic;
    @BindView(R.id.ivFilmPicTemp)
    RoundedImageView ivFilmPicTemp;


    /**
     * Makes the entry animation run only on the first focus gain, not on later ones.
     */
    private boolean flag = true;

    private TipViewModel model;
    /**
     * Screen status code. It starts from the "status" extra (default -1) and is replaced once task
     * data loads. Until then, onClick does nothing for -1.
     */
    private int status;

    /**
     * Icon position inside this screen, set in onWindowFocusChanged and returned by back(). It
     * stays 0 if back() runs before the first focus.
     */
    private int targetX;

    private int targetY;
    /**
     * Caller-side start point of the entry animation, taken from the "x" and "y" extras.
     */
    private int x;
    private int y;
    private Bitmap bitmap;

    private Task task;
    private TaskDetail mTaskDetail;
    /**
     * Makes sure back() runs only once, even if the reverse animation finishes more than once.
     */
    private boolean mIsFinish;
    @BindView(R.id.spreadView)
    CoverView spreadView;

    private ScreenTools screenTools;
    private Rect mToRect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needSwipeBack = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_cinema);
        ButterKnife.bind(this);
        y = getIntent().getIntExtra("y", 0);
        x = getIntent().getIntExtra("x", 0);
        // getData reads the task id from this task, so the extra must be present.
        task = (Task) getIntent().getExtras().getSerializable("task");
        status = getIntent().getIntExtra("status",-1);
        bitmap =  getIntent().getParcelableExtra("filmImg");
        screenTools = new ScreenTools(this);
        setTitle("任务详情");
        ivFilmPic.setImageBitmap(bitmap);
        ivFilmPicTemp.setImageBitmap(bitmap);
        getData();
    }

    /**
     *
     * @param status 0 进来即为领取任务
     *               1 去上传排片凭证
     *               2 查看排片凭证
     *               3 当前任务已关闭
     *               4 上传排片成功
     *               5 平台正在审核
     *               6 审核失败
     *               7 审核成功
     */
    private void setButtonTitle(int status) {
        // Statuses 3, 6 and 7 and any unknown value hide the button. Statuses 2, 4 and 5 share one
        // label.
        switch (status) {
            case 0:
                llAcceptTask.setTitle("领取任务");
                break;
            case 1:
                llAcceptTask.setTitle("上传排片凭证");
                break;
            case 2:
            case 4:
            case 5:
                llAcceptTask.setTitle("查看排片凭证");
                break;
            case 3:
                llAcceptTask.setTitle("任务被放弃");
                llAcceptTask.setVisibility(View.GONE);
                break;
            case 6:
                llAcceptTask.setTitle("平台审核未完成");
                llAcceptTask.setVisibility(View.GONE);
                break;
            case 7:
                llAcceptTask.setTitle("平台审核完成");
                llAcceptTask.setVisibility(View.GONE);
                break;
            default:
                llAcceptTask.setVisibility(View.GONE);
                break;
        }
    }
    @OnClick({R.id.llAcceptTask})
    public void onClick() {
        // Must match the labels set in setButtonTitle. Statuses 3, 6, 7 and unknown values do
        // nothing.
        switch (status){
            case 0:
                acceptTask();
                break;
            case 1:
                upladVoucher();
                break;
            case 2:
            case 4:
            case 5:
                searchVoucher();
                break;
        }

    }
    /**
     * 领取任务
     */
    private void acceptTask() {
        AcceptTaskInterface acceptTaskInterface = new AcceptTaskInterface();
        new WebService<Integer>(this ,acceptTaskInterface,
                new Object[] {mUser.getUserid(),
                        mUser.getUsertype(),task.getTaskid()} ) {

            @Override
            public void onComplete(Integer integer) {
                // Only a reply of 1 counts as success. Any other value leaves the screen open with
                // no message.
                if (integer==1){//成功
                    ToastDialog.show(mContext,"您已成功领取任务");
                    back();
                }
            }
        }.getWebData();

    }

    /**
     * 上传排片凭证
     */
        private void upladVoucher() {
            //在这里开启活动，开启上传排片图片的activity
            Intent it=new Intent(this,MangerUploadGuideActivityActivity.class);
            it.putExtra("task",task);
            startActivity(it);
        }

    /**
     * 查看排片凭证
     */
    private void searchVoucher() {
        Intent intent = new Intent(this, SearchVoucherActivity.class);
        intent.putExtra("task", task);
        startActivity(intent);
    }

    private void back() {
        //返回上页面
        Intent intent = new Intent();
        // "x" and "y" carry this screen's icon position. "targetY" carries the caller's original
        // y.
        intent.putExtra("x", targetX);
        intent.putExtra("y", targetY);
        intent.putExtra("targetY", y);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getData() {
        GetTaskDetailInterface getTaskDetailInterface = new GetTaskDetailInterface();
        // Loads without a progress dialog.
        new WebService<Task>(this, getTaskDetailInterface,
                new Object[] { mUser.getUserid(),mUser.getUsertype(),task.getTaskid()}) {

            @Override
            public void onComplete(Task tasks) {
                if (tasks!=null){
                    task=tasks;
                    // Only the first detail is used. Its id is copied into the task so the voucher
                    // screens get it. The server status is shifted by one: server 0 becomes screen
                    // status 1 (upload voucher), and server 3 becomes 4 (view voucher).
                    if (task.getTaskDetails()!=null&&task.getTaskDetails().size()>0){
                        mTaskDetail = task.getTaskDetails().get(0);
                        task.setTaskdetailid(mTaskDetail.getTaskdetailid());
                        status = mTaskDetail.getTaskdetailstatus()+1;//后台状态加1后对应界面状态
                    }else {
                        // A task with no details has not been taken yet, so the button offers to
                        // accept it.
                        status = 0;
                    }
                    setButtonTitle(status);
                    show();
                }
            }
        }.getWebDataWithoutProgress();
    }
    private void show(){
        // A null reply never reaches here, because getData only calls show() after a non-null
        // task.
        if (task==null){
            return;
        }
        View titleView=findViewById(R.id.task_detail_title);
        View requirView=findViewById(R.id.task_detail_require);

        TextView filmName= (TextView) titleView.findViewById(R.id.tvFilmName);
        TextView condictor= (TextView) titleView.findViewById(R.id.tvDirector);
        TextView time= (TextView) titleView.findViewById(R.id.tvTime);
        TextView grade= (TextView) titleView.findViewById(R.id.tvGrade);

        TextView tasknum= (TextView) requirView.findViewById(R.id.tvTaskNum);
        TextView cinemaLevel= (TextView) requirView.findViewById(R.id.tvCinemaLevel);
        TextView showtimeRequire= (TextView) requirView.findViewById(R.id.showtimeRequire);
        TextView areaRequire= (TextView) requirView.findViewById(R.id.areaRequire);
        TextView tvRemain= (TextView) requirView.findViewById(R.id.tvRemain);

        filmName.setText(task.getFilmname());
        condictor.setText(task.getFilmdirector());
        time.setText(task.getStartdate());
        grade.setText(task.getTaskpoints()+"分");

        tasknum.setText(task.getTasknum()+"");
        cinemaLevel.setText(task.getShownum()+"场");
        showtimeRequire.setText(task.getDaytime());
        areaRequire.setText(task.getAreaname());

        tvRemain.setText("剩余"+task.getSurplusnum()+"份");
        //说明
        LinearLayout notearea = (LinearLayout) findViewById(R.id.notearea);
        // The note area is only shown for closed, failed and passed tasks.
        if (status==3||status==6||status==7){
            notearea.setVisibility(View.VISIBLE);
            TextView noteView = (TextView) findViewById(R.id.note);
            String text="";
            if (status==3){
                text="由于未上传排片凭证或未提交审核或任务被主动删除，任务失败";
            }
            if (status==6){
                text="";
                // Status 6 can only come from the detail branch of getData, so mTaskDetail is set
                // here.
                if (mTaskDetail.getNote()!=null){
                    text="由于"+mTaskDetail.getNote()+",";
                }
                text+="后台审核未通过";
            }
            if (status==7){
                text="后台审核通过";
            }
            noteView.setText(text);
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (flag) {
            flag = false;
            int[] location = new int[2];
            // Positions are read on focus, after layout, so they hold real values.
            rlFilmIcon.getLocationInWindow(location);
            targetX = location[0];
            // Removes the status bar and a 44dp title bar. For example, density 3, window y 400
            // and a 60px status bar give 400 - 60 - 132 = 208.
            targetY = location[1]
                    - ViewUtils.getStatusBarHeight(this)
                    - (int) (screenTools.getDensity() * 44);
            AnimationTools.startAnim(spreadView, rlFilmIconTemp, x, y, targetX,
                    targetY);
            
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving always goes through the reverse animation
        // and back().
        revertAnim();
    }

    @Override
    public void navigateLeftClick(View view) {
        revertAnim();
    }

    private void revertAnim() {
        new AnimationTools() {
            @Override
            public void onFinish() {
                // Guards against several back presses starting more than one finish.
                if (!mIsFinish) {
                    mIsFinish = true;
                    back();
                }
            }
        }.revertAnim(spreadView);
    }
}
