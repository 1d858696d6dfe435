/*
 * Screen that loads the current user's tasks and returns the one tapped. onCreate binds the views,
 * sets up a vertical list and calls getData. getData queries the web service with the session
 * user's id, stores the result in mTasks and calls show. A row tap puts the chosen task into the
 * result intent and closes the screen.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.account.Session;
import com.raldaren.film.adapter.CreateTaskAdapter;
import com.raldaren.film.adapter.SelectFilmAdapter;
import com.raldaren.film.entity.Task;
import com.raldaren.film.webintenface.GetFilmListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择电影名 页面
 */
public class SelectFilmNameActivity extends NavBaseActivity implements CreateTaskAdapter.OnRItemClickListener {
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.etSearch)
    EditText etSearch;
    private List<Task> mTasks = new ArrayList<>();
    private SelectFilmAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_film_name);
        ButterKnife.bind(this);
        setLeftIcon(R.drawable.back_selector);
        setTitle("选择电影名称");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to its items don't change its own size, so it can
        // skip some layout passes.
        recycleView.setHasFixedSize(true);
        getData();
    }
   private void getData(){
       GetFilmListInterface _Interface=new GetFilmListInterface();
       new WebService<List<Task>>(this,_Interface,new Object[]{Session.getInstance().getUser().getUserid()}){
           @Override
           public void onComplete(List<Task> result) {
                // Replaces the list instead of filling it; on the first load, show builds the
                // adapter around this new list.
                mTasks=result;
               show();
           }
       }.getWebData();
   }


    /**
     * The first call creates the adapter with the current mTasks and registers this activity for
     * taps; later calls only notify it.
     */
    private void show() {
        if (adapter == null) {
            adapter = new SelectFilmAdapter(mTasks, this);
            adapter.setListener(this);
            recycleView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(int postion) {
        Intent intent=new Intent();
        intent.putExtra("task",mTasks.get(postion));
        // -1 equals Activity.RESULT_OK; the caller reads the chosen task from the "task" extra.
        setResult(-1,intent);
        finish();
    }
}
