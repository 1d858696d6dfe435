/*
 * Feeds a ListView-style widget from a list of MovieCommentc entries, one row per entry in list
 * order. getView reuses a recycled row when one is passed in, taking its holder from the view tag;
 * otherwise it inflates movie_comment_item and binds a new holder. It then fills the avatar, name,
 * text, like count, time and reply count. Avatar pictures load asynchronously, and the holder's
 * headUrl lets a late callback tell whether the row still shows the same comment. Like taps are
 * passed to the abstract thumpup with the row position, so a subclass decides what liking does.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.MovieCommentc;
import com.raldaren.film.utils.timeFormatUtils;

import java.util.List;

public abstract class MovieCommentcListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Rows are read straight from this list, which is stored by reference, so it must not be null
     * when getCount or getView runs.
     */
    private List<MovieCommentc> MovieCommentcList;

    /**
     * Swaps the row source and asks the widget to redraw; the new list must be non-null because
     * getCount calls size on it.
     */
    public void setData(List<MovieCommentc> mcs) {
        this.MovieCommentcList = mcs;
        notifyDataSetChanged();
    }
    public abstract void thumpup(int position);
    public MovieCommentcListAdapter(Context context, List<MovieCommentc> MovieCommentcList) {
        this.context = context;
        this.MovieCommentcList = MovieCommentcList;
    }

    @Override
    public int getCount() {
        return MovieCommentcList.size();
    }

    @Override
    public Object getItem(int position) {
        return MovieCommentcList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so after setData the same id can belong to a different
        // comment.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MovieCommentc movieComments = MovieCommentcList.get(position);
        MyViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.movie_comment_item, null);
            viewHolder = new MyViewHolder(convertView);
            // Storing the holder as the row's tag is what lets the else branch recover it when the
            // widget hands this row back for reuse.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        String headimg=movieComments.getUserpic();
        // Recorded before any load starts, even for null or empty URLs. A row that showed "a.jpg"
        // and is rebound to a comment with no picture gets headUrl null, so the late "a.jpg"
        // result fails the equals check and is dropped.
        viewHolder.headUrl = headimg;
        if(headimg==null||headimg.equals("")){
            viewHolder.head.setImageResource(R.drawable.welcome_head);
        }else{
            // Anonymous callbacks capture this holder; a load that finishes after the row is
            // rebound to another picture URL is ignored.
            final MyViewHolder holder= viewHolder;
            ImageTools tool = new ImageTools() {
                @Override
                public void onLoadingComplete(Bitmap b) {
                    if (!headimg.equals(holder.headUrl)) {
                        return;
                    }
                    holder.head.setImageBitmap(b);
                    holder.head.setTag(b);
                }

                @Override
                public void onLoadingFailed() {
                    if (!headimg.equals(holder.headUrl)) {
                        return;
                    }
                    holder.head.setImageResource(R.drawable.welcome_head);
                }
            };
            tool.loadImageFile(context,headimg,viewHolder.head);
        }




        viewHolder.nickname.setText(movieComments.getUsername());
       // The rating tag is hidden for every row this adapter binds.
       viewHolder.commentRate.setVisibility(View.GONE);
        viewHolder.value.setText(movieComments.getValue());
        viewHolder.thump.setText(movieComments.getThumbcount()+"");
        // toString is called on the time, so each entry needs a non-null time.
        String commetTime = timeFormatUtils.timeTominute(movieComments.getTime().toString());
        viewHolder.commentTime.setText(commetTime);
        // Only a positive count shows the label, e.g. 3 gives "3回复". The else branch is needed
        // because a reused row may still show an earlier count.
        if(movieComments.getResumeCount()>0){
            viewHolder.resumeNum.setVisibility(View.VISIBLE);
            viewHolder.resumeNum.setText(movieComments.getResumeCount()+"回复");
        }
        else{
            viewHolder.resumeNum.setVisibility(View.GONE);
        }
        // A hasthump of exactly 1 shows the pressed icon; any other value shows the plain one.
        viewHolder.thumpimg.setImageResource(movieComments.getHasthump()==1?R.drawable.fabulous_press:R.drawable.fabulous);
        // A fresh listener is set on every bind so a reused row reports its current position
        // rather than the one it was created for.
        viewHolder.thumbarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumpup(position);
            }
        });


        return convertView;
    }

    /**
     * 点赞动画
     */

    public static void scale(View v) {
        // Grows the view to 1.5 times its size on both axes around its own centre over 300 ms. No
        // fill-after is set, so the view snaps back to normal size when the animation ends.
        float scale = 1.5f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, scale,1.0f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f,//X轴的缩放中心
                Animation.RELATIVE_TO_SELF, 0.5f);//Y轴的缩放中心
        scaleAnimation.setDuration(300);//动画时间
        v.startAnimation(scaleAnimation);
    }

    /**
     * Container for one row's child views plus the avatar URL the row currently wants; ButterKnife
     * fills the annotated fields from the row in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.commentRate)
        TextView commentRate;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.thump)
        TextView thump;
        @BindView(R.id.commentTime)
        TextView commentTime;
        @BindView(R.id.resumeNum)
        TextView resumeNum;
        @BindView(R.id.thumpimg)
        ImageView thumpimg;
        @BindView(R.id.thumbarea)
        LinearLayout thumbarea;
        String headUrl;
        public MyViewHolder(View itemview){
            super(itemview);
            ButterKnife.bind(this,itemview);
        }

    }


}
