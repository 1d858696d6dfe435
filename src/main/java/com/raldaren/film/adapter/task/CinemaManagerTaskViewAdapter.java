/*
 * Shows a list of Task records as RecyclerView rows. Each row has the film name, director, points,
 * date range, a phone field, a film picture and a round head picture. Subclasses decide what a row
 * tap does (itemClick) and what the delete area does (delTask). The adapter's status decides
 * whether the delete icon shows, and a task with taskstatus 1 shows the audit note without the
 * icon. Images load through loadImg, which tags each ImageView with its URL so a late result for a
 * reused row is discarded.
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

public abstract class CinemaManagerTaskViewAdapter extends RecyclerView.Adapter<CinemaManagerTaskViewAdapter.MyViewHolder> {

    private List<Task> data;
    private Context context;
    private User user;
    private int mStatus;

    /**
     * data is held by reference, so changes to the list show on the next bind. The Session user is
     * read once here.
     */
    public CinemaManagerTaskViewAdapter(List<Task> data, Context context, int status) {
        this.data = data;
        this.context = context;
        this.mStatus = status;
        user = Session.getInstance().getUser();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cinema_task, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Task task = data.get(position);

        // Visibility is set on every bind because holders are reused. INVISIBLE keeps the icon's
        // space in the layout.
        if (mStatus == 1){
            holder.ivDel.setVisibility(View.VISIBLE);
        }else {
            holder.ivDel.setVisibility(View.INVISIBLE);
        }

        if (holder.llCinemaView.getVisibility() != View.VISIBLE){
            holder.llCinemaView.setVisibility(View.VISIBLE);
        }

        // This runs after the status rule, so for taskstatus 1 the icon ends up GONE whatever
        // mStatus is. For example, mStatus 1 with taskstatus 1 shows the audit note and no icon.
        if (task.getTaskstatus() == 1){
            holder.tvAuditInfo.setVisibility(View.VISIBLE);
            if (holder.ivDel.getVisibility() != View.GONE){
                holder.ivDel.setVisibility(View.GONE);
            }
        } else {
            holder.tvAuditInfo.setVisibility(View.GONE);
        }

        holder.tvTel.setText(task.getDn());
        loadImg(holder.ivFilmPic, task.getFilmimg(), false, holder.rlFilmIcon);
        // Both calls pass rlFilmIcon, but only the non-round film picture stores its bitmap there.
        loadImg(holder.ivHead, task.getHeadimg(), true, holder.rlFilmIcon);

        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delTask(task);
            }
        });

        holder.tvDirector.setText(task.getFilmdirector());
        // Concatenating an empty string turns the points into a String, so the String form of
        // setText is always used.
        holder.tvGrade.setText(task.getTaskpoints()+"");
        holder.tvFilmName.setText(task.getFilmname());
        holder.tvTime.setText(task.getStartdate() + "-" + task.getEnddate());

        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time. rlFilmIcon is passed so the listener
                // can read the film bitmap from its tag.
                itemClick(position, holder.rlFilmIcon);
            }
        });
    }

    /**
     * The URL in imageView's tag marks which request is current; onLoadingComplete compares it
     * with its own URL and returns early on a mismatch. The head picture is made round before
     * display, while the film picture is shown as is and also stored as rlFilmIcon's tag. Failures
     * are ignored, so the view keeps whatever it showed before.
     */
    private void loadImg(final ImageView imageView, final String imageUrl, final boolean isRound, final RelativeLayout rlIcon) {

        imageView.setTag(imageUrl);
        new ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                if (!imageUrl.equals(imageView.getTag())) {
                    return;
                }
                if (isRound) {
                    bitmap = ImageTools.toRoundBitmap(bitmap);
                } else {
                    rlIcon.setTag(bitmap);
                }
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingFailed() {
            }
        }.loadImageFile(context, imageUrl, imageView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDirector)
        TextView tvDirector;
        @BindView(R.id.ivFilmPic)
        ImageView ivFilmPic;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.rlFilmIcon)
        RelativeLayout rlFilmIcon;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.llDel)
        LinearLayout llDel;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.ivDel)
        ImageView ivDel;
        @BindView(R.id.tvFilmName)
        TextView tvFilmName;
        @BindView(R.id.tvGrade)
        TextView tvGrade;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llCinemaView)
        LinearLayout llCinemaView;
        @BindView(R.id.tvTel)
        TextView tvTel;
        @BindView(R.id.tvAuditInfo)
        TextView tvAuditInfo;

        private View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // Fills the @BindView fields from itemView, so each of those ids must exist in
            // item_cinema_task.
            ButterKnife.bind(this, itemView);
        }

        public View getView() {
            return this.view;
        }
    }

    public abstract void itemClick(int position, View view);
    public abstract void delTask(Task task);

}
