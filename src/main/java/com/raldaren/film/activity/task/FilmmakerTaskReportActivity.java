/*
 * Shows a report for the Task passed in the intent, computing totals from its dates, counts and
 * points. show() runs only when the extra is present. It counts details with status 6 as completed
 * and derives the received screenings and both point figures from that count.
 */
package com.raldaren.film.activity.task;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.entity.Task;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.utils.timeFormatUtils;

import java.util.Date;
import java.util.List;

public class FilmmakerTaskReportActivity extends NavBaseActivity {
    @BindView(R.id.taskamount)
    TextView taskamount;
    @BindView(R.id.hallamount)
    TextView hallamount;
    @BindView(R.id.received)
    TextView received;
    @BindView(R.id.completed)
    TextView completed;
    @BindView(R.id.consumepoint)
    TextView consumepoint;
    @BindView(R.id.returnpoint)
    TextView returnpoint;
    private int taskid;

    private Task mTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filmmaker_task_report);
        ButterKnife.bind(this);
        mTask = (Task) getIntent().getSerializableExtra("task");
        if(mTask!=null){
           show();
        }
        setTitle("任务报告");
    }

    private void show() {
        Date s = timeFormatUtils.strToDate(mTask.getStartdate());
        Date e = timeFormatUtils.strToDate(mTask.getEnddate());
        // Both dates count, hence +1. Example: start on the 1st and end on the 3rd gives
        // 172,800,000 ms / 86,400,000 = 2, plus 1 = 3 days.
        long days = (e.getTime()-s.getTime())/(3600*1000*24)+1;//算出天数
        // Example: shownum 2, tasknum 5 and 3 days give 30.
        String hall = (mTask.getShownum()*mTask.getTasknum()*days)+"场";
        hallamount.setText(hall);
        List<TaskDetail> taskDetails = mTask.getTaskDetails();
        int cst = 0;
        // A null detail list leaves the completed count at 0.
        if (taskDetails != null) {
            for(TaskDetail td :taskDetails){
                if(td.getTaskdetailstatus()==6){
                    cst++;
                }
            }
        }
        // Example: shownum 2, 3 days and 2 completed details give 12.
        received.setText(mTask.getShownum()*days*cst+"场");
        completed.setText(cst+"份");
        consumepoint.setText((int)(cst*mTask.getTaskpoints())+"积分");
        // Points for the copies not completed; the cast truncates any fraction. Example:
        // taskpoints 10, tasknum 5, 2 completed gives 30.
        returnpoint.setText((int)(mTask.getTaskpoints()*(mTask.getTasknum()-cst))+"积分");
        taskamount.setText(mTask.getTasknum()+"份");
    }
}
