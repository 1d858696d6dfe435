/*
 * Tests the task presenters directly, the same way: the server is started, the manager is logged
 * in, and each presenter reports to a ViewRecorder proxy. SingleTaskPresent is given a task, loads
 * its limits and refuses a null task or a task the server says is already taken.
 * UploadDetailPresent refuses more than five pictures and refuses to hand in with none.
 */
package com.raldaren.v2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.luck.picture.lib.entity.LocalMedia;
import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailContract;
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailPresent;
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailPresent_Factory;
import com.raldaren.v2.manager.task.single.SingleTaskContract;
import com.raldaren.v2.manager.task.single.SingleTaskPresent;
import com.raldaren.v2.manager.task.single.SingleTaskPresent_Factory;
import com.raldaren.v2.repository.MovieRepository_Factory;
import com.raldaren.v2.repository.TaskRepository_Factory;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Taking a task and handing in its evidence: the limits the screens set and the refusals they show.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerTaskRulesTest {
    private Application app;
    private UserRepository users;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        users = UserRepository_Factory.create(() -> app, RetroBuilder::new, ApplicationScopeUser_Factory.create(() -> app)).get();
        ViewRecorder.logInManager(users);
    }

    @Test
    public void acceptingIsBoundedByWhatIsLeftAndShowsTheServersRefusal() {
        ViewRecorder screen = new ViewRecorder();
        // The task presenter needs a MovieRepository as well as the user.
        SingleTaskPresent present = SingleTaskPresent_Factory.create(() -> app, () -> users,
                MovieRepository_Factory.create(RetroBuilder::new)).get();
        present.setUpView(screen.view(SingleTaskContract.SingleTaskView.class));
        MovieTaskEntity task = task("7001", "10", "7");
        // The task must be set before load, since load reports limits for the task it holds.
        present.setTask(task);

        present.load();
        TaskBootStrap limits = (TaskBootStrap) screen.await("setBootStrapData")[0];
        // With shownum 10 and receiveCount 7, the limits come out as 3 at most and 1 at least.
        assertEquals(3, limits.getMaximumTaskCount());
        assertEquals(1, limits.getMinimumTaskCount());

        // A null task is refused without waiting on the server.
        present.acceptTask(null, 1);
        assertEquals("任务不存在", screen.await("showError")[0]);

        // await returns the first matching call, so clearing the log stops it from finding the
        // earlier showError again.
        screen.calls.clear();
        present.acceptTask(task, 1);
        // The server refuses 7001 because this manager already took it, so no success message is
        // shown.
        assertEquals("you already took this task", screen.await("showError")[0]);
        assertFalse(screen.called("showMessage"));
    }

    @Test
    public void evidenceIsAtMostFivePicturesAndCannotBeHandedInEmpty() {
        ViewRecorder screen = new ViewRecorder();
        UploadDetailPresent present = UploadDetailPresent_Factory.create(() -> app, () -> users,
                TaskRepository_Factory.create(RetroBuilder::new)).get();
        present.setUpView(screen.view(UploadDetailContract.UploadDetailView.class));

        List<LocalMedia> six = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/evidence" + i + ".png");
            six.add(media);
        }
        // Six pictures go over the limit of five, so they are refused before any upload progress
        // starts.
        present.append(six);
        assertEquals("上传凭证不能超过5张", screen.await("showEorrorMessage")[0]);
        assertFalse(screen.called("beginProgress"));

        // No pictures are held at this point, so the hand-in is refused before the loading
        // indicator shows.
        present.upLoadFile(task("7001", "10", "2"));
        assertEquals("请上传排片凭证", screen.await("showError")[0]);
        assertFalse(screen.called("showLoading"));
    }

    /**
     * Builds a task with only the fields these presenters read; type is always "2".
     */
    private static MovieTaskEntity task(String id, String shownum, String received) {
        MovieTaskEntity task = new MovieTaskEntity();
        task.setTaskid(id);
        task.setType("2");
        task.setShownum(shownum);
        task.setReceiveCount(received);
        return task;
    }
}
