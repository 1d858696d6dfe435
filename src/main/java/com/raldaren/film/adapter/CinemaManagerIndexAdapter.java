/*
 * Lists Task entries in a RecyclerView, one item_ciname_manager_index row each, showing the
 * director, the task points and the date range. A tap on a row's content area calls the abstract
 * itemClick with that row's film-icon container and its Task, so the subclass decides what opening
 * a task does. The constructor keeps the caller's task list rather than a copy, so changes to it
 * must be followed by an adapter notification.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.entity.Task;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public abstract class CinemaManagerIndexAdapter extends RecyclerView.Adapter<CinemaManagerIndexAdapter.MyViewHolder> {
    private List<Task> tasks;
    private Context context;

    public CinemaManagerIndexAdapter(List<Task> tasks, Context context) {
        this.tasks = tasks;
        this.context = context;
    }

    /**
     * Receives the tapped row's rlFilmIcon layout together with the Task bound to that row.
     */
    public abstract void itemClick(RelativeLayout relativeLayout, Task task);

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ciname_manager_index, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Task task = tasks.get(position);
        holder.tvDirector.setText(task.getFilmdirector());
        // The points are followed directly by the suffix, so 20 points shows as "20积分".
        holder.tvGrade.setText(task.getTaskpoints() + "积分");
        // The start and end dates are joined by a bare hyphen with no spaces, exactly as the Task
        // returns them.
        holder.tvTaskTime.setText(task.getStartdate() + "-" + task.getEnddate());
        // task and holder are captured as final, so the click reports the task bound at the time
        // of binding.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(holder.rlFilmIcon, task);
            }
        });


    }


    @Override
    public int getItemCount() {
        return tasks.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFilmPic)
        RoundedImageView ivFilmPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvGrade)
        TextView tvGrade;
        @BindView(R.id.tvDirector)
        TextView tvDirector;
        @BindView(R.id.tvTaskTime)
        TextView tvTaskTime;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.rlFilmIcon)
        RelativeLayout rlFilmIcon;

        /**
         * ButterKnife fills all seven annotated fields from the row at construction.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
