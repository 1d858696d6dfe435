/*
 * Shows one movie's details, passed in as a serialized MovieRate under "movieinfo", together with
 * a paged list of comments fetched from the server. onCreate reads the session user and the
 * launching intent, wires navigation, pull-to-refresh and load-more, then fills the header and,
 * for user type 1 only, an extra info block. Comment pages arrive through getcommentlist, which
 * replaces or extends movieCommentsList and advances the shared page counter; commentlistshow then
 * pushes that list into a single adapter. Thumb-up toggles and newly posted comments either patch
 * the same list or reload it from page 1, and the user type decides which header actions appear.
 */
package com.raldaren.film.activity.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.activity.task.CinemaManagerTaskViewActivity;
import com.raldaren.film.activity.task.CreateTaskActivity;
import com.raldaren.film.adapter.MovieCommentsAdapter;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.Movie;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.film.webintenface.task.MovieCommentInterface;
import com.raldaren.film.webintenface.task.SetMovieCommentThumpInterface;
import com.raldaren.film.webintenface.task.cancelMovieCommentThumpInterface;
import com.raldaren.film.webintenface.task.setMovieCommentInterface;
import com.raldaren.film.webintenface.user.daytask.CompleteDaytaskInterface;
import com.raldaren.film.widget.AutoListView;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MovieDetail extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.demo_swiperefreshlayout) SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.movieRate) RatingBar movieRate;
    @BindView(R.id.movieRatnum) TextView movieRatnum;
    @BindView(R.id.filmimg) RoundedImageView filmimg;
    @BindView(R.id.nav) NavigateView nav;
    @BindView(R.id.mangerPoint) TextView mangerPoint;
    @BindView(R.id.Director) TextView Director;
    @BindView(R.id.showtime) TextView showtime;
    @BindView(R.id.filmmakeComment) ImageView filmmakeComment;
    @BindView(R.id.movieComment) AutoListView movieComment;



    /**
     * Next 1-based page to request. It is reset to 1 before each reload and incremented only after
     * a non-empty reply, so an empty page leaves it unchanged and the next load-more asks for that
     * same page again.
     */
    private int page = 1;
    private MovieCommentsAdapter adapter;
    private List<MovieComments> movieCommentsList;
    /**
     * Mode flags for getcommentlist: reload (1) replaces the list and stops the swipe spinner,
     * while refresh (2) is used by load-more, appends rows and ends the list's loading state.
     */
    private int reload  = 1;
    private int refresh = 2;
    private static final String TAG = "电影评论列表";
    /**
     * Session user read once in onCreate; its usertype (0 or 1) selects which header controls and
     * info blocks are shown, and its id and type go with every request.
     */
    protected User mUser;
    private MovieRate movieRatedata;
    /**
     * Launching intent, kept so getmoviedata can read the "movieinfo" extra after initnav has run.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail);
        // Binding must come first because initnav and showmoviedata use the bound views.
        ButterKnife.bind(this);
        mUser = Session.getInstance().getUser();
        intent = getIntent();
        // getmoviedata sets movieRatedata before getcommendinfo reads it; the first comment load
        // queued in initnav also reads it, but only runs after onCreate returns, by which time it
        // is set.
        initnav();
        getmoviedata();
        getcommendinfo();
    }


    /**
     * Sets up the title bar's back and share buttons, the refresh spinner, the initial load,
     * load-more, and the click that opens a comment's detail screen.
     */
    private void initnav() {
        nav.setTitle("");
        ImageView backview = new ImageView(this);
        backview.setBackgroundResource(R.drawable.back_selector);
        nav.setLeftView(backview);

        ImageView shareview = new ImageView(this);
        shareview.setBackgroundResource(R.drawable.share);
        nav.setRightView(shareview);


        nav.setLeftListener(new NavigateView.LeftClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }
        });
        nav.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View view) {
                showShare();
            }
        });

        swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉刷新圆圈的颜色
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // 设置下拉刷新圆圈的位置
        swiperefreshlayout.setProgressViewOffset(false,0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i("更新数据","更新数据 ");
                // A pull-to-refresh always restarts from the first page.
                page = 1;
                getcommentlist(reload);
            }
        });
        // Posting defers the first load until the view is attached, so the spinner is visible
        // while page 1 is fetched; this is the only automatic first fetch.
        swiperefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                swiperefreshlayout.setRefreshing(true);
                getcommentlist(reload);
            }
        });

        movieComment.setloadInterface(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                Log.i("加载数据","加载数据 ");
                getcommentlist(refresh);
            }
        });

        movieComment.setOnItemClickListerInterface(new AutoListView.OnItemClickLister() {
            @Override
            public void OnItemClick(int pos) {
                Intent intent = new Intent(MovieDetail.this, MovieCommentDetail.class);
                // pos indexes movieCommentsList directly, and the chosen comment is handed on
                // whole as the serializable extra "moviecommentinfo".
                MovieComments moviecommentinfo = movieCommentsList.get(pos);
                Bundle bundle = new Bundle();
                bundle.putSerializable("moviecommentinfo", moviecommentinfo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.filmmakeComment)
    public void filmmakeAddComment(View v)
    {
        Intent intent = new Intent(mContext, NormalInputActivity.class);
        // The request code lets onActivityResult recognise the text coming back from the input
        // screen.
        startActivityForResult(intent,Code.CommentCode.FilmmakerAddCommentRequestCode);

    }

    private void getmoviedata() {
        // The MovieRate extra feeds the header here and supplies the movie id for every later
        // comment request.
        movieRatedata = (MovieRate) intent.getSerializableExtra("movieinfo");
        showmoviedata();
    }

    private void showmoviedata() {
        Movie movie = movieRatedata.getMovie();
        title.setText(movie.getTitle());
        movieRate.setRating((float) movieRatedata.getRatebar());
        movieRatnum.setText(movieRatedata.getRate()+"");
        Director.setText("导演:"+movie.getDirector());
        showtime.setText("上映时间:"+movie.getShowtime());
        new ImageTools(){
            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                filmimg.setImageBitmap(loadedImage);
                filmimg.setTag(loadedImage);
            }
            @Override
            public void onLoadingFailed() {
                filmimg.setImageResource(R.drawable.welcome_head);
            }
        }.loadImageFile(this,movie.getImgbig(),filmimg);
        // The manager count is the sum of both counters, e.g. ratecount 12 plus ratecountmodified
        // 3 shows 15.
        int ratecount = movieRatedata.getRatecount()+movieRatedata.getRatecountmodified();
        mangerPoint.setText(ratecount+"位经理评分");
        final LinearLayout area = (LinearLayout) findViewById(R.id.getTaskarea);
        TextView task = (TextView) findViewById(R.id.getTasktext);
        // Usertype 0 gets a task button that opens CreateTaskActivity with the movie id, and the
        // add-comment icon is shown; other users get a button opening the task view only when
        // hastask is 1, otherwise the task area is hidden.
        if (mUser.getUsertype() == 0)//影商
        {
            task.setText("提高排片");
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("movieid",movieRatedata.getMovieid());
                    intent.setClass(MovieDetail.this,CreateTaskActivity.class);
                    startActivity(intent);
                }
            });
            filmmakeComment.setVisibility(View.VISIBLE);
        }

        else if(movieRatedata.getHastask() == 1)
        {
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkTask();
                }
            });
        }
        else
            area.setVisibility(View.GONE);

    }

    private void checkTask() {
        Intent intent = new Intent();
        intent.setClass(this, CinemaManagerTaskViewActivity.class);
        startActivity(intent);
    }

    /**
     * Only usertype 1 sees this block: it inflates commendmovieinfo without a parent, fills the
     * count, day time and occupancy, appends it to commendarea and reveals the separator line.
     */
    private void getcommendinfo() {
        if(mUser.getUsertype() == 1) {
            LayoutInflater inflaterCreater = LayoutInflater.from(this);
            View commend = inflaterCreater.inflate(R.layout.commendmovieinfo, null);
            TextView recommendCount = (TextView) commend.findViewById(R.id.recommendCount);
            TextView mDayTime = (TextView) commend.findViewById(R.id.mDayTime);
            TextView occypancy = (TextView) commend.findViewById(R.id.occupancy);
            recommendCount.setText(movieRatedata.getCommendshownum() + "");
            mDayTime.setText(movieRatedata.getCommenddaytime());
            occypancy.setText(movieRatedata.getOccupancy() + "");

            final LinearLayout area = (LinearLayout) findViewById(R.id.commendarea);
            TextView line = (TextView) findViewById(R.id.line);
            line.setVisibility(View.VISIBLE);
            area.addView(commend);
        }

    }


    private void getcommentlist(final int type) {
        MovieCommentInterface movieCommentInterface = new MovieCommentInterface();
        // Sends movie id, current page, the fixed page size, user id and user type; the callback
        // decides how to merge the result based on type.
        new WebService<List<MovieComments>>(this,movieCommentInterface,movieRatedata.getMovieid(),page,Code.Page.moviecommentcount,mUser.getUserid(),mUser.getUsertype()) {

            @Override
            public void onComplete(List<MovieComments> tResult) {

                if(tResult!=null&&tResult.size()!=0)
                {
                    if (type == reload)
                    {
                        // A reload swaps in the returned list object, which is why commentlistshow
                        // hands the list to the adapter again.
                        movieCommentsList = null;
                        movieCommentsList = tResult;
                        swiperefreshlayout.setRefreshing(false);
                        Log.i(TAG,"onComplete: 重新加载有数据");
                    }
                    else
                    {
                        // A load-more before any successful reload starts the list with its rows.
                        if (movieCommentsList == null)
                            movieCommentsList = tResult;
                        else
                            movieCommentsList.addAll(tResult);
                        movieComment.loadCompleted();
                        Log.i(TAG,"onComplete: 下拉有数据");
                    }

                    // The page advances only when rows arrived, so the next load-more continues
                    // after this page.
                    page++;
                    commentlistshow();
                }
                else {
                    // Null or empty replies only stop the active indicator; the shown list and
                    // page stay as they were.
                    if (type == reload)
                    {
                        swiperefreshlayout.setRefreshing(false);
                    }
                    else
                    {
                        movieComment.loadCompleted();
                        Log.i(TAG,"onComplete: 下拉无数据");

                    }
                }
            }
        }.getOtherData();
    }

    /**
     * Creates the adapter once, routing its thumb-up hook to addorcancelthumbup; later calls pass
     * the current list with setData, since a reload may have replaced the list object.
     */
    private void commentlistshow() {

        if (adapter == null)
        {
            adapter = new MovieCommentsAdapter(this,movieCommentsList) {
                @Override
                public void thumpup(int pos) {
                    addorcancelthumbup(pos);
                }
            };
            movieComment.setAdapter(adapter);
        }
        else
            adapter.setData(movieCommentsList);

    }

    /**
     * Chooses by the comment's hasthump flag: 0 sends a thumb-up, anything else a cancel. Only a
     * reply with status 0 changes local state, flipping the flag and moving thumbcount by one
     * (e.g. 4 becomes 5 on thumb-up) before redrawing; null or other statuses leave the row
     * unchanged.
     */
    private void addorcancelthumbup(final int pos) {
        if(movieCommentsList.get(pos).getHasthump() == 0)//点赞
        {
            SetMovieCommentThumpInterface smcti = new SetMovieCommentThumpInterface();
            new WebService<Answer>(this,smcti,mUser.getUserid(),mUser.getUsertype(),movieCommentsList.get(pos).getId()) {
                @Override
                public void onComplete(Answer tResult) {
                    if(tResult == null)
                        return;

                    if(tResult.getStatus() == 0){
                        ToastDialog.show(MovieDetail.this,"点赞成功");
                        movieCommentsList.get(pos).setHasthump(1);
                        movieCommentsList.get(pos).setThumbcount(movieCommentsList.get(pos).getThumbcount()+1);
                        adapter.notifyDataSetChanged();

                    }
                }
            }.getOtherData();
        }
        else//取消点赞
        {
            cancelMovieCommentThumpInterface cmcti = new cancelMovieCommentThumpInterface();
            new WebService<Answer>(this, cmcti, mUser.getUserid(), mUser.getUsertype(), movieCommentsList.get(pos).getId()) {
                @Override
                public void onComplete(Answer tResult) {
                    if (tResult == null)
                        return;

                    if (tResult.getStatus() == 0 ) {
                        ToastDialog.show(MovieDetail.this, "取消点赞");
                        movieCommentsList.get(pos).setHasthump(0);
                        movieCommentsList.get(pos).setThumbcount(movieCommentsList.get(pos).getThumbcount()-1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }.getOtherData();
        }
    }


    private void showShare() {

    }
    /**
     * Reports the share-movie daily task for the current user; the reply is not used.
     */
    private void CompleteDaytask()
    {
        CompleteDaytaskInterface cdi = new CompleteDaytaskInterface();
        new WebService<Answer>(mContext, cdi, mUser.getUserid(), Code.daytask.sharemovie) {
            @Override
            public void onComplete(Answer tResult) {

            }
        }.getOtherData();
    }


    /**
     * 添加电影评论返回值后,返回到电影详情这个页面
     * */
    @Override
    protected void onActivityResult(int CurrentCode, int ResultCode, Intent intent) {
        // Acts only on the add-comment request finishing with RESULT_OK. Usertype 1 returns
        // without posting; otherwise the text from the "value" extra is posted with the user's id,
        // nickname and type and the movie id. Status 0 reloads from page 1 so the new comment
        // shows, and status 1 shows the server's description as a toast.
        if (CurrentCode == Code.CommentCode.FilmmakerAddCommentRequestCode)
        {
                if (ResultCode == RESULT_OK)
                {
                    if(mUser.getUsertype() == 1)
                        return;
                    setMovieCommentInterface  setMovieCommentInterface = new setMovieCommentInterface();
                    new WebService<Answer>(MovieDetail.this, setMovieCommentInterface,
                            mUser.getUserid(),mUser.getNickname(),mUser.getUsertype(),
                            intent.getExtras().getString("value"),null,movieRatedata.getMovieid(),null,null) {
                        @Override
                        public void onComplete(Answer tresult) {
                            if(tresult == null)
                                return;

                            if(tresult.getStatus() == 0)
                            {
                                page = 1;
                                getcommentlist(reload);
                            }
                            if(tresult.getStatus() == 1)
                            {
                                ToastDialog.show(mContext,tresult.getDesc());
                            }

                        }
                    }.getOtherData();
                }
        }
    }


}
