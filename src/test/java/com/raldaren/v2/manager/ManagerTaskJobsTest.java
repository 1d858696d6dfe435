package com.raldaren.v2.manager;

import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList;
import com.raldaren.v2.manager.task.TaskListActivity;
import com.raldaren.v2.manager.task.mytask.ManagerTaskActivity;
import com.raldaren.v2.manager.task.mytask.upload.UploadActivity;
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailActivity;
import com.raldaren.v2.manager.task.running.RunningTaskActivity;
import com.raldaren.v2.manager.task.single.SingleTaskActivity;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.dao.entity.EvdieceEntity;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The cinema manager's tasks as a user runs them from the home tab: the tasks open to him, taking
 * one, the lists of those he took, and handing in a task's screening photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerTaskJobsTest {

    /** The home tab's icon (published, running or task) followed to the screen it opens. */
    static Activity fromHome(int icon) throws Exception {
        Activity home = ManagerHomeJobsTest.home();
        View tab = V2Screens.page(home.findViewById(R.id.fragment_area), 0).getView();
        tap(tab, icon);
        return V2Screens.follow(home);
    }

    /** Job 52: the tasks other makers published and not yet full, with their terms. */
    @Test
    public void openTasksAreListedWithTheirTerms() throws Exception {
        Activity list = fromHome(R.id.published);
        assertEquals(TaskListActivity.class, list.getClass());
        RecyclerView tasks = list.findViewById(R.id.accept_list);
        View ration = row(tasks, "7002");
        assertEquals("《The Long Harbour》", text(ration, R.id.my_task_name));
        assertEquals("任务奖励：200元/5家", text(ration, R.id.my_task_reward));
        assertEquals("任务奖励：30元/场", text(row(tasks, "7001"), R.id.my_task_reward));
        V2Screens.shot(list, "manager-52-task-list");
    }

    /** Job 53: taking a task; the halls stay within what is left, and the task is then running. */
    @Test
    public void takingATaskMakesItRunning() throws Exception {
        Activity list = fromHome(R.id.published);
        RecyclerView tasks = list.findViewById(R.id.accept_list);
        row(tasks, "7002").performClick();
        Activity single = V2Screens.follow(list);
        assertEquals(SingleTaskActivity.class, single.getClass());
        waitFor(() -> "最多领取1份".equals(text(single, R.id.maxcount_desc)));
        String halls = text(single, R.id.golden_hall_number);
        tap(single, R.id.golden_increase);
        assertEquals("最多可接取1场任务", ShadowToast.getTextOfLatestToast());
        assertEquals(halls, text(single, R.id.golden_hall_number));
        V2Screens.shot(single, "manager-53-accept");

        tap(single, R.id.accept_task);
        tap(V2Screens.dialogShowing("领取成功"), cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(single.isFinishing());
        assertTrue(running().contains("7002"));
    }

    /** Job 53: the reward for the halls taken shows as soon as the task opens. */
    @Test
    public void aTaskShowsTheRewardForItsHallsWhenItOpens() throws Exception {
        Activity list = fromHome(R.id.published);
        row(list.findViewById(R.id.accept_list), "7001").performClick();
        Activity single = V2Screens.follow(list);
        waitFor(() -> text(single, R.id.maxcount_desc).startsWith("最多领取"));
        assertEquals("1场", text(single, R.id.golden_hall_number));
        assertEquals("任务全部完成将获得30.0元", text(single, R.id.task_arrange_reward_desc));
    }

    /**
     * Job 54: the tasks he took, by running, finished and expired; an expired one opens its detail,
     * a running one its page.
     */
    @Test
    public void takenTasksAreListedByState() throws Exception {
        Activity mine = fromHome(R.id.task);
        assertEquals(ManagerTaskActivity.class, mine.getClass());
        ViewPager tabs = mine.findViewById(R.id.contentViewpager);
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("已完成", tabs.getAdapter().getPageTitle(1).toString());
        tabs.setCurrentItem(1);
        RecyclerView finished = V2Screens.page(tabs, 1).getView().findViewById(R.id.finished_list);
        assertEquals("已领数量：4场", text(item(finished, 0), R.id.my_task_count));
        tabs.setCurrentItem(2);
        RecyclerView expired = V2Screens.page(tabs, 2).getView().findViewById(R.id.list);
        assertEquals("7004", task(expired, 0).getTaskid());
        V2Screens.shot(mine, "manager-54-my-tasks");
        row(expired, "7004").performClick();
        assertEquals(TaskDetailList.class, V2Screens.follow(mine).getClass());

        Activity runningScreen = fromHome(R.id.running);
        assertEquals(RunningTaskActivity.class, runningScreen.getClass());
        RecyclerView running = runningScreen.findViewById(R.id.runing_list);
        row(running, "7001").performClick();
        Activity upload = V2Screens.follow(runningScreen);
        assertEquals(UploadActivity.class, upload.getClass());
        waitFor(() -> "The Long Harbour".equals(text(upload, R.id.movie_name)));
        assertEquals("已领取2场", text(upload, R.id.waiting));
    }

    /** A running task's page that the system recreates (a rotation) keeps its requirements and its upload button. */
    @Test
    public void aRecreatedTaskPageKeepsItsRequirementsAndUpload() throws Exception {
        Activity runningScreen = fromHome(R.id.running);
        row(runningScreen.findViewById(R.id.runing_list), "7001").performClick();
        ActivityController<UploadActivity> upload = Robolectric.buildActivity(UploadActivity.class,
                shadowOf(runningScreen).getNextStartedActivity()).setup().visible();
        V2Screens.settle();
        upload.recreate();
        V2Screens.settle();
        assertEquals("排片数量: 共计10场", text(upload.get(), R.id.task_arrange_count));
        assertEquals(View.VISIBLE, upload.get().findViewById(R.id.to_detail).getVisibility());
    }

    /** Job 55: screening photos picked, uploaded with progress, then handed in for the task. */
    @Test
    public void evidenceIsUploadedThenHandedIn() throws Exception {
        Activity runningScreen = fromHome(R.id.running);
        int before = evidence("7001");
        row(runningScreen.findViewById(R.id.runing_list), "7001").performClick();
        Activity upload = V2Screens.follow(runningScreen);
        waitFor(() -> upload.findViewById(R.id.to_detail) != null);
        tap(upload, R.id.to_detail);
        Activity detail = V2Screens.follow(upload);
        assertEquals(UploadDetailActivity.class, detail.getClass());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(detail, R.id.gallary);
        ManagerMyJobsTest.pick(detail, "hall1.png", "hall2.png");
        tap(V2Screens.dialogShowing("凭据上传成功，请提交"), cn.pedant.SweetAlert.R.id.confirm_button);
        RecyclerView pictures = detail.findViewById(R.id.pic_area);
        assertEquals(2, pictures.getAdapter().getItemCount());
        V2Screens.shot(detail, "manager-55-evidence");

        tap(detail, R.id.right_text);
        V2Screens.dialogShowing("上传成功，请等待审核");
        assertEquals(before + 2, evidence("7001"));
    }

    /** The row of the task with this id, laid out. */
    static View row(RecyclerView list, String taskid) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (taskid.equals(task(list, i).getTaskid())) return item(list, i);
        }
        throw new AssertionError("task " + taskid + " is not listed");
    }

    /** The task a list's adapter holds at this position (the task adapters keep it in itemList). */
    static MovieTaskEntity task(RecyclerView list, int position) throws Exception {
        Object adapter = list.getAdapter();
        java.lang.reflect.Method items = adapter.getClass().getMethod("getItemList");
        return ((List<MovieTaskEntity>) items.invoke(adapter)).get(position);
    }

    /** The ids of the manager's running tasks, as the server lists them to the app. */
    static List<String> running() throws Exception {
        HashMap<String, String> args = new HashMap<>();
        args.put("userid", "1002");
        args.put("usertype", "1");
        args.put("page", "1");
        List<String> ids = new ArrayList<>();
        for (MovieTaskEntity task : ViewRecorder.<ArrayList<MovieTaskEntity>>fetch(
                o -> new TaskRepository().getRunningTaskList(args, o))) {
            ids.add(task.getTaskid());
        }
        return ids;
    }

    /** How many screening photos the server holds for the task, as the evidence tab reads them. */
    static int evidence(String taskid) throws Exception {
        HashMap<String, String> args = new HashMap<>();
        args.put("userid", "1002");
        args.put("usertype", "1");
        args.put("taskid", taskid);
        List<EvdieceEntity> got = ViewRecorder.<ArrayList<EvdieceEntity>>fetch(o -> new TaskRepository().loadTaskEvidence(args, o));
        return got == null ? 0 : got.size();
    }
}
