/*
 * Drives a home screen that fills a header card from a user-stats request and a movie list from a
 * paged film request, both sent through WebService with the session user's id and type.
 * onCreateView binds views, builds the header in initView and starts the stats request. initView
 * then posts the first page load and wires two more paths: pull-to-refresh resets page to 1 and
 * repeats both requests, and the list's bottom load appends the next page. The page field is state
 * shared by these paths, and movie actions open other screens whose comment results come back
 * through onActivityResult.
 */
package com.raldaren.film.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.task.CinemaManagerTaskViewActivity;
import com.raldaren.film.activity.TaskViewActivity;
import com.raldaren.film.activity.index.CommendMovie;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.activity.index.MovieDetail;
import com.raldaren.film.activity.me.MyGradeActivity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.film.activity.movie.movieOrderDataActivity;
import com.raldaren.film.activity.my.UserInfoActivity;
import com.raldaren.v2.account.Session;
import com.raldaren.film.activity.task.CreateTaskActivity;
import com.raldaren.film.adapter.MovieListAdapter;
import com.raldaren.film.entity.Index;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.film.entity.Task;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.task.CinameGetTaskListInterface;
import com.raldaren.film.webintenface.task.GetFilmListInterface;
import com.raldaren.film.webintenface.task.GetTaskInterface;
import com.raldaren.film.widget.AutoListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of the slide index. It shows a header card with user stats over a paged movie list, and
 * it only works when hosted by IndexActivity, since onCreateView casts the host to that
 * type.
 */
public class FilmIndexFragment extends Fragment {

    private static final String TAG = "电影列表--------";
    private IndexActivity mActivity;
    @Bind(R.id.listview1)
    AutoListView listview1;
    private int refreshTopMargin;
    private MovieListAdapter adapter;
    private List<Task> tasks = new ArrayList<>();
    private List<MovieRate> movieLists = new ArrayList<>();
    private Index mIndex;
    @Bind(R.id.llHead)
    LinearLayout llHead;
    @Bind(R.id.demo_swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * desireBtn passes 1 and notdesireBtn passes 2 to setdesire, which sends the value to
     * CommendMovie as the desiretype extra.
     */
    private int desire = 1;
    private int notdesire = 2;
    /**
     * Request code for CommendMovie; onActivityResult acts only when this code returns with a
     * success result.
     */
    private int commentMoviePage = 100;

    private User mUser;
    /**
     * Next page number to request. A successful reload sets it to 2 and each non-empty bottom load
     * adds one.
     */
    private int page = 1;

    private RelativeLayout.LayoutParams refreshlp;

    private TextView tvName;
    private TextView tvText;
    private TextView tvGrade;
    private TextView tvUnAudit;
    private TextView tvLaunchOrAcceptNum;
    private TextView tvHadPay;
    private TextView ivApprove;
    private ImageView mIvV;
    private TextView tvTotalNum;
    private TextView cangettask;
    private LinearLayout mytask;
    private ImageView ivHead;
    /**
     * The four stat counters whose first character initText enlarges after each stats update.
     */
    private List<TextView> textViewLists = new ArrayList<>();
    private int headHeight;

    /**
     * reload marks a first-page load that replaces the list and stops the swipe spinner, while
     * refresh marks a bottom load that appends and finishes the list's footer.
     */
    private int reload = 1;//下拉刷新页面
    private int refresh = 2;//列表上滑刷新

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated, bound and loaded on every creation, including after a state
        // restore.
        View view = null;
        // mActivity serves as the context for every request, inflation and intent below.
        mActivity = (IndexActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_film_index, container, false);
        ButterKnife.bind(this, view);
        // The user is read once per view creation and dereferenced without a null check
        // throughout, so a session user must exist here.
        mUser = Session.getInstance().getUser();
        initView();
        // The stats request starts here, while the first movie page starts from the post in
        // initView.
        getuserData();
        return view;
    }

