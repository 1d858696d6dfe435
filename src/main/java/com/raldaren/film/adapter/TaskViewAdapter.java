/*
 * Renders Task rows for a RecyclerView and leaves deletion and item clicks to a subclass through
 * delTask and itemClick. What a row shows depends on the session user's type. Type 0 gets a status
 * label; any other type gets a cinema section with the user's dn and, for status 1, an audit note.
 * Each bind starts an image load and records its URL on the holder, so a result that arrives after
 * the holder has been rebound is dropped.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.Task;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.List;

public abstract class TaskViewAdapter extends RecyclerView.Adapter<TaskViewAdapter.MyViewHolder> {

    private List<Task> data;
    private Context context;
    private User user;

    public TaskViewAdapter(List<Task> data, Context context, User user) {
        this.data = data;
        this.context = context;
       // The user read in every bind is the one the Session singleton holds when the adapter is
       // constructed.
       this.user = Session.getInstance().getUser();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final Task task = data.get(position);

        // Usertype 0 takes the status-label branch and every other usertype takes the cinema
        // branch; the getVisibility checks only skip redundant setVisibility calls.
        if (user.getUsertype() == 0) {
            if (holder.tvStatus.getVisibility() != View.VISIBLE)
                holder.tvStatus.setVisibility(View.VISIBLE);
            // Statuses other than 1, 2 and 3 set no text, so the label keeps whatever it showed
            // before.
            if (task.getTaskstatus() == 2){
                holder.tvStatus.setText("已发布");
            } else if (task.getTaskstatus() == 1){
                holder.tvStatus.setText("待审核");
            } else if (task.getTaskstatus() == 3) {
                holder.tvStatus.setText("已支付");
            }

        } else {
            if (holder.llCinemaView.getVisibility() != View.VISIBLE)
                holder.llCinemaView.setVisibility(View.VISIBLE);
            // For status 1 the audit note is shown, and ivDel is hidden only in the same step that
            // first makes the note visible.
            if (task.getTaskstatus() == 1) {
                if (holder.tvAuditInfo.getVisibility() != View.VISIBLE) {
                    holder.tvAuditInfo.setVisibility(View.VISIBLE);
                    if (holder.ivDel.getVisibility() != View.GONE)
                        holder.ivDel.setVisibility(View.GONE);
                }
            }
            holder.tvTel.setText(user.getDn());

        }


        final String url = task.getImg();
        // Records the URL this holder wants now. If the row is bound to task A and then rebound to
        // task B, A's callback finds imgUrl equal to B's URL and returns. url must be non-null
        // because equals is called on it.
        holder.imgUrl = url;
        new ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                if (!url.equals(holder.imgUrl)) {
                    return;
                }
                holder.ivFilmPic.setImageBitmap(loadedImage);
                // Keeps the bitmap as rlFilmIcon's tag; itemClick receives that view, so a
                // subclass can read the picture from it.
                holder.rlFilmIcon.setTag(loadedImage);

            }

            @Override
            public void onLoadingFailed() {

            }
        }.loadImageFile(context, url, holder.ivFilmPic);


        // Listeners are replaced on every bind, so each click uses the task and position captured
        // by the current binding.
        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delTask(task);
            }
        });
        holder.tvDirector.setText(task.getFilmdirector());
        holder.tvGrade.setText("" + task.getTaskpoints());
        holder.tvFilmName.setText(task.getFilmname());
        holder.tvTime.setText(task.getStartdate());


        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at this bind; it changes only when the row is
                // bound again.
                itemClick(position, holder.rlFilmIcon);
            }
        });
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same view passed to the superclass as itemView, returned by getView.
         */
        private View view;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public View getView() {
            return view;
        }

        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.ivDel)
        ImageView ivDel;
        @BindView(R.id.llDel)
        LinearLayout llDel;
        @BindView(R.id.tvFilmName)
        TextView tvFilmName;
        @BindView(R.id.tvGrade)
        TextView tvGrade;
        @BindView(R.id.tvDirector)
        TextView tvDirector;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llCinemaView)
        LinearLayout llCinemaView;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tvTel)
        TextView tvTel;
        @BindView(R.id.tvAuditInfo)
        TextView tvAuditInfo;
        @BindView(R.id.ivFilmPic)
        ImageView ivFilmPic;
        @BindView(R.id.rlFilmIcon)
        RelativeLayout rlFilmIcon;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        /**
         * URL last requested for this holder; it is not a bound view and is set in
         * onBindViewHolder.
         */
        String imgUrl;
    }

    /**
     * Invoked from the llDel click with that row's task; the subclass decides how deletion
     * proceeds.
     */
    public abstract void delTask(Task task);

    /**
     * Invoked from an itemLayout click with the bind-time position and the rlFilmIcon view, whose
     * tag may hold the loaded bitmap.
     */
    public abstract void itemClick(int position, View targetView);
}
