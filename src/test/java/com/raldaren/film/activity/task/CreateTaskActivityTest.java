/*
 * Logs in as a film maker, counts the published tasks, and opens CreateTaskActivity for a film,
 * waiting until the first row shows that film's name. Publishing with nothing filled raises the
 * cinema-count prompt. After rows 1 to 7 are filled with the cinema count at 0, publishing raises
 * the must-be-above-0 toast. After row 1 is changed to 2, the task is published and the screen
 * finishes. The server history then holds one more task, whose film name, count and start date
 * match the form. enter feeds each value in through the input screen's result.
 */
package com.raldaren.film.activity.task;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.entity.Task;
import com.raldaren.film.webintenface.task.TaskHistoryInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * F9: a film maker publishes a screening task for the film the home list handed over: every
 * number and date is asked for (the count of cinemas and of screenings above 0), then addTask.do.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTaskActivityTest {

    @Test
    public void aTaskIsPublishedOnceItsFieldsAreFilled() throws Exception {
        login(MAKER, MAKER_PWD);
        // The history size before publishing is the baseline for the one-task-more check.
        int before = call(new TaskHistoryInterface(), 1001, 0, 2, 1).size();
        CreateTaskActivity activity = start(CreateTaskActivity.class, intent(CreateTaskActivity.class).putExtra("movieid", 501));
        RecyclerView rows = activity.findViewById(R.id.rvTask);
        waitFor(() -> "The Long Harbour".equals(text(rows.getChildAt(0), R.id.tvContent)));

        activity.navigateRightClick(null);
        waitForToast("请输入影院数量");
        // Values are indexed by row. Row 0 holds the film name from the movieid, so its null is
        // never entered and the loop starts at 1. Row 1 is set to 0 so the above-0 check is
        // reached.
        String[] values = {null, "0", "30", "4", "2026-12-28", "2026-12-29", "Beijing", "19:00-21:00"};
        for (int row = 1; row < values.length; row++) {
            enter(activity, rows, row, values[row]);
        }
        activity.navigateRightClick(null);
        waitForToast("影院数量和排片场次须大于0");
        // Only row 1 is entered again; every other row keeps its earlier value.
        enter(activity, rows, 1, "2");
        activity.navigateRightClick(null);
        waitForToast("发布成功");
        assertTrue(activity.isFinishing());

        List<Task> tasks = call(new TaskHistoryInterface(), 1001, 0, 2, 1);
        assertEquals(before + 1, tasks.size());
        // The new task is taken to be the last one in the history.
        Task task = tasks.get(tasks.size() - 1);
        assertEquals("The Long Harbour", task.getFilmname());
        // The count typed into row 1, 2, comes back as getTasknum, so row 1 is the task's count.
        assertEquals(2, task.getTasknum());
        assertEquals("2026-12-28", task.getStartdate());
    }

    /** Taps the row, which opens the input screen, and hands its answer back. */
    private static void enter(Activity activity, RecyclerView rows, int row, String value) throws Exception {
        item(rows, row).performClick();
        // The input screen is never run. Its recorded intent is taken from the queue and answered
        // with the text extra as though the value had been typed.
        Intent input = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("text", value));
    }
}
