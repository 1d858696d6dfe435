/*
 * Shows a list of film tasks in a RecyclerView so one can be picked, one row per Task. Each row
 * shows the film name, director and stars. A tap on the row's main content is forwarded by
 * position to a listener set with setListener. Taps are ignored until a listener is set.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.entity.Task;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *
 * 为了方便选中电影排期
 */

public class SelectFilmAdapter extends RecyclerView.Adapter<SelectFilmAdapter.MyViewHolder> {

    private List<Task> tasks;

    /**
     * Optional; the click handler checks it for null at tap time, so it can be set or replaced
     * after binding.
     */
    private CreateTaskAdapter.OnRItemClickListener listener;

    public void setListener(CreateTaskAdapter.OnRItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The raw List is stored as the task list unchecked, so its elements must be Task objects or
     * the cast in onBindViewHolder fails.
     */
    public SelectFilmAdapter(List tasks, Context context) {
        this.tasks = tasks;
        this.context = context;
    }

    private Context context;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_film,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reads by position from the stored list, which must match getItemCount for the lifetime
        // of the adapter.
        Task item=tasks.get(position);
        holder.tvDirector.setText(item.getFilmdirector());
        holder.tvFilmName.setText(item.getFilmname());
        holder.tvPerformer.setText(item.getFilmstars());
        holder.mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound; if the list shifts without
                // a rebind, the listener gets that older position.
                if (listener!=null){
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvFilmName)TextView tvFilmName;
        @BindView(R.id.tvDirector)TextView tvDirector;
        @BindView(R.id.tvPerformer)TextView tvPerformer;
        @BindView(R.id.main_content)RelativeLayout mainContent;
        @BindView(R.id.ivFilmPic)
        RoundedImageView ivFilmPic;
        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
