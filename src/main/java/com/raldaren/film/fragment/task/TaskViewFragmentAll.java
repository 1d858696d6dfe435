/*
 * Shows the session user's task history for one status, page by page, with task deletion. All
 * setup happens in onCreateView: the view is inflated, bound and configured once, but data is
 * fetched from page 0 on every call. getData appends later pages and replaces the list on page 0,
 * and show() builds the wrapped adapter once. Deletion opens InputActivity with request code 100
 * from the adapter's delTask; a confirmed result calls deleteTask, which removes the task once the
 * server returns 1.
 */
package com.raldaren.film.fragment.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.task.FilmmakerTaskViewActivity;
import com.raldaren.film.activity.vague.InputActivity;
import com.raldaren.film.adapter.TaskViewAdapter;
import com.raldaren.film.entity.Task;
import com.raldaren.film.fragment.base.ButtKnifeUnbindFragment;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.film.webintenface.task.DelTaskInterface;
import com.raldaren.film.webintenface.task.TaskHistoryInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者任务操作View
 */
public class TaskViewFragmentAll extends ButtKnifeUnbindFragment implements LRecyclerView.LScrollListener {

    /**
     * 0 means the first page; getData replaces the list when it is 0 and appends for any higher
     * value.
     */
    private int mPage = 0;
    private int status = 0;
    private List<Task> mTasks = new ArrayList<>();
    private View view = null;
    /**
     * Created on the first show(); onActivityResult and deleteTask call it directly.
     */
    private LRecyclerViewAdapter adapter;
    private User mUser;
    /**
     * Holds the task whose deletion is being confirmed until onActivityResult receives the result
     * for request 100.
     */
    private Task mTask;
    /**
     * Taken by casting the host activity, so this fragment must be hosted by
     * FilmmakerTaskViewActivity.
     */
    private FilmmakerTaskViewActivity mActivity;

    public void setStatus(int status) {
        this.status = status;
    }

    LRecyclerView rvTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            mActivity = (FilmmakerTaskViewActivity) getActivity();
            view = inflater.inflate(R.layout.fragment_task_view, container, false);
            // Binding, view lookup and list setup happen only on the first inflation; a reused
            // view keeps its earlier setup.
            unbinder = ButterKnife.bind(this, view);
            rvTask = view.findViewById(R.id.rvTask);
            rvTask.setLayoutManager(new LinearLayoutManager(mActivity));
            rvTask.setHasFixedSize(true);
            rvTask.setLScrollListener(this);
            mUser = Session.getInstance().getUser();
        }
        // Runs on every onCreateView, including when the view is reused. It starts again from
        // page 0, so the list is replaced.
        mPage = 0;
        getData();
        return view;
    }

    private void getData() {
        TaskHistoryInterface interface1 = new TaskHistoryInterface();
        // Sends the user id, user type, status and page number.
        new WebService<List<Task>>(mActivity, interface1, new Object[]{mUser.getUserid(), mUser.getUsertype(), status, mPage}) {
            @Override
            public void onComplete(List<Task> list) {
                rvTask.refreshComplete();
                if (list != null) {
                    // Example: after two onBottom calls mPage is 2 and that page is appended; a
                    // refresh sets mPage to 0, so the next response replaces the whole list.
                    if (mPage == 0) {
                        mTasks.clear();
                    }
                    mTasks.addAll(list);
                    show();
                }
            }
        }.getOtherData();
    }

    private void show() {
        if (adapter == null) {
            // The adapter receives mTasks, the activity and the value from mActivity.getUser_2()
            // once, when it is created.
            TaskViewAdapter adapter1 = new TaskViewAdapter(mTasks, mActivity, mActivity.getUser_2()) {

                @Override
                public void delTask(Task task) {
                    mTask = task;
                    BlurBehind.getInstance().execute(getActivity(), new OnBlurCompleteListener() {
                        @Override
                        public void onBlurComplete() {
                            Intent intent = new Intent(getActivity(), InputActivity.class);
                            intent.putExtra("title", "删除任务");
                            intent.putExtra("content", "确定要删除任务，删除任务将不能恢复");
                            intent.putExtra("input", false);
                            // Request code 100 ties this confirm screen to the deleteTask call in
                            // onActivityResult.
                            startActivityForResult(intent, 100);
                        }
                    });
                }

                @Override
                public void itemClick(int position, View v) {
                    // The clicked position is used directly as the index into mTasks.
                    mActivity.itemClick(mTasks.get(position), v);
                }
            };
            adapter = new LRecyclerViewAdapter(mActivity, adapter1);
            rvTask.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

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
    public void onBottom() {
        // Advances the page before fetching, so the next response is appended; a null response
        // leaves the list as it was.
        mPage++;
        getData();
    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            deleteTask(mTask);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // A result for request code 0 returns a task in the "task" extra, and the first loaded
            // task with the same id is removed.
            Task task = (Task) data.getSerializableExtra("task");
            for (Task task1 : mTasks) {
                if (task1.getTaskid() == task.getTaskid()) {
                    mTasks.remove(task1);
                    // Stops right after the removal, because continuing a for-each loop over a
                    // list that has just been changed would throw ConcurrentModificationException.
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void deleteTask(final Task task) {
        DelTaskInterface interface1 = new DelTaskInterface();
        new WebService<Integer>(getActivity(), interface1, new Object[]{mUser.getUserid(), mUser.getUsertype(), task.getTaskid()}) {

            @Override
            public void onComplete(Integer integer) {
                // Only a result of 1 removes the task; any other value leaves the list as it is.
                if (integer == 1) {
                    mTasks.remove(task);
                    // Notifies the adapter directly, since the delete request started from a list
                    // that the adapter already shows.
                    adapter.notifyDataSetChanged();
                }
            }
        }.getWebData();
    }
}
