package com.raldaren.film.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldaren.emilibrary.net.NetConfig;
import com.raldaren.film.R;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.film.webintenface.LoginInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * What the older film screens' tests share: the stand-in server and the film base URL (as
 * SplashActivity sets them), a user logged in as LoginActivity logs in (login.do with the MD5 of
 * the password, the reply kept in the session), waiting for the web calls, and finding views.
 */
public final class FilmScreens {
    public static final String MAKER = "13800000001", MAKER_PWD = "maker123";
    public static final String MANAGER = "13800000002", MANAGER_PWD = "cinema123";

    private FilmScreens() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in and points the film layer at it. */
    public static void server() {
        StandInServer.start();
        // The domain and project come from resources, as SplashActivity sets them.
        NetConfig.getInstance().setUrl(app().getString(R.string.domain), app().getString(R.string.project));
    }

    /** A new account made through getCheckCode.do and register.do, as the register screen makes it. */
    public static void register(String phone, String password, int usertype) throws Exception {
        server();
        call(new com.raldaren.film.webintenface.user.SendCheckNumWebInterface(), phone);
        // For an 11-digit phone, substring(7) gives its last 4 digits. Only usertype 1 gets a
        // cinema name.
        call(new com.raldaren.film.webintenface.user.RegisterWebInterface(), phone, usertype, sms(phone), password, null,
                "New " + phone.substring(7), usertype == 1 ? "Hill Cinema" : "", "");
    }

    /** Logs in through login.do and keeps the user in the session, as the login screen does. */
    public static User login(String phone, String password) {
        server();
        LoginInterface login = new LoginInterface(app());
        // The password goes out as its MD5, as the login screen sends it.
        User user = login.unboxJson(login.getJson(new Object[]{phone, SecureUtils.encodeByMD5(password)}));
        assertTrue("login failed", user != null);
        Session.getInstance().setUser(user);
        return user;
    }

    /** A web call made here and now (to set up what a test starts from). */
    public static <T> T call(com.raldaren.emilibrary.net.webinterface.WebInterfaceBase<T> api, Object... args) {
        // Runs on the calling thread and returns the parsed reply.
        return api.unboxJson(api.getJson(args));
    }

    /** The view of the list's item at this adapter position, the list laid out tall enough to hold it. */
    public static View item(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A tall layout makes the list bind the view holder for this position;
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Row n (from 0) of a list whose adapter puts a header row first (LRecyclerView). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int n) throws Exception {
        // n + 1 skips the header row.
        return item(list, n + 1);
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(app(), screen);
    }

    /** Starts the screen by its intent, as Android does, and shows it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // visible() attaches the window so views are measured and take clicks, and idle() runs the
        // work onCreate posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, intent(screen));
    }

    /** The screen that the activity started last. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The content of the last dialog shown that holds this view (progress dialogs come and go). */
    public static View dialog(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, and only dialogs still showing, because dismissed ones stay in the list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View content = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && content.findViewById(id) != null) {
                return content;
            }
        }
        throw new AssertionError("no dialog shows " + app().getResources().getResourceEntryName(id));
    }

    /** Taps the row with this text in the last dialog shown that has it (the bottom choice dialogs). */
    public static void choose(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View row = withText(shown.get(i).getWindow().getDecorView(), text);
            if (shown.get(i).isShowing() && row != null) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Types the text one key at a time, as the keyboard does (the phone fields space it as it comes). */
    public static void keys(View root, int id, String text) {
        TextView field = root.findViewById(id);
        // Clearing first and appending one char at a time makes text watchers see each key.
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The last SMS code the stand-in "sent" to this phone, read as the phone would. */
    public static String sms(String phone) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(app().getString(R.string.domain) + "standin/sms?dn=" + phone).openConnection();
        try (java.util.Scanner in = new java.util.Scanner(http.getInputStream(), "UTF-8")) {
            // The "\A" delimiter reads the whole reply as one token. With no code, "" is returned.
            java.util.regex.Matcher code = java.util.regex.Pattern.compile("\"code\"\\s*:\\s*\"(\\d+)\"").matcher(in.useDelimiter("\\A").next());
            return code.find() ? code.group(1) : "";
        }
    }

    /** A picture file, as the image picker hands one back. */
    public static java.io.File picture(Context context, String name) throws Exception {
        java.io.File file = new java.io.File(context.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // An 8 by 8 PNG is enough for the upload paths.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper (the web calls' results arrive on it) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 30 seconds. The idle after the loop runs what the last result posted.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(String text) throws Exception {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The message also shows the last toast seen.
            throw new AssertionError("no toast \"" + text + "\", the last was \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view of this type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page the screen's web view was asked to load. */
    public static String loadedUrl(Activity activity) {
        return shadowOf(find(root(activity), android.webkit.WebView.class)).getLastLoadedUrl();
    }

    /** Taps the view showing this text, or the nearest of its parents that takes taps (title bar buttons). */
    public static void tapText(View root, String text) {
        View view = withText(root, text);
        assertTrue("nothing shows " + text, view != null);
        // Climbs to the nearest parent with a click listener. If none has one, the top view is
        // clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that shows this text. */
    public static View withText(View root, String text) {
        // Exact text match, depth first; the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
