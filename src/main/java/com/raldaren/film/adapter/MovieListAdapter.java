/*
 * Shows a list of movie ratings as ListView rows, reusing each row's holder through the view tag.
 * getView reads one MovieRate, loads its poster asynchronously with a stale-result guard, fills
 * the title, rating and up to three comments, then shows one of two control sets depending on the
 * user type read once from Session. Row actions are forwarded to abstract callbacks, so a subclass
 * decides what clicking does. setData swaps the list and asks the ListView to redraw.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.Movie;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.v2.account.Session;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Abstract so each screen supplies the click handlers declared at the bottom.
 */
public abstract class MovieListAdapter extends BaseAdapter {
    private Context context;
    private List<MovieRate> movieLists;
    /**
     * Read once in the constructor, so a different user type needs a new adapter; the constructor
     * therefore requires Session to already hold a user.
     */
    private int userType;

    public MovieListAdapter(Context context, List<MovieRate> movieLists) {
        this.context = context;
        this.movieLists = movieLists;
        userType = Session.getInstance().getUser().getUsertype();
    }

    @Override
    public int getCount() {
        return movieLists.size();
    }

    @Override
    public Object getItem(int position) {
        return movieLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once setData replaces the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder holder;
        final MovieRate movieRate = movieLists.get(position);
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored in the tag; otherwise the tag already holds the holder for the recycled
        // row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.movielist_item, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        Movie movie = movieRate.getMovie();
        final int movieid = movie.getId();
        final String url = movie.getImg();
        // Recording the URL on the holder lets the async callbacks tell whether this row has since
        // been rebound; the else branch also updates it, so callbacks for an older URL are ignored
        // there too.
        holder.imgUrl = url;
        if (url != null && !url.equals("")) {
            // Shows the placeholder straight away so a recycled row does not keep the previous
            // movie's poster while loading.
            holder.filmimg.setImageResource(R.drawable.welcome_head);
            new ImageTools() {
                @Override
                public void onLoadingComplete(Bitmap bitmap) {
                    // If the row was rebound to another movie before loading finished, imgUrl no
                    // longer matches and the late bitmap is dropped.
                    if (!url.equals(holder.imgUrl)) {
                        return;
                    }
                    holder.filmimg.setImageBitmap(bitmap);
                    // The bitmap is also stored as the image view's tag.
                    holder.filmimg.setTag(bitmap);
                }

                @Override
                public void onLoadingFailed() {
                    if (!url.equals(holder.imgUrl)) {
                        return;
                    }
                    holder.filmimg.setImageResource(R.drawable.welcome_head);
                }
            }.loadImageFile(context, url, holder.filmimg);
        } else {
            holder.filmimg.setImageResource(R.drawable.welcome_head);
        }
        holder.filmname.setText(movie.getTitle());
        holder.ratebar.setRating((float) movieRate.getRatebar());
        // Appending an empty string turns the value into text, so the CharSequence setText
        // overload is used rather than one that takes a resource id.
        holder.rate.setText(movieRate.getRate() + "");
        // Java evaluates left to right, so if both getters return numbers they are added before
        // the suffix is appended, for example 10 and 3 give 13 followed by the label.
        holder.rateManNum.setText(movieRate.getRatecount() + movieRate.getRatecountmodified() + "位经理评分");
        List<MovieComments> movieComments = movieRate.getComments();
        // Each of the three comment slots is shown only when the list has that many entries; with
        // two comments, comm1 and comm2 are filled and comm3 is hidden, and a null list hides all
        // three.
        if (movieComments != null) {
            int m = movieComments.size();
            if (m > 0) {
                holder.comm1.setVisibility(View.VISIBLE);
                String nickname;
                // An anonymous flag of 1 replaces the commenter's nickname with a fixed anonymous
                // label.
                if (movieComments.get(0).getAnonymous() == 1) {
                    nickname = "匿名";
                }else {
                    nickname = movieComments.get(0).getNickname();
                }
                holder.comm1.setText(nickname + ":" + movieComments.get(0).getValue());
            } else {
                holder.comm1.setVisibility(View.GONE);
            }
            if (m > 1) {
                holder.comm2.setVisibility(View.VISIBLE);
                String nickname;
                if (movieComments.get(1).getAnonymous() == 1) {
                    nickname = "匿名";
                }else {
                    nickname = movieComments.get(1).getNickname();
                }
                holder.comm2.setText(nickname + ":" + movieComments.get(1).getValue());
            } else {
                holder.comm2.setVisibility(View.GONE);

            }
            if (m > 2) {
                holder.comm3.setVisibility(View.VISIBLE);
                String nickname;
                if (movieComments.get(2).getAnonymous() == 1) {
                    nickname = "匿名";
                }else {
                    nickname = movieComments.get(2).getNickname();
                }
                holder.comm3.setText(nickname + ":" + movieComments.get(2).getValue());
            } else {
                holder.comm3.setVisibility(View.GONE);
            }
        } else {
            holder.comm1.setVisibility(View.GONE);
            holder.comm2.setVisibility(View.GONE);
            holder.comm3.setVisibility(View.GONE);
        }
        // User type 0 gets the up-movie action and the desire counts; every other type gets the
        // desire buttons and, when available, the task entry.
        if (userType == 0) {
            holder.manger.setVisibility(View.INVISIBLE);
            holder.upMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upMovie(position);
                }
            });
            // Shown counts add the modified value to the raw one, as the rating count does above.
            holder.desireNum.setText(movieRate.getDesire() + movieRate.getDesiremodified() + "家想排");
            holder.notDesireNum.setText(movieRate.getUnwill() + movieRate.getUnwillmodified() + "家不想排");
            holder.moviedatashow.setVisibility(View.VISIBLE);
            holder.moviedatashow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showmoviedata(position);
                }
            });
        } else {
            // The task entry is hidden first and revealed below only when the movie has a task, so
            // a recycled row does not keep it visible.
            holder.mangerhasTask.setVisibility(View.INVISIBLE);
            holder.filemake.setVisibility(View.GONE);
            // A rating already given turns both buttons gray; otherwise they are gold with yellow
            // text.
            if (movieRate.getHascomment() == 1) {
                holder.desireBtn.setBackgroundResource(R.drawable.gray_border);
                holder.notdesireBtn.setBackgroundResource(R.drawable.gray_border);
                holder.desireBtn.setTextColor(ContextCompat.getColor(context, R.color.graytext));
                holder.notdesireBtn.setTextColor(ContextCompat.getColor(context, R.color.graytext));
            }else {
                holder.desireBtn.setBackgroundResource(R.drawable.gold_border);
                holder.notdesireBtn.setBackgroundResource(R.drawable.gold_border);
                holder.desireBtn.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                holder.notdesireBtn.setTextColor(ContextCompat.getColor(context, R.color.yellow));
            }
            holder.desireBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again at click time, so a rating already given shows a
                    // notice instead of calling the subclass, even if the row still shows gold
                    // buttons.
                    if (movieRate.getHascomment() == 1) {
                        ToastDialog.show(context, "您已评价");
                        return;
                    }
                    desireBtn(movieid);
                }
            });
            holder.notdesireBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (movieRate.getHascomment() == 1) {
                        ToastDialog.show(context, "您已评价");
                        return;
                    }
                    notdesireBtn(movieid);
                }
            });
            holder.moviedatashow.setVisibility(View.GONE);
            // The listener is set only when the entry is visible; the entry starts invisible on
            // every bind, so it cannot be clicked otherwise.
            if (movieRate.getHastask() == 1) {
                holder.mangerhasTask.setVisibility(View.VISIBLE);
                holder.mangerhasTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mangertoTask(position);
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields in the constructor, and
     * the holder is kept in the row's tag for reuse.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filmimg)
        RoundedImageView filmimg;
        @BindView(R.id.filmname)
        TextView filmname;
        @BindView(R.id.ratebar)
        RatingBar ratebar;
        @BindView(R.id.rate)
        TextView rate;
        @BindView(R.id.rateManNum)
        TextView rateManNum;
        @BindView(R.id.upMovie)
        ImageView upMovie;
        @BindView(R.id.manger)
        LinearLayout manger;
        @BindView(R.id.filemake)
        LinearLayout filemake;
        @BindView(R.id.desireBtn)
        TextView desireBtn;
        @BindView(R.id.notdesireBtn)
        TextView notdesireBtn;
        @BindView(R.id.desireNum)
        TextView desireNum;
        @BindView(R.id.notDesireNum)
        TextView notDesireNum;
        @BindView(R.id.checkDetail)
        TextView checkDetail;
        @BindView(R.id.moviedatashow)
        LinearLayout moviedatashow;
        @BindView(R.id.commentArea)
        LinearLayout commentArea;
        @BindView(R.id.comm1)
        TextView comm1;
        @BindView(R.id.comm2)
        TextView comm2;
        @BindView(R.id.comm3)
        TextView comm3;
        @BindView(R.id.mangerhasTask)
        LinearLayout mangerhasTask;
        /**
         * The poster URL this row was last bound with, compared by the image callbacks to discard
         * stale results.
         */
        String imgUrl;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the list position of the clicked row, not a movie id.
     */
    public abstract void upMovie(int position);

    /**
     * Receives the movie's id; called only when the movie has not yet been rated.
     */
    public abstract void desireBtn(int movieid);

    public abstract void notdesireBtn(int movieid);

    public abstract void mangertoTask(int position);

    /**
     * Despite the parameter name, this receives the row's list position.
     */
    public abstract void showmoviedata(int moviedata);

    /**
     * Keeps the given list itself rather than a copy, then triggers a redraw; later changes to
     * that list need another notify call to show up.
     */
    public void setData(List<MovieRate> movieRates) {
        this.movieLists = movieRates;
        notifyDataSetChanged();
    }

}
