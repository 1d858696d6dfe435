/*
 * Feeds a RecyclerView with a list of tasks, one card per task, and leaves click and delete
 * handling to a concrete subclass. onCreateViewHolder inflates the row layout and wraps it in a
 * MyViewHolder whose widget fields are bound by id. onBindViewHolder then fills those widgets from
 * the task at the position and from the session's user, starts an image load, and wires two click
 * listeners that call the abstract itemClick and delTask. The list is read directly on each size
 * and bind call, so changes to it appear when the adapter is notified.
 */
package com.raldaren.film.adapter.task;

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

public abstract class TaskViewCinemaManagerAdapter extends RecyclerView.Adapter<TaskViewCinemaManagerAdapter.MyViewHolder> {
    /**
     * Backing list, held by reference; its size is the item count.
     */
    private List<Task> data;
    private Context context;
    private User user;


    public TaskViewCinemaManagerAdapter(List<Task> data, Context context, User user) {
        this.data = data;
        this.context = context;
        // The displayed user is taken from the Session singleton at construction; its getDn value
        // fills tvTel on every row.
        this.user = Session.getInstance().getUser();

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cinema_task, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final Task task = data.get(position);
        // Shown again on every bind, since a recycled holder may carry state from an earlier row.
        if (holder.llCinemaView.getVisibility() != View.VISIBLE) {
            holder.llCinemaView.setVisibility(View.VISIBLE);
        }
        // Status 1 shows the audit text and hides the delete icon; other statuses hide the audit
        // text and show the delete icon.
        if (task.getTaskstatus() == 1) {
            if (holder.tvAuditInfo.getVisibility() != View.VISIBLE) {
                holder.tvAuditInfo.setVisibility(View.VISIBLE);
                if (holder.ivDel.getVisibility() != View.GONE) {
                    holder.ivDel.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvAuditInfo.setVisibility(View.GONE);
            holder.ivDel.setVisibility(View.VISIBLE);
        }
        holder.tvTel.setText(user.getDn());

        final String url = task.getImg();
        // Records which URL this holder now expects; a recycled holder gets a new value on its
        // next bind.
        holder.imgUrl = url;
        new ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                // The holder may have been rebound to another task before this load finished; a
                // bitmap whose URL no longer matches holder.imgUrl is dropped so it cannot
                // overwrite the newer image.
                if (!url.equals(holder.imgUrl)) {
                    return;
                }
                holder.ivFilmPic.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed() {

            }
        }.loadImageFile(context, url, holder.ivFilmPic);


        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task captured at bind time is passed, so the subclass gets the row's entity
                // rather than an index.
                delTask(task);
            }
        });
        holder.tvDirector.setText(task.getFilmdirector());
        holder.tvGrade.setText(task.getTaskpoints() + "");
        holder.tvFilmName.setText(task.getFilmname());

        // Start and end dates are joined with a hyphen, so start A and end B show as A-B.
        holder.tvTime.setText(task.getStartdate() + "-" + task.getEnddate());

        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, together with the film
                // picture view.
                itemClick(position, holder.ivFilmPic);
            }
        });
    }


    /**
     * Holds the row's widgets plus imgUrl, the image address that the latest bind asked for.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private View view;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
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
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        String imgUrl;

        public MyViewHolder(View v) {
            super(v);
            view = v;
            // Fills every @BindView field from the row view; binding throws if the layout lacks
            // any of the ids.
            ButterKnife.bind(this, v);
        }

        public View getView() {
            return view;
        }

    }

    /**
     * Called with the bound position and the film picture view when the content area is tapped.
     */
    public abstract void itemClick(int obj, View v);

    /**
     * Called with the row's task when the delete area is tapped; this adapter neither changes its
     * list nor refreshes after the call.
     */
    public abstract void delTask(Task task);
}
