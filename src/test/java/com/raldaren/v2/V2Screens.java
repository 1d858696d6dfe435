package com.raldaren.v2;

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

import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.raldaren.v2.account.login.LoginV2;
import com.raldaren.v2.repository.dao.entity.User;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * What the v2 screens' job tests share, beside FilmScreens' taps and waits: the launcher followed
 * as Android runs it, a login on the login screen up to the home it opens, and each next screen
 * started from the intent the previous one sent (ARouter without a context sends it from the
 * application).
 */
public final class V2Screens {
    public static final String MAKER = FilmScreens.MAKER, MAKER_PWD = FilmScreens.MAKER_PWD;
    public static final String MANAGER = FilmScreens.MANAGER, MANAGER_PWD = FilmScreens.MANAGER_PWD;

    private V2Screens() {
    }

    /** A user and password stored as a previous login left them. */
    public static void store(int id, String phone, String password, int type) {
        User user = new User();
        user.setUserid(id);
        user.setDn(phone);
        user.setUsertype(type);
        // Stored as Gson JSON under the keys the app reads. commit() writes before returning, so
        // an activity built right after already sees the user.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_USER", Context.MODE_PRIVATE).edit()
                .putString("USER_JSON", new com.google.gson.Gson().toJson(user))
                .putString("PASSWORD", password).commit();
    }

    /**
     * Launches the manifest's launcher activity and lets it run its course: the splash's advert and
     * countdown, the login it makes, up to the screen it hands on to, which is created in turn.
     */
    public static Activity launch(String name) throws Exception {
        // The server is started and ARouter is pointed at this application before anything is
        // built, so the splash's first requests and routes find both.
        StandInServer.start();
        routeFromThisApp();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // Built with the launch intent itself, so the splash sees the same intent and extras
        // Android would hand it.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        shot(splash, name + "-1-splash");
        Intent next = null;
        // At most 100 rounds of 500 ms of looper time, about 50 s of clock for the advert and
        // countdown. The short real sleep lets background threads post their answers. The loop
        // stops at the first started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        // The splash must finish itself, so Back never returns to it.
        assertTrue(splash.isFinishing());
        Activity screen = start(next);
        settle();
        shot(screen, name + "-2-" + screen.getClass().getSimpleName());
        return screen;
    }

    /** Logs in on the login screen (where the splash leaves a user with no login) and opens the home. */
    public static Activity home(String phone, String password) throws Exception {
        StandInServer.start();
        routeFromThisApp();
        Activity login = Robolectric.buildActivity(LoginV2.class).setup().visible().get();
        FilmScreens.type(FilmScreens.root(login), R.id.phone, phone);
        FilmScreens.type(FilmScreens.root(login), R.id.password, password);
        FilmScreens.tap(login, R.id.login);
        Activity home = follow(login);
        settle();
        return home;
    }

    /** The screen the activity (or the application, for ARouter's calls without a context) starts next. */
    public static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // The activity's own starts are checked before the application's. Each call takes the
        // intent off Robolectric's queue, so a later follow never sees it again. The array lets
        // the lambda hand the intent out.
        FilmScreens.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Starts the activity the intent names, as Android does, and shows it. */
    public static Activity start(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
        // Runs what resume posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Lets the stand-in server's answers come back to the main thread. */
    public static void settle() throws InterruptedException {
        // A fixed ten rounds of 50 ms with no condition, so an answer slower than about half a
        // second is not waited for.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Writes what the screen shows to target/screens/name.png. */
    public static void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap refuses a zero width or height, which a decor that has not been laid out
        // reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen " + png.getAbsolutePath());
    }

    /** The decor view of the shown dialog that shows this text, once the main looper has shown it. */
    public static View dialogShowing(String text) throws Exception {
        View[] found = new View[1];
        try {
            FilmScreens.waitFor(() -> {
                java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
                // The newest dialog is looked at first, so a fresh dialog is found before an older
                // one still showing the same text.
                for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                    View decor = shown.get(i).getWindow().getDecorView();
                    // A dialog matches by a view showing the text, or by a picture described by
                    // it.
                    if (shown.get(i).isShowing() && (FilmScreens.withText(decor, text) != null || described(decor, text))) found[0] = decor;
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            // The timeout of waitFor is replaced by a message naming the text looked for.
            throw new AssertionError("no dialog shows \"" + text + "\"");
        }
        return found[0];
    }

    /** Whether a view under root is described by this text (a picture's content description). */
    public static boolean described(View root, String text) {
        // String.valueOf turns a missing description into "null", so only the text "null" would
        // match it.
        if (text.equals(String.valueOf(root.getContentDescription()))) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (described(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * ARouter is set up once per test JVM and keeps the application of the test that set it up; a
     * route followed without a context starts its screen from that one. Points it at this test's
     * application, as on a device, where there is only one.
     */
    public static void routeFromThisApp() throws Exception {
        // mContext is a static field, hence set(null, ...).
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The fragment at this position of a pager whose adapter keeps its pages (FragmentPagerAdapter). */
    public static androidx.fragment.app.Fragment page(androidx.viewpager.widget.ViewPager pager, int position) {
        // Throws ClassCastException if the adapter is not a FragmentPagerAdapter.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** The first fragment of this type the activity holds, looked for through the child fragments too. */
    public static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        // Waited for, because a fragment may be added by a transaction that runs later on the main
        // looper.
        FilmScreens.waitFor(() -> (found[0] = fragment(
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // Depth first in the manager's order: the first match wins, even over a match nearer the
        // top in a later branch.
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are looked into for child fragments.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** What the repository hands its observer (on the main thread). */
    @SuppressWarnings("unchecked")
    public static <T> T answer(java.util.function.Consumer<rx.Observer<T>> call) throws Exception {
        // Holds either the value or the Throwable; the last call made wins.
        Object[] got = new Object[1];
        call.accept(new rx.Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                got[0] = e;
            }

            @Override
            public void onNext(T t) {
                got[0] = t;
            }
        });
        // Only onNext with a non-null value or onError ends the wait. onCompleted alone, or
        // onNext(null), runs into waitFor's timeout.
        FilmScreens.waitFor(() -> got[0] != null);
        if (got[0] instanceof Throwable) {
            throw new AssertionError((Throwable) got[0]);
        }
        return (T) got[0];
    }
}
