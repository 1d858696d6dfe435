package com.raldaren.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raldaren.film.activity.base.FilmApplication;
import com.raldaren.v2.account.login.LoginV2;
import com.raldaren.v2.common.my.alipay.BindAlipay;
import com.raldaren.v2.filmmaker.index.IndexActivity;
import com.raldaren.v2.manager.index.ManagerIndexActivity;
import com.raldaren.v2.repository.dao.entity.User;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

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
        store(1001, "13800000001", "wrong", 0);
        assertEquals(LoginV2.class, followStart("wrong-password").getClass());
    }

    @Test
    public void routerPathReachesItsScreen() {
        Activity from = Robolectric.buildActivity(LoginV2.class).setup().get();
        ARouter.getInstance().build("/user/bindalipay").navigation(from);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started for /user/bindalipay", started);
        assertEquals(BindAlipay.class.getName(), started.getComponent().getClassName());
    }

    /** A user and password stored as a previous login left them. */
    private static void store(int id, String phone, String password, int type) {
        User user = new User();
        user.setUserid(id);
        user.setDn(phone);
        user.setUsertype(type);
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_USER", Context.MODE_PRIVATE).edit()
                .putString("USER_JSON", new com.google.gson.Gson().toJson(user))
                .putString("PASSWORD", password).commit();
    }

    /**
     * Launches the manifest's launcher activity and lets it run its course: the splash's advert and
     * countdown, the login it makes, up to the screen it hands on to, which is created in turn.
     */
    private static Activity followStart(String name) throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FilmApplication);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        shot(splash, name + "-1-splash");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        assertTrue(splash.isFinishing());
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        shot(screen, name + "-2-" + screen.getClass().getSimpleName());
        return screen;
    }

    /** Lets the stand-in server's answers come back to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen " + png.getAbsolutePath());
    }
}
