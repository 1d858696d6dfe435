/*
 * Shows the session user's task list for one status and lets the user delete tasks from it.
 * setStatus must be called before the data loads, because the status is sent with the request and
 * given to the adapter. Each fetch requests the whole list with no page number; mPage is only ever
 * 0, so every response replaces the list. Deletion runs in three steps: the adapter calls
 * showDelDialog, which blurs the screen and opens InputActivity with request code 100;
 * onActivityResult then calls delTaskData for the stored task. A result for request code 0 removes
 * the returned task from the list instead.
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

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.task.CinemaManagerTaskViewActivity;
import com.raldaren.film.activity.vague.InputActivity;
import com.raldaren.film.adapter.task.CinemaManagerTaskViewAdapter;
import com.raldaren.film.entity.Task;
import com.raldaren.film.fragment.base.BaseLazyFragment;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.film.webintenface.task.CinameDelTaskListInterface;
import com.raldaren.film.webintenface.task.CinameGetTaskListInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院作者任务操作View
 */
public class CinemaManagerTaskViewFragment extends BaseLazyFragment implements LRecyclerView.LScrollListener {

    /**
     * Only ever assigned 0, so getData always clears the list before adding a response.
     */
    private int mPage = 0;
    /**
     * Used in the task request, passed to the adapter when it is created, and passed on item
     * clicks; changing it after show() has built the adapter does not reach that adapter.
     */
    private int status = 0;
    private List<Task> mTasks = new ArrayList<>();
    private View view = null;
    private LRecyclerViewAdapter adapter;
    private User mUser;
    /**
     * Holds the task chosen for deletion between opening the confirm screen and receiving its
     * result.
     */
    private Task mTask;
    /**
     * Set by casting the host activity, so this fragment must be hosted by
     * CinemaManagerTaskViewActivity.
     */
    private CinemaManagerTaskViewActivity mActivity;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void initPrepare() {
        // initPrepare relies on the view inflated in initView.
        rvTask = view.findViewById(R.id.rvTask);
        rvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        rvTask.setHasFixedSize(true);
        rvTask.setLScrollListener(this);
        mUser = Session.getInstance().getUser();
    }

    @Override
    protected void initData() {
        getData();
    }

    LRecyclerView rvTask;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        if (view == null) {
            mActivity = (CinemaManagerTaskViewActivity) getActivity();
            view = inflater.inflate(R.layout.fragment_task_view, container, false);
        }
        return view;
    }

    private void getData() {
        CinameGetTaskListInterface interface1 = new CinameGetTaskListInterface();
        // Requests all tasks for the user id, user type and status; there is no page argument, and
        // onBottom does nothing.
        new WebService<List<Task>>(mActivity, interface1, new Object[]{mUser.getUserid(), mUser.getUsertype(), status}) {
            @Override
            public void onComplete(List<Task> list) {
                // refreshComplete runs before the null check, so the refresh indicator stops even
                // when no list comes back.
                rvTask.refreshComplete();
                if (list != null) {
                    // Because mPage is 0 here, an empty response clears the list, while a null
                    // response leaves it as it was.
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
            CinemaManagerTaskViewAdapter adapter1 = new CinemaManagerTaskViewAdapter(mTasks, mActivity, status) {
                @Override
                public void delTask(Task task) {
                    showDelDialog(task);
                }

                @Override
                public void itemClick(int position, View v) {
                    mActivity.itemClick(mTasks.get(position), v, status);
                }
            };
            adapter = new LRecyclerViewAdapter(mActivity, adapter1);
            rvTask.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void showDelDialog(Task task) {
        mTask = task;
        // The blur finishes first; only then does the confirm screen open with request code 100,
        // which onActivityResult matches.
        BlurBehind.getInstance().execute(getActivity(), new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(getActivity(), InputActivity.class);
                intent.putExtra("title", "删除任务");
                intent.putExtra("content", "删除任务后您可以重新领取，但信用分会-1");
                intent.putExtra("input", false);
                startActivityForResult(intent, 100);
            }
        });
    }

    private void delTaskData(final Task task) {
        CinameDelTaskListInterface interface1 = new CinameDelTaskListInterface();
        new WebService<Integer>(getActivity(), interface1, new Object[]{mUser.getUserid(), mUser.getUsertype(), task.getTaskid()}) {
            @Override
            public void onComplete(Integer integer) {
                // Only a result of 1 counts as deleted; the task is removed from the list and the
                // local user's credit point is lowered by one, as the confirm text states.
                if (integer == 1) {
                    mTasks.remove(task);
                    mUser.setCreditpoint(mUser.getCreditpoint() - 1);
                    show();
                }
            }
        }.getWebData();
    }

    @Override
    protected void onInvisible() {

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
        // A confirmed result for request 100 deletes the task stored by showDelDialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            delTaskData(mTask);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0) {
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
}
