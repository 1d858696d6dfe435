/*
 * Shows TaskDetail rows in a RecyclerView, each with a trimmed date and time, the dn value, a head
 * image and a progress bar whose drawable, fill and label depend on the detail status. Every
 * inflated row view shares this adapter as its click listener. onBindViewHolder stores the row's
 * TaskDetail as the view tag so that onClick can pass that object to the listener set through
 * setOnItemClickListener.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.utils.ResourseUtils;
import com.raldaren.film.widget.RoundImageView;

import java.util.List;

public class TaskDetailCompleteAdapter extends RecyclerView.Adapter<TaskDetailCompleteAdapter.MyViewHolder> implements View.OnClickListener{

    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly.
     */
    private List<TaskDetail> taskDetails;

    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context context;

    public TaskDetailCompleteAdapter(List<TaskDetail> task, Context context) {
        this.taskDetails = task;
        this.context = context;
    }

    /** 定义一个MyViewHolder 用于存放控件*/
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below, so they are set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, view);
        }


        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.iv_head)
        RoundImageView ivHead;
        @BindView(R.id.tvTel)
        TextView tvTel;
        @BindView(R.id.pbFinished)
        ProgressBar pbFinished;
        @BindView(R.id.tvHasFinished)
        TextView tvHasFinished;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.main_content)
        RelativeLayout main_content;
    }

    /** 创建ViewHolder */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_film_detail, parent, false);

        //将创建的View注册点击事件
        v.setOnClickListener(this);
        return new MyViewHolder(v);
    }

    /** 绑定ViewHolder*/
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据绑定
        TaskDetail taskDetail = taskDetails.get(position);
        String date = taskDetail.getTaskdetaildate();
        // Expects one space between the date and time parts, in the shape "yyyy-MM-dd HH:mm:ss":
        // the time drops its last three characters (":ss") to give "HH:mm", and the date drops its
        // first five ("yyyy-") to give "MM-dd". A value without a space has no times[1] and
        // throws.
        String[] times = date.split(" ");
        holder.tvTime.setText(times[1].substring(0, times[1].length()-3));
        holder.tvDate.setText(times[0].substring(5, times[0].length()));
        holder.tvTel.setText(taskDetail.getDn());

        // Status 0 shows the real rate; 6 and the pair 1/4 show a full bar with their own labels;
        // any other status gets the unfinished drawable, also filled to 100.
        if (taskDetail.getTaskdetailstatus() == 0){
            holder.pbFinished.setProgressDrawable(ResourseUtils.getDrawable(context, R.drawable.progress_drawable));
            // The bar goes through strToInt, so a null or non-numeric rate fills 0. The label
            // prints the raw rate text and falls back to "0" only when it is null.
            holder.pbFinished.setProgress(strToInt(taskDetail.getRate()));
            holder.tvHasFinished.setText("已完成" + (taskDetail.getRate() == null ? "0" : taskDetail.getRate())  + "%");

        } else if (taskDetail.getTaskdetailstatus() == 6){
            holder.pbFinished.setProgressDrawable(ResourseUtils.getDrawable(context, R.drawable.progress_drawable));
            holder.pbFinished.setProgress(100);
            holder.tvHasFinished.setText("任务已完成");
        } else if (taskDetail.getTaskdetailstatus() == 1 || taskDetail.getTaskdetailstatus() == 4 ){
            holder.pbFinished.setProgressDrawable(ResourseUtils.getDrawable(context, R.drawable.progress_drawable));
            holder.pbFinished.setProgress(100);
            holder.tvHasFinished.setText("审核中");
        } else {
            holder.pbFinished.setProgressDrawable(ResourseUtils.getDrawable(context, R.drawable.progress_drawable_unfinished));
            holder.pbFinished.setProgress(100);
            holder.tvHasFinished.setText("任务未完成");
        }


        //与数据对应
        holder.itemView.setTag(taskDetails.get(position));

        HeadImgTool.loadHeadImage(context, taskDetail.getHeadimg(), holder.ivHead);

        // measure(0, 0) measures main_content with UNSPECIFIED specs, since 0 is that mode with
        // size 0, and line is then stretched to the measured height. The cast requires line's
        // parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.line.getLayoutParams();
        holder.main_content.measure(0, 0);
        lp.height = holder.main_content.getMeasuredHeight();

        holder.line.setLayoutParams(lp);


    }

    /** 返回数据的总数*/
    @Override
    public int getItemCount() {
        return taskDetails.size();
    }

    @Override
    public void onClick(View v) {
        // v is a row view registered in onCreateViewHolder, so its tag is the TaskDetail from the
        // last bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (TaskDetail) v.getTag());
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , TaskDetail data);
    }

    /**
     * Integer.valueOf throws NumberFormatException for null or non-numeric text; the catch prints
     * it and yields 0.
     */
    private int strToInt(String str){
        try{
        return Integer.valueOf(str);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }


    }

    /**
     * Takes effect on the next click; passing null turns item clicks off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