    private void initView() {
        // The header is inflated without a parent and only then added to llHead, so the layout
        // attributes on its root are not applied at inflation.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.index_head_view2, null);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tvName);
        tvText = (TextView) view.findViewById(R.id.tv_text);
        tvGrade = (TextView) view.findViewById(R.id.tvGrade);
        tvUnAudit = (TextView) view.findViewById(R.id.tvUnAudit);
        TextView tvLaunchOrAccept = (TextView) view.findViewById(R.id.tvLaunchOrAccept);

        tvTotalNum = (TextView) view.findViewById(R.id.tvTotalNum);
        cangettask = (TextView) view.findViewById(R.id.cangettask);
        tvLaunchOrAcceptNum = (TextView) view.findViewById(R.id.tvLaunchOrAcceptNum);
        tvHadPay = (TextView) view.findViewById(R.id.tvHadPay);
        TextView tvHadPaydes = (TextView) view.findViewById(R.id.tvHadPaydes);
        TextView tvUnAuditdes = (TextView) view.findViewById(R.id.tvUnAuditdes);
        mytask = (LinearLayout) view.findViewById(R.id.mytask);//我的任务
        textViewLists.add(tvGrade);
        textViewLists.add(tvLaunchOrAcceptNum);
        textViewLists.add(tvUnAudit);
        textViewLists.add(tvHadPay);
        //计算头部高度
        ScreenTools screenTools = new ScreenTools(mActivity);
        headHeight = (int) ((screenTools.getHeight() - 44 * screenTools.getDensity()) * 448 / 1208);

        ivApprove = (TextView) view.findViewById(R.id.iv_approve);//认证标识
        mIvV = (ImageView) view.findViewById(R.id.iv_v);
        LinearLayout filemaketask = (LinearLayout) view.findViewById(R.id.filemaketask);
        RelativeLayout mangertaskarea = (RelativeLayout) view.findViewById(R.id.mangertaskarea);
        LinearLayout mangertask = (LinearLayout) view.findViewById(R.id.mangertask);
        llHead.addView(view);//动态加入头布局
        //初始化数据
        //头像显示
        HeadImgTool.loadHeadImage(this.getActivity(), mUser.getHeadimg(), ivHead);
        tvName.setText(mUser.getNickname());
        //绑定监听器
        addClickListener(ivHead, UserInfoActivity.class);
        addClickListener(tvGrade, MyGradeActivity.class);

        // Usertype 0 gets the task-creation header with its own labels and both badges hidden. Any
        // other value gets the manager variant, whose badge depends on userstatus.
        if (mUser.getUsertype() == 0) {
            addClickListener(mytask, TaskViewActivity.class);
            tvLaunchOrAccept.setText("已发布");
            tvUnAuditdes.setText("待审核");
            tvHadPaydes.setText("已支付");
            mIvV.setVisibility(View.GONE);
            ivApprove.setVisibility(View.GONE);
            //添加监听器
            filemaketask.setVisibility(View.VISIBLE);
            mangertask.setVisibility(View.GONE);
            mangertaskarea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CreateTaskActivity.class);
                    startActivity(intent);
                }
            });

        } else {
            addClickListener(mytask, CinemaManagerTaskViewActivity.class);
            tvLaunchOrAccept.setText("已领取");
            tvUnAuditdes.setText("审核中");
            tvHadPaydes.setText("已完成");
            filemaketask.setVisibility(View.GONE);
            mangertask.setVisibility(View.VISIBLE);
            mangertaskarea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CinemaManagerTaskViewActivity.class);
                    startActivity(intent);
                }
            });

            // Only userstatus 1 shows the V badge; any other status hides it and turns the approve
            // label grey with the unapproved text.
            if (mUser.getUserstatus() != 1) {
                mIvV.setVisibility(View.GONE);
                ivApprove.setText("未认证");
                ivApprove.setBackgroundResource(R.drawable.gray_border);
                ivApprove.setTextColor(ContextCompat.getColor(mActivity, R.color.graytext));
            } else {
                mIvV.setVisibility(View.VISIBLE);
            }
        }
        swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // 设置刷新的时候，圆圈的出现的起始点和终点
        swiperefreshlayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i("更新数据", "更新数据 ");
                // Resetting page first makes this reload request page 1, and the header stats are
                // refreshed alongside.
                page = 1;
                getmovieDate(reload);
                getuserData();
            }
        });

        // Posting defers setRefreshing(true) until the layout has been attached, so the spinner
        // shows for the first load.
        swiperefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                swiperefreshlayout.setRefreshing(true);
                getmovieDate(reload);
                // The request's arguments were already built with page 1, so bumping page here
                // only means a bottom load before the first reply asks for page 2.
                page = 2;
            }
        });

        // Bottom loads send the current page without resetting it, and getmovieDate advances it
        // only when a non-empty page arrives.
        listview1.setloadInterface(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                Log.i("加载数据", "加载数据 ");
                getmovieDate(refresh);
            }
        });
    }


    /**
     * Fills x then y from getLocationOnScreen, so the values match the avatar's real position only
     * after it has been laid out.
     */
    public int[] getHeadImgLocation() {
        int[] location = new int[2];
        ivHead.getLocationOnScreen(location);
        return location;
    }

    public ImageView getHeadImgView() {
        return ivHead;
    }


    /**
     * Each call installs a new listener that starts the given activity, replacing any listener the
     * view already had.
     */
    private void addClickListener(View v, final Class<? extends Activity> classes) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), classes);
                startActivity(intent);
            }
        });
    }

    /**
     * Enlarges the first character of each counter: 100px bold when the view has a tag, else 80px.
     * For a grade of 85 followed by its unit, only the 8 is enlarged. Empty texts are skipped,
     * because a span over 0 to 1 would fall outside them.
     */
    private void initText(List<TextView> tvs) {
        for (TextView textView : tvs) {
            if (textView.getText().toString().length() < 1) {
                continue;
            }
            SpannableString styledText = new SpannableString(textView.getText().toString());
            if (textView.getTag() != null) {
                styledText.setSpan(new AbsoluteSizeSpan(100), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                styledText.setSpan(new AbsoluteSizeSpan(80), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(styledText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three bound fields once their views are gone.
        ButterKnife.unbind(this);
    }


    /**
     * Requests 30 movies from the current page for the session user. The arguments are read when
     * the request is built, so changing page afterwards does not affect it.
     */
    private void getmovieDate(final int type) {
        GetFilmListInterface _intface = new GetFilmListInterface();
        new WebService<List<MovieRate>>(mActivity, _intface, new Object[]{mUser.getUserid(),
                mUser.getUsertype(), page, 30

        }) {

            @Override
            public void onComplete(List<MovieRate> result) {
                // A null or empty page finishes whichever indicator started the load and leaves
                // both page and movieLists unchanged.
                if (result == null || result.size() == 0) {
                    if (type == reload) {
                        swiperefreshlayout.setRefreshing(false);
                    } else {
                        listview1.loading();
                        listview1.loadCompleted();
                    }

                } else {
                    if (type == reload) {
                        // A reload swaps movieLists for the result object, which is why
                        // showmovielist hands the list back to the adapter through setData.
                        // Example: a refresh returning 30 items sets page to 2, and two non-empty
                        // bottom loads then request pages 2 and 3, leaving page at 4.
                        movieLists = null;
                        movieLists = result;
                        swiperefreshlayout.setRefreshing(false);
                        page = 2;
                    } else {
                        // Appends to whatever list is current; after a reload that is the result
                        // list itself.
                        movieLists.addAll(result);
                        listview1.loadCompleted();
                        page++;
                    }

                    showmovielist();
                }
            }
        }.getOtherData();
    }


    private void getuserData() {
        // Type 0 ignores a null result, while the other branch sends an extra 0 argument and still
        // calls userinfoshow on null, which then does nothing.
        if (mUser.getUsertype() == 0) {//index中有影城，任务信息
            GetTaskInterface _Interface = new GetTaskInterface();
            new WebService<Index>(mActivity, _Interface, new Object[]{mUser.getUserid(), mUser
                    .getUsertype()}) {
                @Override
                public void onComplete(Index result) {
                    if (result != null) {
                        mIndex = result;
                        userinfoshow();
                    }
                }
            }.getOtherData();
        } else {
            CinameGetTaskListInterface _Interface = new CinameGetTaskListInterface();
            new WebService<Index>(mActivity, _Interface, new Object[]{mUser.getUserid(),
                    mUser.getUsertype(), 0}) {
                @Override
                public void onComplete(Index result) {
                    mIndex = result;
                    if (mIndex != null) {
                        tvTotalNum.setText(mIndex.getCount() + "家");
                    }
                    userinfoshow();
                }
            }.getOtherData();
        }
    }

    private void showmovielist() {
        // The adapter is created once and later gets the current list through setData. Its
        // callbacks read the movieLists field at click time, so after a reload they index the new
        // list.
        if (adapter == null) {
            adapter = new MovieListAdapter(mActivity, movieLists) {
                @Override
                public void upMovie(int position) {

                    Intent intent = new Intent();
                    // position indexes the fragment's movieLists, which setData keeps aligned with
                    // what the adapter shows.
                    intent.putExtra("movieid", movieLists.get(position).getMovieid());
                    intent.setClass(mActivity, CreateTaskActivity.class);
                    startActivity(intent);
                }

                @Override
                public void desireBtn(int movieid) {
                    setdesire(desire, movieid);

                }

                @Override
                public void notdesireBtn(int movieid) {
                    setdesire(notdesire, movieid);

                }

                @Override
                public void checkDetail(int position) {
                    Intent intent = new Intent(mActivity, MovieDetail.class);
                    Bundle bundle = new Bundle();
                    // The Serializable cast is checked at click time, when the extra is added.
                    bundle.putSerializable("movieinfo", (Serializable) movieLists.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void showmoviedata(int position) {
                    int movieid = movieLists.get(position).getMovieid();
                    Intent intent = new Intent(mActivity, movieOrderDataActivity.class);
                    intent.putExtra("movieid", movieid);
                    startActivity(intent);
                }

                @Override
                public void mangertoTask(int position) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CinemaManagerTaskViewActivity.class);
                    startActivity(intent);
                }
            };
            listview1.setAdapter(adapter);
        } else {
            adapter.setData(movieLists);
        }

    }

    /**
     * Does nothing until a stats result exists. The grade comes from the session user and the
     * other counters from mIndex, and only the non-zero type fills the task count.
     */
    private void userinfoshow() {
        if (mIndex != null) {
            if (mUser.getUsertype() == 0) {
                tvText.setText("影城认证加入");
            } else {
                tvText.setText("片方/发行加入");
                cangettask.setText(mIndex.getCangettask() + "份任务");
            }
            tvTotalNum.setText(mIndex.getCount() + "家");
            tvGrade.setText(mUser.getUserpoints() + "分");
            tvUnAudit.setText(mIndex.getAudited() + "个");
            tvLaunchOrAcceptNum.setText(mIndex.getReceived() + "个");
            tvHadPay.setText(mIndex.getPayed() + "个");
            initText(textViewLists);
        }

    }

    /**
     * Subtracts from the user's points and shows the bare number, without the unit or the enlarged
     * first digit that userinfoshow applies. Example: 120 points with subGrade 20 shows 100.
     */
    public void showGrade(int subGrade) {
        mUser.setUserpoints(mUser.getUserpoints() - subGrade);
        tvGrade.setText(mUser.getUserpoints() + "");
    }


    /**
     * The chosen option and movie id go to CommendMovie, and its reply comes back under
     * commentMoviePage.
     */
    private void setdesire(int desiretype, int movieid) {
        Intent intent = new Intent(mActivity, CommendMovie.class);
        intent.putExtra("desiretype", desiretype);
        intent.putExtra("movieid", movieid);
        startActivityForResult(intent, commentMoviePage);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A missing movieid extra reads as 0 and is ignored.
        if (resultCode == -1 && requestCode == commentMoviePage) {
            int movieid = data.getIntExtra("movieid", 0);
            if (movieid != 0) {
                int len = movieLists.size();
                MovieRate mr;
                // Only the first row with that id is marked commented and has its rate count
                // raised by one. If no row matches, the list is redrawn unchanged.
                for (int i = 0; i < len; i++) {
                    mr = movieLists.get(i);
                    if (mr.getMovieid() == movieid) {
                        movieLists.get(i).setHascomment(1);
                        movieLists.get(i).setRatecount(mr.getRatecount() + 1);
                        break;
                    }
                }
                showmovielist();
            }
        }
    }
}
