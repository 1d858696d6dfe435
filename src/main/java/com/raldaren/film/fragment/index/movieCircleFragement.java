/*
 * Builds a feed screen with three category tiles, a banner request and a paged list of live movie
 * data. The three overridden hooks must run in the order initView, initPrepare, initData, since
 * each later one uses the view and widgets stored by the earlier ones. Paging state lives in mPage
 * and the shared movieRates list: each non-empty page is appended and mPage advances, while a
 * pull-to-refresh clears the list and restarts at page 1. Load-more and refresh both go through
 * the same request method, so they share that state.
 */
package com.raldaren.film.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.activity.moviecircle.ArticleListActivity;
import com.raldaren.film.adapter.task.RealtimeMovieInfoAdapter;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.film.fragment.base.BaseLazyFragment;
import com.raldaren.film.sqlmodel.BannerBean;
import com.raldaren.film.webintenface.moviecircel.GetRealtimeMovieInfoListInterface;
import com.raldaren.film.webintenface.moviecircel.getCircleImages;
import com.raldaren.film.widget.AutoListView;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.List;

public class movieCircleFragement extends BaseLazyFragment {
    final String Tag = "movieCircleFragement";
    RealtimeMovieInfoAdapter adapter;
    List<BannerBean> bannerBeanList;
    int screenWidth;
    /**
     * Next page to request, starting at 1; it only advances after a non-empty response, so an
     * empty or null page is asked for again on the next load.
     */
    int mPage = 1;
    AutoListView realtimeinfolist;
    SwipeRefreshLayout swiperefreshlayout;
    private User mUser;
    View view;
    private Activity mContext;
    /**
     * Rows from every loaded page; the adapter is built over this same list, so clearing it and
     * notifying empties the list view.
     */
    List<MovieRate> movieRates = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; a later call returns null and leaves the earlier view
        // in the field.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_movie_circle, container, false);
            ButterKnife.bind(this, view);
        } else {
            return null;
        }
        return view;
    }


    @Override
    protected void initPrepare() {
        mContext = getActivity();
        RelativeLayout digest = view.findViewById(R.id.digest);
        RelativeLayout releasing = view.findViewById(R.id.releasing);
        RelativeLayout material = view.findViewById(R.id.material);
        // Each tile opens the article list with its own type constant passed as the "type" extra.
        addClickListener(digest, Code.moviecircle.digesttype);
        addClickListener(releasing, Code.moviecircle.releasingttype);
        addClickListener(material, Code.moviecircle.materialtype);
        realtimeinfolist = (AutoListView) view.findViewById(R.id.realtimeinfolist);
        swiperefreshlayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        screenWidth = ResHelper.getScreenWidth(mContext);
    }

    @Override
    protected void initData() {
        swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Places the refresh spinner between 0 and 24dp from the top, with 24dp converted to
        // pixels for this screen's density.
        swiperefreshlayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before resetting the page keeps old rows from showing
                // while page 1 loads.
                movieRates.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mPage = 1;
                getRealtimeMovieinfo();
            }
        });
        // Load-more requests the current mPage, which already points past the last page received.
        realtimeinfolist.setloadInterface(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                getRealtimeMovieinfo();
            }
        });

        // The user must be read before getdata, which sends its id and type with the banner
        // request.
        mUser = Session.getInstance().getUser();
        getdata();
        getRealtimeMovieinfo();
    }


    private void getRealtimeMovieinfo() {
        GetRealtimeMovieInfoListInterface grmili = new GetRealtimeMovieInfoListInterface();
        // Sends the current page number and the fixed page size; the callback appends the result
        // to movieRates.
        new WebService<List<MovieRate>>(mContext, grmili, new Object[]{mPage, Code.Page.realtimemovieinfocount}) {
            @Override
            public void onComplete(List<MovieRate> response) {
                // Both loading indicators are reset before the empty check, so an empty last page
                // still stops the spinners.
                realtimeinfolist.loadCompleted();
                swiperefreshlayout.setRefreshing(false);
                if (response == null || response.size() <= 0)
                    return;

                movieRates.addAll(response);
                RealtimeMovieinfoshow();
                // Advanced only here: after pages 1 and 2 both return rows, mPage is 3, so the
                // next load asks for page 3.
                mPage++;
            }
        }.getOtherData();
    }


    private void RealtimeMovieinfoshow() {
        // The adapter is created on the first non-empty page and reused afterwards, being handed
        // the same list again through setData.
        if (adapter == null) {
            adapter = new RealtimeMovieInfoAdapter(mContext, movieRates, R.layout.movie_realtime_info_list_item) {

            };

            realtimeinfolist.setAdapter(adapter);
        } else {
            adapter.setData(movieRates);
        }
    }

    private void getdata() {
        getCircleImages images = new getCircleImages();
        // Banner request keyed by the session user's id and type; a null or empty result leaves
        // bannerBeanList unchanged.
        new WebService<List<BannerBean>>(mContext, images, new Object[]{mUser.getUserid(), mUser.getUsertype()}) {
            @Override
            public void onComplete(List<BannerBean> response) {
                if (response == null || response.size() <= 0)
                    return;
                bannerBeanList = response;
                bannerShow();
            }
        }.getOtherData();
    }

    /**
     * The listener captures type, so each tile keeps its own value.
     */
    private void addClickListener(View view, final int type) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ArticleListActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onInvisible() {
    }

    private void bannerShow() {
        if (bannerBeanList == null)
            return;
    }
}
