/*
 * Checks a film maker's task screens against state built on the server. The first test sets the
 * scene through the API: it publishes a task, has the manager accept it, records a voucher and
 * commits it. Through the UI, the maker then opens the task, sees the taking cinema with a masked
 * phone number, opens the check screen, and passes and confirms. The server then reports detail
 * status 6. The second test taps delete on the first task, answers the activity this starts with
 * OK, expects the server's refusal toast, and finds the first task unchanged.
 */
package com.raldaren.film.activity.task;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.dialog;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.row;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.entity.Task;
import com.raldaren.film.webintenface.cinemamanager.AuditCinemaManagerWebInterface;
import com.raldaren.film.webintenface.task.AcceptTaskInterface;
import com.raldaren.film.webintenface.task.CommitTaskInterface;
import com.raldaren.film.webintenface.task.GetTaskDetailInterface;
import com.raldaren.film.webintenface.task.PublishTaskInterface;
import com.raldaren.film.webintenface.task.TaskHistoryInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * F10: the film maker's published tasks; a task's detail lists the cinema that took it; that
 * cinema's handed-in vouchers are passed (aduitTask.do), which the cinema's entry then shows; a
 * task that cinemas took is not deleted, the server saying why.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmmakerTaskViewActivityTest {

    @Test
    public void aCinemasVouchersArePassed() throws Exception {
        login(MAKER, MAKER_PWD);
        // a task of the maker that the cinema manager took and handed vouchers in for
        call(new PublishTaskInterface(), 1001, 0, 501, 1, 20, "2026-12-31", "2026-12-31", 2, "Beijing", "", "");
        List<Task> published = call(new TaskHistoryInterface(), 1001, 0, 2, 1);
        // The newest task is taken to be the last one in the history list.
        int taskid = published.get(published.size() - 1).getTaskid();
        call(new AcceptTaskInterface(), 1002, 1, taskid);
        // The detail id comes from the first entry of the manager's view of the task. Together
        // with the task id, it addresses the voucher and commit calls below.
        int detailid = call(new GetTaskDetailInterface(), 1002, 1, taskid).getTaskDetails().get(0).getTaskdetailid();
        call(new AuditCinemaManagerWebInterface(), 1002, 1, 1, taskid, detailid, "2026-12-31", new ArrayList<>(Arrays.asList("upload/v1.png")));
        // The commit must return 1 before the UI part begins, so a failed hand-in stops the test
        // here.
        assertEquals(Integer.valueOf(1), call(new CommitTaskInterface(), 1002, 1, taskid, detailid));

        FilmmakerTaskViewActivity tasks = start(FilmmakerTaskViewActivity.class);
        RecyclerView list = tasks.findViewById(R.id.rvTask);
        // The row index is the task's position in the history, so the screen is expected to list
        // tasks in the same order as TaskHistoryInterface.
        View item = row(list, published.size() - 1);
        // The row still shows the published status even though a cinema has taken the task and
        // handed it in.
        assertEquals("已发布", text(item, R.id.tvStatus));
        item.findViewById(R.id.itemLayout).performClick();
        Intent detailIntent = next(tasks);
        assertEquals(FilmMakerTaskDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        FilmMakerTaskDetailActivity detail = start(FilmMakerTaskDetailActivity.class, detailIntent);
        RecyclerView cinemas = detail.findViewById(R.id.rcDetail);
        waitFor(() -> cinemas.getAdapter() != null);
        View cinema = item(cinemas, 0);
        // The phone number is shown with its middle digits masked.
        assertEquals("138******002", text(cinema, R.id.tvTel));
        cinema.performClick();

        FilmMakerCheckTaskActivity check = start(FilmMakerCheckTaskActivity.class, next(detail));
        // The gallery becomes visible only once the vouchers have loaded, so the pass area is
        // checked only after that.
        waitFor(() -> check.findViewById(R.id.gv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, check.findViewById(R.id.passarea).getVisibility());
        // Passing needs both the pass button and confirmation in the dialog before the submitted
        // toast appears.
        tap(check, R.id.dopass);
        tap(dialog(R.id.confirmbtn), R.id.confirmbtn);
        waitForToast("已提交");
        assertTrue(check.isFinishing());
        // After passing, the server's first detail entry for the task reads status 6.
        assertEquals(6, call(new GetTaskDetailInterface(), 1002, 1, taskid).getTaskDetails().get(0).getTaskdetailstatus());
    }

    @Test
    public void aTaskThatCinemasTookIsNotDeleted() throws Exception {
        login(MAKER, MAKER_PWD);
        FilmmakerTaskViewActivity tasks = start(FilmmakerTaskViewActivity.class);
        // Row 0 is expected to hold a task that cinemas have already taken.
        View taken = row((RecyclerView) tasks.findViewById(R.id.rvTask), 0);
        taken.findViewById(R.id.llDel).performClick();
        // Delete starts another activity. peek leaves it queued, so next can take it and answer
        // OK, standing in for the confirmation.
        waitFor(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        shadowOf(tasks).receiveResult(next(tasks), Activity.RESULT_OK, new Intent());
        waitForToast("a task that cinemas took stays");
        // The first history entry keeps the same id, so the server removed nothing.
        assertEquals(8001, call(new TaskHistoryInterface(), 1001, 0, 2, 1).get(0).getTaskid());
    }
}
