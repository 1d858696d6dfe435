/*
 * Runs the app's start under Robolectric with native graphics and checks which screen it ends on
 * for each stored account state, plus one ARouter route. V2Screens does the work: store saves an
 * account, and launch follows the start and returns the activity it comes to rest on.
 */
package com.raldaren.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raldaren.film.activity.base.FilmApplication;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.account.login.LoginV2;
import com.raldaren.v2.common.my.alipay.BindAlipay;
import com.raldaren.v2.filmmaker.index.IndexActivity;
import com.raldaren.v2.manager.index.ManagerIndexActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The program's start as Android runs it: the manifest's launcher activity with the stand-in server
 * answering, followed screen by screen; each screen shown is written to target/screens/ as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Started once for the whole class, not once per test.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void launcherWithoutStoredUserReachesLogin() throws Exception {
        Activity login = followStart("no-user");
        assertEquals(LoginV2.class, login.getClass());
    }

    @Test
    public void storedFilmMakerReachesFilmMakerHome() throws Exception {
        // Type 0 leads to the film-maker home; type 1 leads to the cinema-manager home.
        store(1001, "13800000001", "maker123", 0);
        assertEquals(IndexActivity.class, followStart("film-maker").getClass());
    }

    @Test
    public void storedCinemaManagerReachesManagerHome() throws Exception {
        store(1002, "13800000002", "cinema123", 1);
        assertEquals(ManagerIndexActivity.class, followStart("cinema-manager").getClass());
    }

    @Test
    public void storedUserWithWrongPasswordIsSentToLogin() throws Exception {
        // A stored account whose password the server rejects ends on login, as having no account
        // does.
        store(1001, "13800000001", "wrong", 0);
        assertEquals(LoginV2.class, followStart("wrong-password").getClass());
    }

    @Test
    public void routerPathReachesItsScreen() {
        Activity from = Robolectric.buildActivity(LoginV2.class).setup().get();
        ARouter.getInstance().build("/user/bindalipay").navigation(from);
        // Idling the main looper runs anything the navigation queued before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started for /user/bindalipay", started);
        assertEquals(BindAlipay.class.getName(), started.getComponent().getClassName());
    }

    private static void store(int id, String phone, String password, int type) {
        V2Screens.store(id, phone, password, type);
    }

    private static Activity followStart(String name) throws Exception {
        // Robolectric builds the manifest's application, so this confirms FilmApplication is the
        // one in use before following the start.
        assertTrue(RuntimeEnvironment.getApplication() instanceof FilmApplication);
        return V2Screens.launch(name);
    }
}
