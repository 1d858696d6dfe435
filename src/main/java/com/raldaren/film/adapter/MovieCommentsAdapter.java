/*
 * Binds a list of MovieComments reviews into ListView rows, reusing recycled rows through a holder
 * kept in each row's tag. For each row, getView loads the avatar asynchronously unless the review
 * is anonymous or has no picture. It then fills the text, time, reply count and like state, and
 * switches the rating, province, certificate and filmmaker views by user type. Like taps go to the
 * abstract thumpup with the row position, and transStarToStr turns a 0–5 rating into its string
 * resource for the rating tag.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.utils.timeFormatUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 影评Adapter
 */
public abstract class MovieCommentsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list, held by reference and replaced by setData; getCount and getView call into it,
     * so it must be non-null.
     */
    private List<MovieComments> movieCommentsList;
    public abstract void thumpup(int position);
    public MovieCommentsAdapter(Context context, List<MovieComments> movieCommentsList) {
        this.context = context;
        this.movieCommentsList = movieCommentsList;
    }

    @Override
    public int getCount() {
        return movieCommentsList.size();
    }

    @Override
    public Object getItem(int position) {
        return movieCommentsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The index serves as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MovieComments comments = movieCommentsList.get(position);
        Myholder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(this.context).inflate(R.layout.movie_comment_item,null);
            holder=new Myholder(convertView);
            // The tag holds the holder, so a recycled row skips inflation and view lookups in the
            // else branch.
            convertView.setTag(holder);
        }
        else{
            holder=(Myholder)convertView.getTag();
        }
        final String headimg=comments.getHeadimg();
        // Reviews with anonymous == 1 always get the default head, even when a picture URL exists.
        if(headimg==null||headimg.equals("")||comments.getAnonymous()==1){
            // Clearing headUrl makes any load still pending for this reused row fail its URL
            // check, leaving the default picture in place.
            holder.headUrl=null;
            holder.head.setImageResource(R.drawable.welcome_head);
        }else{
            // The callbacks capture this holder and only write while it still wants this picture.
            holder.headUrl=headimg;
            final Myholder myholder=holder;
            ImageTools tool = new ImageTools() {
                @Override
                public void onLoadingComplete(Bitmap b) {
                    // Example: a row asked for "a.jpg" and was then rebound to a review with
                    // "b.jpg". When "a.jpg" arrives, headUrl is "b.jpg", so the bitmap is dropped
                    // instead of showing on the wrong review.
                    if(!headimg.equals(myholder.headUrl)) return;
                    myholder.head.setImageBitmap(b);
                    myholder.head.setTag(b);
                }

                @Override
                public void onLoadingFailed() {
                    if(!headimg.equals(myholder.headUrl)) return;
                    myholder.head.setImageResource(R.drawable.welcome_head);
                }
            };
            tool.loadImageFile(context,headimg,holder.head);
        }

        holder.nickname.setText(comments.getNickname());
        holder.value.setText(comments.getValue());
        // toString is called on the time, so every review needs a non-null time.
        String commetTime = timeFormatUtils.timeTominute(comments.getTime().toString());
        holder.commentTime.setText(commetTime);

        // Only a count of exactly zero hides the label. INVISIBLE, unlike GONE, keeps the label's
        // space in the layout.
        if(comments.getResumeCount()==0){
            holder.resumeNum.setVisibility(View.INVISIBLE);
        }
        else{
            holder.resumeNum.setVisibility(View.VISIBLE);
            holder.resumeNum.setText(comments.getResumeCount()+"回复");
        }


        holder.thump.setText(comments.getThumbcount()+"");
        holder.thumpimg.setImageResource(comments.getHasthump()==1?R.drawable.fabulous_press:R.drawable.fabulous);
        // The listener is reattached on each bind so a recycled row passes its current position.
        holder.thumbarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumpup(position);
            }
        });
        // Each branch sets the visibility of all four type-specific views, because a recycled row
        // may come from the other user type. A usertype of 1 shows the rating tag, the province
        // and possibly the certificate badge; any other value shows only the filmmaker tag.
        if(comments.getUsertype()==1){
            holder.commentRate.setVisibility(View.VISIBLE);
            holder.commentRate.setText(transStarToStr(comments.getRatebar()));
            // A rating of 0 gets the pink background. Every other value gets yellow, including
            // values outside 0–5, whose tag text is empty.
            if(comments.getRatebar()==0) {
                holder.commentRate.setBackgroundResource(R.drawable.manger_rateing_tag_bg_pink);
            }
            else{
                holder.commentRate.setBackgroundResource(R.drawable.manger_rateing_tag_bg_yellow);
            }
            String provice=comments.getProvince();
            if(provice!=null && !provice.equals("") ){
                // For example, province "X" shows as "来自X的影城"; a null or empty province hides the
                // line.
                holder.fromprovince.setText("来自"+provice+"的影城");
                holder.fromprovince.setVisibility(View.VISIBLE);
            }
            else{
                holder.fromprovince.setVisibility(View.GONE);
            }
            // The badge shows only when iscertificate is exactly 1.
            holder.iv_v.setVisibility(comments.getIscertificate()==1?View.VISIBLE:View.GONE);
            holder.filmmakerSign.setVisibility(View.GONE);
        }
        else{
            holder.fromprovince.setVisibility(View.GONE);
            holder.iv_v.setVisibility(View.GONE);
            holder.filmmakerSign.setVisibility(View.VISIBLE);
            holder.commentRate.setVisibility(View.GONE);
        }
        return convertView;

    }

    /**
     * Swaps in a new list and triggers a redraw; the list is kept by reference, not copied.
     */
    public void setData(List<MovieComments> movieCommentsList) {
        this.movieCommentsList = movieCommentsList;
        notifyDataSetChanged();
    }

    /**
     * Container for one review row's views plus the avatar URL it currently wants; ButterKnife
     * fills the annotated fields from the row in the constructor.
     */
    public class Myholder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        RoundedImageView head;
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
        @BindView(R.id.iv_v)
        ImageView iv_v;
        @BindView(R.id.fromprovince)
        TextView fromprovince;
        @BindView(R.id.thumbarea)
        LinearLayout thumbarea;
        //评论者usertype不为1时显示的标记
        @BindView(R.id.filmmakerSign)
        TextView filmmakerSign;
        String headUrl;

        public Myholder(View itemview){
            super(itemview);
            ButterKnife.bind(this,itemview);
        }

    }

    /**
     * 评价转文字
     */
    private String transStarToStr(int ratebar) {
        // Starts empty, so ratings outside 0 to 5 fall through default and return "" (e.g. 6 or
        // -1). Each of 0 through 5 reads its own string resource through the context.
        String retStr = "";
        switch (ratebar) {
            case 0:
                retStr = context.getString(R.string.zerostar);
                break;
            case 1:
                retStr=context.getString(R.string.onestar);
                break;
            case 2:
                retStr=context.getString(R.string.twostar);
                break;
            case 3:
                retStr=context.getString(R.string.threestar);
                break;
            case 4:
                retStr=context.getString(R.string.fourstar);
                break;
            case 5:
                retStr=context.getString(R.string.fivestar);
                break;
            default:
                break;
        }
        return retStr;
    }

}
