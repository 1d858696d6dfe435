/*
 * Test-scope application: the app's own FilmApplication as the tests run it (application= in
 * src/test/resources/robolectric.properties), with Robolectric's test lifecycle hook.
 */
package com.raldaren.film.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raldaren.film.activity.base.FilmApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.TestLifecycleApplication;

/**
 * FilmApplication itself; after each test, before Robolectric resets the environment for the next
 * one, it waits until the app's background work is done (every request it made answered and
 * handed on) and the main looper is idle. Else an answer that comes in after the test lays out the
 * test's screens while the next test is being set up.
 */
public class TestFilmApplication extends FilmApplication implements TestLifecycleApplication {
    /**
     * Code that a thread of the app's is running while it works: the app itself, its HTTP clients
     * (OkHttp, the JDK's HttpURLConnection), RxJava's scheduled actions, AsyncTask and Glide's loads.
     * Not at work: a pool thread waiting for its next task, a thread of the app's waiting in its own
     * looper (after a toast), and one in the chat SDK, which works in the process and makes no
     * request (ChatUtil signs in again for as long as the sign-in fails).
     */
    private static final String[] WORK = {"com.raldaren.", "okhttp3.RealCall", "okhttp3.internal.http.",
            "sun.net.www.protocol.http.", "rx.internal.schedulers.ScheduledAction", "android.os.AsyncTask",
            "com.bumptech.glide.load.engine.DecodeJob"};

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        long end = System.currentTimeMillis() + 30000;
        List<String> busy = new ArrayList<>();
        for (int calm = 0; calm < 3; ) {
            busy = busy();
            boolean idle = busy.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            calm = idle ? calm + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app still works after " + method.getName() + ": " + busy);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's threads that are at work, by name and the frame they work in. */
    private static List<String> busy() {
        List<String> busy = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String name = thread.getKey().getName();
            if (thread.getKey() == Thread.currentThread() || name.startsWith("standin") || name.startsWith("HTTP-Dispatcher")) {
                continue;
            }
            String work = null;
            for (StackTraceElement frame : thread.getValue()) {
                String at = frame.getClassName() + "." + frame.getMethodName();
                if (at.equals("java.util.concurrent.ThreadPoolExecutor.getTask") || at.equals("android.os.MessageQueue.next")
                        || at.startsWith("com.hyphenate.")) {
                    work = null;
                    break;
                }
                for (String code : WORK) {
                    if (work == null && at.startsWith(code)) {
                        work = at;
                    }
                }
            }
            if (work != null) {
                busy.add(name + " at " + work);
            }
        }
        return busy;
    }
}
