/*
 * Home tab that shows the user's header card above a paged, pull-to-refresh list of movies.
 * onCreateView binds the views, initView builds the header and wires the list, and getuserData
 * fetches task counts that userinfoshow writes into the header. getmovieDate fetches movie pages:
 * type reload replaces movieLists and stops the pull spinner, type refresh appends and ends the
 * list's load-more state, and page advances after each non-empty result. The header's labels,
 * click targets and badges differ between usertype 0 and any other value. Results from
 * CommendMovie come back through onActivityResult and update the matching row.
 */
package com.raldaren.film.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.SingleWebviewActivity;
import com.raldaren.film.activity.index.CommendMovie;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.activity.index.MovieDetail;
import com.raldaren.film.activity.me.MyGradeActivity;
import com.raldaren.film.activity.my.UserInfoActivity;
import com.raldaren.film.activity.movie.movieOrderDataActivity;
import com.raldaren.film.activity.task.CinemaManagerTaskViewActivity;
import com.raldaren.film.activity.task.CreateTaskActivity;
import com.raldaren.film.activity.task.FilmmakerTaskViewActivity;
import com.raldaren.film.adapter.MovieListAdapter;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.film.entity.Task;
import com.raldaren.film.entity.TaskListCount;
import com.raldaren.film.fragment.base.ButtKnifeUnbindFragment;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.task.GetFilmListInterface;
import com.raldaren.film.webintenface.task.GetTaskListCountInterface;
import com.raldaren.film.widget.AutoListView;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AipaipianFragment extends ButtKnifeUnbindFragment {

    private static final String TAG = "电影列表--------";

    @BindView(R.id.listview1)
    AutoListView listview1;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.demo_swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    private MovieListAdapter adapter;
    private TextView tvText;
    private TextView tvUnAudit;//待审核
    private TextView tvGrade;//积分
    private User mUser;
    private IndexActivity mActivity;
    private List<Task> tasks = new ArrayList<>();

    private List<MovieRate> movieLists = new ArrayList<>();
    private ImageView ivHead;
    private TextView tvName;
    /**
     * Values passed as desiretype to CommendMovie: 1 for desire, 2 for not desire.
     */
    private int desire = 1;
    private int notdesire = 2;
    /**
     * Request code that setdesire sends and onActivityResult checks.
     */
    private int commentMoviePage = 100;
    /**
     * Next page number to request. It starts at 1, pull-to-refresh resets it to 1, and only a
     * non-empty page advances it.
     */
    private int page = 1;
    /**
     * Type codes for getmovieDate: reload replaces the list, and refresh appends the next page for
     * load-more.
     */
    private int reload = 1;
    private int refresh = 2;
    private TextView ivApprove;
    private ImageView mIvV;
    private TextView tvTotalNum;
    private TextView cangettask;
    private TextView tvLaunchOrAcceptNum;
    private TextView tvHadPay;
    private TaskListCount taskListCount;
    /**
     * The four count views in the header whose text initText restyles after each count update.
     */
    private List<TextView> textViewLists = new ArrayList<>();
    private RelativeLayout.LayoutParams refreshlp;
    private int headHeight;
    private int refreshTopMargin;
    private LinearLayout mytask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // The view is inflated and the fields below are set on every creation, including
        // recreation from saved state.
        {
            // The host is cast to IndexActivity, so attaching this fragment to any other activity
            // throws a ClassCastException here.
            mActivity = (IndexActivity) getActivity();
            view=inflater.inflate(R.layout.fragment_film_index,container,false);
            // Binding must come before initView, which uses llHead, swiperefreshlayout and
            // listview1.
            unbinder = ButterKnife.bind(this, view);
            // mUser must be non-null here, because initView and every request read from it without
            // checks.
            mUser = Session.getInstance().getUser();
            initView();
            getuserData();
        }
        return view;
    }

    private void initView() {
        View mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.index_head_view2, null);
        ivHead = (ImageView) mHeadView.findViewById(R.id.iv_head);
        tvName = (TextView) mHeadView.findViewById(R.id.tvName);
        tvGrade = (TextView) mHeadView.findViewById(R.id.tvGrade);
        tvUnAudit = (TextView) mHeadView.findViewById(R.id.tvUnAudit);
        TextView tvLaunchOrAccept = (TextView) mHeadView.findViewById(R.id.tvLaunchOrAccept);
        tvText = (TextView) mHeadView.findViewById(R.id.tv_text);
        tvTotalNum = (TextView) mHeadView.findViewById(R.id.tvTotalNum);
        cangettask = (TextView) mHeadView.findViewById(R.id.cangettask);

        tvLaunchOrAcceptNum = (TextView) mHeadView.findViewById(R.id.tvLaunchOrAcceptNum);
        tvHadPay = (TextView) mHeadView.findViewById(R.id.tvHadPay);
        TextView tvHadPaydes = (TextView) mHeadView.findViewById(R.id.tvHadPaydes);
        TextView tvUnAuditdes = (TextView) mHeadView.findViewById(R.id.tvUnAuditdes);

        mytask= (LinearLayout) mHeadView.findViewById(R.id.mytask);

        textViewLists.add(tvGrade);
        textViewLists.add(tvLaunchOrAcceptNum);
        textViewLists.add(tvUnAudit);
        textViewLists.add(tvHadPay);

        ScreenTools screenTools = new ScreenTools(mActivity);
        // Height in pixels equal to 448/1208 of the screen height minus 44dp. For example, a
        // 1920px screen at density 3 gives (1920 - 132) * 448 / 1208 ≈ 663.
        headHeight = (int) ((screenTools.getHeight() - (44 * screenTools.getDensity())) * 448 / 1208);

        ivApprove = (TextView) mHeadView.findViewById(R.id.iv_approve);
        mIvV = (ImageView) mHeadView.findViewById(R.id.iv_v);

        LinearLayout filemaketask = (LinearLayout) mHeadView.findViewById(R.id.filemaketask);
        RelativeLayout mangertaskarea = (RelativeLayout) mHeadView.findViewById(R.id.mangertaskarea);
        LinearLayout mangertask = (LinearLayout) mHeadView.findViewById(R.id.mangertask);
        llHead.addView(mHeadView);



        HeadImgTool.loadHeadImage(getActivity(), mUser.getHeadimg(), ivHead);
        tvName.setText(mUser.getNickname());
        addClickListener(ivHead, UserInfoActivity.class);
        addClickListener(tvGrade, MyGradeActivity.class);

        // usertype 0 gets published, pending and paid labels, the filemaketask block and
        // CreateTaskActivity on the task area. Any other usertype gets received, in-review and
        // done labels, the mangertask block and a verification badge.
        if(mUser.getUsertype()==0){
            addClickListener(mytask,FilmmakerTaskViewActivity.class);
            tvLaunchOrAccept.setText("已发布");
            tvUnAuditdes.setText("待审核");
            tvHadPaydes.setText("已支付");
            mIvV.setVisibility(View.GONE);
            ivApprove.setVisibility(View.GONE);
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
        }else{
            addClickListener(mytask,CinemaManagerTaskViewActivity.class);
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

            // userstatus 1 shows the V badge; any other status hides it and greys the approve
            // label as unverified.
            int identify = mUser.getUserstatus();
            if (identify != 1) {
                mIvV.setVisibility(View.GONE);
                ivApprove.setText("未认证");
                ivApprove.setBackgroundResource(R.drawable.gray_border);
                ivApprove.setTextColor(ContextCompat.getColor(mActivity, R.color.graytext));
            } else {
                mIvV.setVisibility(View.VISIBLE);
            }
        }


        swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // 24dp, converted to pixels, sets where the spinner stops when it is pulled down.
        int distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        swiperefreshlayout.setProgressViewOffset(false, 0, distance);

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    @Override
                                                    public void onRefresh() {
                                                        Log.i("更新数据", "更新数据 ");
                                                        // page must be reset before the request, because
                                                        // getmovieDate sends the current page and reload
                                                        // replaces the whole list with that page's result.
                                                        page = 1;
                                                        getmovieDate(reload);
                                                        getuserData();
                                                    }
                                                }
        );

        // Posted to the view's queue so that the spinner is turned on and the current page is
        // requested in reload mode after onCreateView returns. Counts are not fetched here because
        // onCreateView already calls getuserData.
        swiperefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                swiperefreshlayout.setRefreshing(true);
                getmovieDate(reload);
            }
        });

        listview1.setloadInterface(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                Log.i("加载数据", "加载数据 ");
                // Load-more asks for the page held in page, which the last non-empty result
                // already advanced.
                getmovieDate(refresh);
            }
        });

        listview1.setOnItemClickListerInterface(new AutoListView.OnItemClickLister() {
            @Override
            public void OnItemClick(int potion) {
                Intent intent = new Intent(mActivity, MovieDetail.class);
                Bundle data = new Bundle();
                // The position is used as an index into movieLists, which showmovielist keeps in
                // step with the adapter.
                MovieRate movieinfo = movieLists.get(potion);
                data.putSerializable("movieinfo", (Serializable) movieinfo);
                intent.putExtras(data);
                startActivity(intent);
            }
        });


    }

    /**
     * 返回头像在主页面的位置信息
     *
     * @return 包含位置信息的数组
     */
    public int[] getHeadImgLocation() {
        // Filled with the view's x and y in screen pixels.
        int[] location = new int[2];
        ivHead.getLocationOnScreen(location);
        return location;
    }

    /**
     * 返回头像控件实例
     *
     * @return 头像控件
     */
    public ImageView getHeadImgView() {
        // Returns the same header view whose position getHeadImgLocation measures.
        return ivHead;
    }


    /**
     * Each click starts a fresh intent for the given activity class, with no extras.
     */
    private void addClickListener(View view, final Class<? extends Activity> activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), activity);
                startActivity(intent);
            }
        });
    }

    /**
     * 文字大小
     */
    private void initText(List<TextView> textView) {

        // Each view's text is rebuilt as a span string. The last character, which is the unit
        // suffix set by userinfoshow, is left out of the spans.
        for (TextView view : textView) {
            // Empty text is skipped because the spans below need at least one character.
            if (view.getText().toString().length() < 1) {
                continue;
            }
            SpannableString sp = new SpannableString(view.getText().toString());
            int spLen = sp.length() - 1;
            // A view carrying any tag gets a 100px first character and bold on the characters
            // after it; any other view gets 80px on all but the last character. For "12份" without
            // a tag, spLen is 2, so "12" is 80px and "份" keeps its size.
            if (view.getTag() != null) {
                sp.setSpan(new AbsoluteSizeSpan(100), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.BOLD), 1, spLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                sp.setSpan(new AbsoluteSizeSpan(80), 0, spLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(sp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    //获取电影列表
    private void getmovieDate(final int type) {
        // The request sends the user id, the user type, the current page and a page size of 6.
        GetFilmListInterface gfli = new GetFilmListInterface();
        WebService ws = new WebService<List<MovieRate>>(mActivity, gfli, new Object[]{mUser.getUserid(), mUser.getUsertype(), page, 6}) {
            @Override
            public void onComplete(List<MovieRate> result) {
                if (result != null && result.size() != 0) {
                    // Reload swaps in the returned list and stops the pull spinner, while
                    // load-more appends and clears the list's loading state. page advances only on
                    // a non-empty page, so an empty page can be requested again.
                    if (type == reload) {
                        movieLists = null;
                        movieLists = result;
                        swiperefreshlayout.setRefreshing(false);
                    } else {
                        movieLists.addAll(result);
                        listview1.loadCompleted();
                    }
                    page++;
                    //用这个数据更新列表
                    showmovielist();
                } else {
                    // A null or empty page still ends whichever progress indicator started the
                    // request, leaving the list and page as they were.
                    if (type == reload) {
                        swiperefreshlayout.setRefreshing(false);
                    } else {
                        listview1.loadCompleted();
                    }
                }
            }
        };
        ws.getOtherData();
    }

    //获取用户相关信息
    private void getuserData() {

        GetTaskListCountInterface gtlci = new GetTaskListCountInterface();
        WebService ws = new WebService<TaskListCount>(mActivity, gtlci, new Object[]{mUser.getUserid(), mUser.getUsertype()}) {
            @Override
            public void onComplete(TaskListCount result) {
                // A null result keeps the previous counts; userinfoshow relies on taskListCount
                // already being set.
                if (result != null) {
                    taskListCount = result;
                    userinfoshow();
                }

            }
        };
        ws.getOtherData();

    }


    private void showmovielist() {
        // The adapter is built only once. Its callbacks read the movieLists field when they run,
        // so they see the current list after a reload replaces it.
        if (adapter == null) {
            adapter = new MovieListAdapter(mActivity, movieLists) {
                @Override
                public void upMovie(int potion) {
                    Intent intent = new Intent();
                    int movieid = movieLists.get(potion).getMovieid();
                    intent.putExtra("movieid", movieid);
                    intent.setClass(mActivity, CreateTaskActivity.class);
                    startActivity(intent);
                }

                @Override
                public void desireBtn(int potion) {
                    setdesire(desire, potion);
                }

                @Override
                public void notdesireBtn(int potion) {
                    setdesire(notdesire, potion);
                }

                @Override
                public void showmoviedata(int potion) {
                    int movieid = movieLists.get(potion).getMovieid();
                    Intent intent = new Intent(mActivity, movieOrderDataActivity.class);
                    intent.putExtra("movieid", movieid);
                    startActivity(intent);
                }

                @Override
                public void mangertoTask(int potion) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CinemaManagerTaskViewActivity.class);
                    startActivity(intent);
                }
            };

            listview1.setAdapter(adapter);
        } else {
            //数据改变时 更新数据
            adapter.setData(movieLists);
        }


    }

    /**
     * Writes the counts for the current usertype into the header, then restyles the four count
     * views. Setting plain strings first drops the spans from the previous run, so initText starts
     * from unstyled text.
     */
    private void userinfoshow() {
        if (mUser.getUsertype() == 0) {
            tvText.setText("影城正在等待排片");
            tvTotalNum.setText(taskListCount.getMoviemangerNum() + "家");

            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mActivity, SingleWebviewActivity.class);
                    intent.putExtra("title","等待排片");
                    // The page URL joins the domain1 string resource, a fixed path, and query
                    // parameters for the user id and the number of waiting cinemas.
                    intent.putExtra("url",mActivity.getString(R.string.domain1)+"assets/waitingTaskStudios.html?userid="+mUser.getUserid()+"&mangernum="+taskListCount.getMoviemangerNum());
                    startActivity(intent);
                }
            });

            tvUnAudit.setText(taskListCount.getFauditing() + "份");
            tvLaunchOrAcceptNum.setText(taskListCount.getFpublished() + "份");
            tvHadPay.setText(taskListCount.getFpayed() + "份");
        } else {
            tvText.setText("片方/发行加入");
            tvTotalNum.setText("已有" + taskListCount.getFilemakerUnm() + "家");
            cangettask.setText(taskListCount.getMnewtask() + "份任务");


            tvUnAudit.setText(taskListCount.getMauditing() + "个");
            tvLaunchOrAcceptNum.setText(taskListCount.getMrecieved() + "个");
            tvHadPay.setText(taskListCount.getMcomplished() + "个");
        }
        tvGrade.setText(mUser.getUserpoints() + "分");
        initText(textViewLists);
    }

    /**
     * Subtracts point from the held user's total and shows the bare number, without the unit
     * suffix or the restyling that userinfoshow applies.
     */
    public void showGrade(int point) {
        mUser.setUserpoints(mUser.getUserpoints() - point);
        tvGrade.setText("" + mUser.getUserpoints());
    }

    //想要不想要的操作
    private void setdesire(int desiretype, int potion) {
        Intent intent = new Intent(mActivity, CommendMovie.class);
        intent.putExtra("desiretype", desiretype);
        intent.putExtra("movieid", potion);
        // The result comes back in onActivityResult under commentMoviePage.
        startActivityForResult(intent, commentMoviePage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; other request codes and cancelled results are ignored.
        if (resultCode == -1 && requestCode == commentMoviePage) {
            int movieid = data.getIntExtra("movieid", 0);
            // 0 is the default for a missing extra, so it is treated as no movie.
            if (movieid == 0) {
                return;
            }

            //根据iterm id进行逐个循环
            int len = movieLists.size();
            // Only the first movie with the matching id is marked as commented and has its rate
            // count raised by one.
            for (int i = 0; i < len; i++) {
                MovieRate mr = movieLists.get(i);
                if (mr.getMovieid() == movieid) {
                    //更改这个评论的状态
                    movieLists.get(i).setHascomment(1);
                    //评论数加一
                    movieLists.get(i).setRatecount(mr.getRatecount() + 1);
                    break;
                }

            }
            //重新加载
            showmovielist();
        }
    }
}
