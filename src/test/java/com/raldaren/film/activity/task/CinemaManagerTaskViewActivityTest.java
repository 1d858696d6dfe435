/*
 * Drives a cinema manager's task work against the server. Each test first publishes a fresh task
 * through PublishTaskInterface and takes its id from the last entry of TaskHistoryInterface. The
 * first test finds that task in the task list, accepts it on the detail screen, and reopens the
 * detail to go through the upload guide to the upload screen. There it attaches a generated PNG as
 * the voucher, uploads it and hands the task in, and the server then reports detail status 1. The
 * second test accepts by API, opens the upload screen directly, adds nine photos, and checks the
 * gallery's add tile leaves and returns after a deletion. title and addTiles read results from the
 * view tree.
 */
package com.raldaren.film.activity.task;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.choose;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.row;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.entity.Task;
import com.raldaren.film.webintenface.task.AcceptTaskInterface;
import com.raldaren.film.webintenface.task.GetTaskDetailInterface;
import com.raldaren.film.webintenface.task.PublishTaskInterface;
import com.raldaren.film.webintenface.task.TaskHistoryInterface;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * F11: a cinema manager takes a new task from its tab, picks a voucher photo for the screening
 * day, uploads it and hands the task in for review.
 */
@RunWith(RobolectricTestRunner.class)
public class CinemaManagerTaskViewActivityTest {

