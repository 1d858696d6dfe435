/*
 * Backs an expandable list in which each group is a film Task and its children are that task's
 * unfinished details. Group rows show the film poster, the film name, and two progress values
 * coloured by chip type, plus an expand arrow. Child rows show an avatar and a status line. Both
 * row kinds reuse convertView and keep a ButterKnife holder in its tag. Taps on a group's poster
 * area are passed to the abstract onFilmItemClick, which a subclass supplies.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.Task;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.utils.ResourseUtils;
import com.raldaren.film.widget.RoundImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public abstract class FilmIndexAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<Task> tasks;
    private DisplayImageOptions.Builder builder;

    public FilmIndexAdapter(Context context, List<Task> tasks) {
        this.context = context;
        this.tasks = tasks;
        builder = new DisplayImageOptions.Builder()
                .cacheOnDisk(true);
    }

    @Override
    public int getGroupCount() {
        return tasks.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group and child counts both come from getTaskDetailsWithoutFinish, so getChild must
        // index the same list to stay in range.
        return tasks.get(groupPosition).getTaskDetailsWithoutFinish().size();
    }

    @Override
    public Task getGroup(int groupPosition) {
        return tasks.get(groupPosition);
    }

    @Override
    public TaskDetail getChild(int groupPosition, int childPosition) {
        return tasks.get(groupPosition).getTaskDetailsWithoutFinish().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id does not follow a task when
        // the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_index_title,parent,false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            // A recycled row already carries its holder as a tag, so the views are not looked up
            // again.
            holder = (GroupViewHolder) convertView.getTag();
        }
        final Task task = getGroup(groupPosition);
        // The poster is loaded only for a non-empty image path. Otherwise it is set to null, so a
        // reused row does not keep a previous film's image.
        if (task.getImg() != null && !"".equals(task.getImg())) {
            new ImageTools() {
                @Override
                public void onLoadingComplete(Bitmap bitmap) {
                    // Besides showing the loaded bitmap, it stores the bitmap as the tag of
                    // rlFilmIcon, the same view whose click handler passes it on as v.
                    holder.filmIcon.setImageBitmap(bitmap);
                    holder.rlFilmIcon.setTag(bitmap);
                }

                @Override
                public void onLoadingFailed() {

                }
            }.loadImageFile(context, task.getImg(), holder.filmIcon);
        } else {
            holder.filmIcon.setImageBitmap(null);
        }
        holder.filmName.setText("《" + task.getTaskname() + "》排片任务");
        holder.tvTotalProgress.setText("" + task.getTotleProgress());
        // Chiptype below 2 gets red colours and an up arrow, 2 and above gets green and a down
        // arrow; getTotleProgress and getUpProgress are shown in both cases.
        if(task.getChiptype()<2){
            ChangeColor(holder.tvTotalProgress, holder.bigPercent, holder.tvUpProgress, holder.smallPercent,true);
            holder.tvUpProgress.setText("↑" + task.getUpProgress());
        }else {
            ChangeColor(holder.tvTotalProgress, holder.bigPercent, holder.tvUpProgress, holder.smallPercent,false);
            holder.tvUpProgress.setText("↓" + task.getUpProgress());
        }

        // The arrow icon and the divider follow the expanded state: the divider shows under a
        // collapsed group and is hidden when the children are open.
        if (!isExpanded) {
            holder.expandStatus.setImageResource(R.mipmap.film_index_xiala);
            holder.divideLine.setVisibility(View.VISIBLE);
        } else {
            holder.expandStatus.setImageResource(R.mipmap.film_index_xiala_click);
            holder.divideLine.setVisibility(View.GONE);
        }
        holder.rlFilmIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task captured here is the one bound at this call, so a reused row reports
                // the task it was last filled with.
                onFilmItemClick(v,task);
            }
        });
        return convertView;
    }


    /**
     * Sets the two large-text views to one shade and the two small-text views to another, red when
     * isRed is true and green when it is false. Every call sets all four colours, so a reused row
     * never keeps the previous group's colours.
     */
    private void ChangeColor(TextView tvTotalProgress, TextView bigPercent, TextView tvUpProgress,
                             TextView smallPercent, boolean isRed) {
        if(isRed){
            tvTotalProgress.setTextColor(ResourseUtils.getColor(context, R.color.bigRed));
            bigPercent.setTextColor(ResourseUtils.getColor(context, R.color.bigRed));
            tvUpProgress.setTextColor(ResourseUtils.getColor(context, R.color.smallRed));
            smallPercent.setTextColor(ResourseUtils.getColor(context, R.color.smallRed));
        }else {
            tvTotalProgress.setTextColor(ResourseUtils.getColor(context, R.color.bigGreen));
            bigPercent.setTextColor(ResourseUtils.getColor(context, R.color.bigGreen));
            tvUpProgress.setTextColor(ResourseUtils.getColor(context, R.color.smallGreen));
            smallPercent.setTextColor(ResourseUtils.getColor(context, R.color.smallGreen));
        }

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_index_child,parent,false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        TaskDetail taskDetail = getChild(groupPosition, childPosition);
        Task task = getGroup(groupPosition);
        // A detail without a head image path shows the welcome_head drawable instead.
        if (taskDetail.getHeadimg() != null && !taskDetail.getHeadimg().equals("")) {
            ImageTools.loadImageIcon(context, taskDetail.getHeadimg(), holder.ivHead);
        } else {
            holder.ivHead.setImageResource(R.drawable.welcome_head);
        }
        String taskContent = "《"+task.getTaskname()+"》";
        // Statuses 1, 4 and 6 count as finished and 2, 3 and 5 as failed. Status 0 means accepted.
        // For example, status 4 takes the first branch and shows the finished icon after the
        // bracketed film name. Any other value matches no branch, so the text is only the
        // bracketed name and ivStatue is left unchanged.
        if (taskDetail.getTaskdetailstatus() == 1 || taskDetail.getTaskdetailstatus() == 4 || taskDetail.getTaskdetailstatus() == 6) {
            holder.ivStatue.setImageResource(R.mipmap.film_index_task_finished);
            taskContent +="排片任务已完成";
        } else if (taskDetail.getTaskdetailstatus() == 2 || taskDetail.getTaskdetailstatus() == 3 || taskDetail.getTaskdetailstatus() == 5) {
            holder.ivStatue.setImageResource(R.mipmap.film_index_task_lost);
            taskContent +="排片任务已失败";
        }else if (taskDetail.getTaskdetailstatus()== 0){
            holder.ivStatue.setImageResource(-1);
            taskContent +="排片任务已接受";
        }
        holder.taskStatue.setText(taskContent);
        return convertView;
    }

    /**
     * Receives the clicked poster area and its task; the view's tag holds the poster bitmap once
     * the image has loaded.
     */
    public abstract void onFilmItemClick(View view, Task task);

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's views after ButterKnife fills them. Every field must exist in
     * item_index_title, or binding throws.
     */
    class GroupViewHolder {
        @BindView(R.id.rlFilmIcon)
        RelativeLayout rlFilmIcon;
        @BindView(R.id.filmIcon)
        RoundedImageView filmIcon;
        @BindView(R.id.filmName)
        TextView filmName;
        @BindView(R.id.tvTotalProgress)
        TextView tvTotalProgress;
        @BindView(R.id.tvUpProgress)
        TextView tvUpProgress;
        @BindView(R.id.expandStatus)
        ImageView expandStatus;
        @BindView(R.id.bigPercent)
        TextView bigPercent;
        @BindView(R.id.smallPercent)
        TextView smallPercent;
        @BindView(R.id.divideLine)
        View divideLine;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ChildViewHolder {
        @BindView(R.id.ivHead)
        RoundImageView ivHead;
        @BindView(R.id.taskStatue)
        TextView taskStatue;
        @BindView(R.id.ivStatue)
        ImageView ivStatue;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
