/*
 * Builds a nine-row form from NAMES, each row a map of "taskName" and "taskContent" shared with
 * CreateTaskAdapter, which reports taps back through onClick. The film and grade rows open a
 * BottomDialog over lists fetched when the screen is created. Every other row starts InputActivity
 * with the row index as its request code, and onActivityResult writes the trimmed text back.
 * setContent is the one path that changes a row and refreshes it. navigateRightClick checks the
 * film, the required rows and the positive counts before sending the publish request.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.vague.InputActivity;
import com.raldaren.film.adapter.CreateTaskAdapter;
import com.raldaren.film.dialog.BottomDialog;
import com.raldaren.film.entity.Film;
import com.raldaren.film.entity.GradeRange;
import com.raldaren.film.webintenface.task.GetFilmInterface;
import com.raldaren.film.webintenface.task.GetGradeRangeInterface;
import com.raldaren.film.webintenface.task.PublishTaskInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布任务: a film maker asks cinemas to screen one of his films. The rows are the film (picked
 * from his films; the intent's "movieid" picks it first when not 0), the number of cinemas, the
 * points a cinema earns, the screenings, the dates, the area, the time of day and the cinema
 * grade; "发布" sends them to addTask.do.
 */
public class CreateTaskActivity extends NavBaseActivity implements CreateTaskAdapter.OnRItemClickListener {
    /**
     * Each constant is an index into both NAMES and items, and also serves as the request code for
     * that row's InputActivity.
     */
    private static final int FILM = 0, TASKNUM = 1, TASKPOINTS = 2, SHOWNUM = 3, STARTDATE = 4, ENDDATE = 5, AREA = 6,
            DAYTIME = 7, GRADE = 8;
    private static final String[] NAMES = {"影片", "影院数量", "单个影院积分", "排片场次", "开始日期", "结束日期",
            "地区", "时段", "影院等级"};

    /**
     * The adapter is given this same list, so setContent edits it in place and then only notifies
     * the changed row.
     */
    private final List<Map<String, String>> items = new ArrayList<>();
    private CreateTaskAdapter adapter;
    private List<Film> films = new ArrayList<>();
    private List<GradeRange> grades = new ArrayList<>();
    /**
     * 0 means no film is chosen, and navigateRightClick refuses to publish while it stays 0.
     */
    private int movieid;
    /**
     * Stays empty until a grade is picked; the grade is optional, so an empty string is published
     * then.
     */
    private String gradeid = "";
    private BottomDialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_task);
        setLeftIcon(R.drawable.back_selector);
        setTitle("发布任务");
        setRightText("发布");
        movieid = getIntent().getIntExtra("movieid", 0);
        // Every row starts with empty content, so content(i) returns "" and never null for a row
        // the user has not filled.
        for (String name : NAMES) {
            Map<String, String> item = new HashMap<>();
            item.put("taskName", name);
            item.put("taskContent", "");
            items.add(item);
        }
        RecyclerView rvTask = (RecyclerView) findViewById(R.id.rvTask);
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreateTaskAdapter(items, this);
        adapter.setListener(this);
        rvTask.setAdapter(adapter);
        // Both requests run asynchronously; the film row is filled only after the films arrive.
        getFilms();
        getGrades();
    }

    private void getFilms() {
        new WebService<List<Film>>(this, new GetFilmInterface(), mUser.getUserid(), mUser.getUsertype()) {
            @Override
            public void onComplete(List<Film> result) {
                if (result == null) {
                    return;
                }
                films = result;
                // For example, with "movieid" 12 the film whose id is 12 has its name written into
                // row 0; the loop does not stop there, so every matching film writes the row.
                for (Film film : films) {
                    if (film.getid() == movieid) {
                        setContent(FILM, film.getFilmname());
                    }
                }
            }
        }.getOtherData();
    }

    private void getGrades() {
        new WebService<List<GradeRange>>(this, new GetGradeRangeInterface(), mUser.getUserid(), mUser.getUsertype()) {
            @Override
            public void onComplete(List<GradeRange> result) {
                if (result != null) {
                    grades = result;
                }
            }
        }.getOtherData();
    }

    private void setContent(int position, String content) {
        items.get(position).put("taskContent", content);
        adapter.notifyItemChanged(position);
    }

    private String content(int position) {
        return items.get(position).get("taskContent");
    }

    @Override
    public void onClick(final int position) {
        // If a request has not returned yet, its list is still empty and the dialog shows no
        // choices.
        if (position == FILM || position == GRADE) {
            final List<String> names = new ArrayList<>();
            if (position == FILM) {
                for (Film film : films) {
                    names.add(film.getFilmname());
                }
            } else {
                for (GradeRange grade : grades) {
                    names.add(grade.getName());
                }
            }
            bottomDialog = new BottomDialog(this) {
                @Override
                public void onItemClick(int which) {
                    bottomDialog.cancel();
                    if (position == FILM) {
                        // which indexes names, and names was built in the same order as films or
                        // grades, so the same index gives the matching entity.
                        movieid = films.get(which).getid();
                    } else {
                        gradeid = String.valueOf(grades.get(which).getId());
                    }
                    setContent(position, names.get(which));
                }
            };
            bottomDialog.showDialog(this, names.toArray(new String[0]));
            return;
        }
        Intent intent = new Intent(this, InputActivity.class);
        intent.putExtra("title", NAMES[position]);
        intent.putExtra("content", content(position));
        // These three rows take counts or points, so InputActivity is asked for a number keyboard.
        if (position == TASKNUM || position == TASKPOINTS || position == SHOWNUM) {
            intent.putExtra("inputType", InputType.TYPE_CLASS_NUMBER);
        }
        startActivityForResult(intent, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes below NAMES.length are row indices; any other result is ignored here.
        if (resultCode == RESULT_OK && data != null && requestCode < NAMES.length) {
            setContent(requestCode, data.getStringExtra("text").trim());
        }
    }

    @Override
    public void navigateRightClick(View v) {
        if (movieid == 0) {
            showToast("请选择影片");
            return;
        }
        // Rows 1 to 5, cinema count through end date, are required; area, time of day and grade
        // may stay empty.
        for (int i = TASKNUM; i <= ENDDATE; i++) {
            if (content(i).isEmpty()) {
                showToast("请输入" + NAMES[i]);
                return;
            }
        }
        // Parsed only after the empty check; for example, counts "3" and "0" give shownum 0, and
        // the request is refused.
        int tasknum = Integer.parseInt(content(TASKNUM));
        int shownum = Integer.parseInt(content(SHOWNUM));
        if (tasknum <= 0 || shownum <= 0) {
            showToast("影院数量和排片场次须大于0");
            return;
        }
        new WebService<Integer>(this, new PublishTaskInterface(), mUser.getUserid(), mUser.getUsertype(), movieid,
                tasknum, Double.parseDouble(content(TASKPOINTS)), content(STARTDATE), content(ENDDATE), shownum,
                content(AREA), content(DAYTIME), gradeid) {
            @Override
            public void onComplete(Integer result) {
                // On completion the screen shows 发布成功 and closes.
                showToast("发布成功");
                finish();
            }
        }.getWebData();
    }
}