    @Test
    public void aNewTaskIsTakenAndItsVoucherHandedIn() throws Exception {
        login(MANAGER, MANAGER_PWD);
        // The task is published through the API, not the UI, so the test has a task of its own
        // that is not yet accepted.
        call(new PublishTaskInterface(), 1001, 0, 502, 1, 25, "2027-01-02", "2027-01-02", 3, "Beijing", "", "");
        List<Task> published = call(new TaskHistoryInterface(), 1001, 0, 2, 1);
        // The newest task is taken to be the last one in the history list.
        int taskid = published.get(published.size() - 1).getTaskid();

        CinemaManagerTaskViewActivity tasks = start(CinemaManagerTaskViewActivity.class);
        RecyclerView fresh = tasks.findViewById(R.id.rvTask);
        // At least two items are needed because the new task is read from the second-to-last row.
        // For example, with 5 items it is row 3, and the next assertion checks its Task extra
        // against the published id.
        waitFor(() -> fresh.getAdapter() != null && fresh.getAdapter().getItemCount() > 1);
        View item = row(fresh, fresh.getAdapter().getItemCount() - 2);
        item.findViewById(R.id.rl_content).performClick();
        Intent detailIntent = next(tasks);
        assertEquals(taskid, ((Task) detailIntent.getSerializableExtra("task")).getTaskid());

        TaskDetailCinemaActivity detail = start(TaskDetailCinemaActivity.class, detailIntent);
        // title joins the button's characters. Before acceptance the button reads the take-task
        // phrase, so waiting on it ensures the detail has loaded.
        waitFor(() -> "领取任务".equals(title(detail)));
        tap(detail, R.id.llAcceptTask);
        waitForToast("您已成功领取任务");
        // Accepting finishes the detail screen, so the test must start a new one to see the next
        // step.
        assertTrue(detail.isFinishing());

        // The same intent is started again. The server now has the task as taken, so the button is
        // expected to offer the voucher upload.
        TaskDetailCinemaActivity again = start(TaskDetailCinemaActivity.class, detailIntent);
        waitFor(() -> "上传排片凭证".equals(title(again)));
        tap(again, R.id.llAcceptTask);
        MangerUploadGuideActivityActivity guide = start(MangerUploadGuideActivityActivity.class, next(again));
        tap(guide, R.id.nextstep);
        CinemaManagerUploadActivity upload = start(CinemaManagerUploadActivity.class, next(guide));
        // The screening-day rows fill in after loading, and the buttons are only pressed once at
        // least one row exists.
        waitFor(() -> ((android.view.ViewGroup) upload.findViewById(R.id.ll_date)).getChildCount() > 0);

        tap(upload, R.id.iv_up_load);
        // Uploading with no photo chosen must raise the prompt and not start any upload.
        waitForToast("未上传排片凭证，请先选择排片凭证");
        tap(upload, R.id.tv_click);
        // choose picks the album option from the chooser. The album intent it records is answered
        // by hand below.
        choose("从手机相册中选择");
        Intent pick = next(upload);
        // A real 8 by 8 PNG is written to the cache directory so the path handed to PhotoModel
        // points at an existing file.
        File photo = new File(upload.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the photos extra as an ArrayList of PhotoModel, which is the form the
        // upload screen reads from the album result.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("photos", new ArrayList<>(Arrays.asList(new PhotoModel(photo.getPath())))));
        tap(upload, R.id.iv_up_load);
        // The upload starts another activity. peek leaves it queued, so next can then take it and
        // answer RESULT_OK with an empty intent, letting the upload finish.
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
        shadowOf(upload).receiveResult(next(upload), Activity.RESULT_OK, new Intent());
        waitForToast("上传认证信息成功等待审核");
        tap(upload, R.id.ivUpLoadPic);
        waitForToast("任务已提交审核");
        assertTrue(upload.isFinishing());
        // The server's first detail entry for the task is read back after hand-in and must have
        // status 1.
        assertEquals(1, call(new GetTaskDetailInterface(), 1002, 1, taskid).getTaskDetails().get(0).getTaskdetailstatus());
    }

    @Test
    public void aVoucherDeletedFromNineLeavesRoomForAnother() throws Exception {
        login(MANAGER, MANAGER_PWD);
        call(new PublishTaskInterface(), 1001, 0, 502, 1, 25, "2027-01-03", "2027-01-03", 3, "Beijing", "", "");
        List<Task> published = call(new TaskHistoryInterface(), 1001, 0, 2, 1);
        int taskid = published.get(published.size() - 1).getTaskid();
        // Accepting through the API must return 1. The detail fetched next becomes the task extra
        // for the upload screen.
        assertEquals(1, (int) call(new AcceptTaskInterface(), 1002, 1, taskid));
        Task task = call(new GetTaskDetailInterface(), 1002, 1, taskid);
        CinemaManagerUploadActivity upload = start(CinemaManagerUploadActivity.class,
                intent(CinemaManagerUploadActivity.class).putExtra("task", task));
        waitFor(() -> ((ViewGroup) upload.findViewById(R.id.ll_date)).getChildCount() > 0);

        tap(upload, R.id.tv_click);
        choose("从手机相册中选择");
        Intent pick = next(upload);
        // Nine separate PNG files are written so each PhotoModel has its own path.
        ArrayList<PhotoModel> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            File photo = new File(upload.getCacheDir(), "voucher" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            nine.add(new PhotoModel(photo.getPath()));
        }
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", nine));
        GalleryView gallery = upload.findViewById(R.id.gv);
        // With nine photos no card is an add tile, so nine is the number that hides it.
        assertEquals(0, addTiles(gallery));
        // One photo is removed through the delete button, leaving eight.
        tap(upload, R.id.iv_del);

        // the add tile is the last of the gallery again, beside the eighth photo
        gallery.setPosition(7);
        // Only after refresh rebuilds the cards is exactly one add tile expected.
        gallery.refresh();
        assertEquals(1, addTiles(gallery));
    }

    /** The shown cards of the gallery that are the add tile (no delete button). */
    private static int addTiles(GalleryView gallery) {
        int tiles = 0;
        for (int i = 0; i < gallery.getChildCount(); i++) {
            ViewGroup card = (ViewGroup) gallery.getChildAt(i);
            // A card counts only if it is visible, has a child, and that child's delete button is
            // gone. Hidden or empty cards are skipped.
            if (card.getVisibility() == View.VISIBLE && card.getChildCount() > 0
                    && card.getChildAt(0).findViewById(R.id.iv_del).getVisibility() == View.GONE) {
                tiles++;
            }
        }
        return tiles;
    }

    /** The accept button's title: one character a view. */
    private static String title(TaskDetailCinemaActivity detail) {
        ViewGroup button = detail.findViewById(R.id.llAcceptTask);
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < button.getChildCount(); i++) {
            // Each child is cast to TextView, so a child of another kind throws. Children reading
            // 领, 取, 任 and 务 give 领取任务.
            title.append(((TextView) button.getChildAt(i)).getText());
        }
        return title.toString();
    }
}
