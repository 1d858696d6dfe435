/*
 * Pages through the session user's tasks with status 3, fetched from the task history service, in
 * a pull-to-refresh LRecyclerView. This class manages its own ButterKnife binding: onCreateView
 * binds and loads page 0, and onDestroyView unbinds. Pull-down resets mPage and reaching the
 * bottom advances it, and both then call getData. Replies replace mTasks on page 0 and extend it
 * otherwise. An OK activity result removes the returned task from mTasks.
 */
package com.raldaren.film.fragment.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.task.FilmmakerTaskViewActivity;
import com.raldaren.film.entity.Task;
import com.raldaren.film.webintenface.task.TaskHistoryInterface;
import com.raldaren.v2.account.Session;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-down and reach-bottom from the list become page requests; the remaining scroll callbacks
 * are empty.
 */
public class TaskViewFragmentWaitPay extends Fragment implements LRecyclerView.LScrollListener {
    @BindView(R.id.rvTask)
    LRecyclerView rvTask;

    /**
     * Recast from getActivity() on every onCreateView, so any other host type fails there. It is
     * also the context for the layout manager and the request.
     */
    private FilmmakerTaskViewActivity mActivity;
    /**
     * Binding from the latest onCreateView. onDestroyView releases it, which sets rvTask to null.
     */
    private Unbinder unbinder;
    private LRecyclerViewAdapter adapter;

    /**
     * Page index starting at 0; a reply seen while it is 0 clears mTasks before adding.
     */
    private int mPage = 0;
    // task status filter sent with the history request
    private int status = 3;
    /**
     * Every task received so far, in page order of arrival.
     */
    private List<Task> mTasks = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rtn = null;
        // The view is inflated and bound on every creation, including after a state restore, before
        // the request below runs.
        mActivity = (FilmmakerTaskViewActivity) getActivity();
        rtn = inflater.inflate(R.layout.fragment_task_view, container, false);
        // rvTask is filled here, so the layout manager and listener calls must follow this line.
        unbinder = ButterKnife.bind(this, rtn);

        rvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        rvTask.setHasFixedSize(true);
        // Routes the list's refresh and bottom events to onRefresh and onBottom.
        rvTask.setLScrollListener(this);
        getData();
        return rtn;
    }

    /**
     * Sends a request with the session user's id and type, the status filter and mPage. It needs a
     * logged-in user, since getUser() is used unchecked.
     */
    private void getData() {
        TaskHistoryInterface webInterface = new TaskHistoryInterface();
        new WebService<List<Task>>(mActivity, webInterface
                , Session.getInstance().getUser().getUserid()
                , Session.getInstance().getUser().getUsertype()
                , status
                , mPage) {

            @Override
            public void onComplete(List<Task> tasks) {
                // mPage is read at reply time. For example, a refresh leaves it at 0 and the list
                // is rebuilt, while one load-more makes it 1 and the tasks are appended.
                if (mPage == 0) {
                    mTasks.clear();
                }
                mTasks.addAll(tasks);
                // onDestroyView's unbind nulls rvTask, so a reply after teardown updates mTasks
                // but skips the indicator.
                if (rvTask != null) {
                    rvTask.refreshComplete();
                }
                show();
            }
        }.getWebData();
    }

    @Override
    public void onRefresh() {
        mPage = 0;
        getData();
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onScrolled(int i, int i1) {

    }

    @Override
    public void onBottom() {
        // Raised before sending, so the first load-more requests page 1.
        mPage++;
        getData();
    }

    @Override
    public void onDestroyView() {
        // Unbinding leaves rvTask null until the next onCreateView, which is why onComplete checks
        // it. The unbinder's own unbind throws if it is called twice.
        super.onDestroyView();
        // The unbinder is set in onCreateView, which inflates on every creation.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with RESULT_OK is acted on, and data should carry a Task under
        // "task".
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Task resultTask = (Task) data.getSerializableExtra("task");
            // Only the first task whose id equals the returned one is removed.
            for (Task task : mTasks) {
                if (task.getTaskid() == resultTask.getTaskid()) {
                    mTasks.remove(task);
                    // The break ends the loop right after removal, so the for-each never advances
                    // over the changed list and ConcurrentModificationException is avoided.
                    break;
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    private void show() {

    }
}
