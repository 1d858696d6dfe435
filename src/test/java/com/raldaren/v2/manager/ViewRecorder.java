package com.raldaren.v2.manager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.raldaren.v2.V2Screens;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.dao.entity.User;

import rx.Observer;

/**
 * A presenter's view for the tests: records each call (method name and arguments) and answers the
 * getters it is told to.
 */
public final class ViewRecorder {
    public final List<Object[]> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    public ViewRecorder answer(String method, Object value) {
        answers.put(method, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T view(Class<T> type) {
        // The proxy implements the view interface. Every call is stored as its name followed by
        // its arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) call.addAll(Arrays.asList(args));
            calls.add(call.toArray());
            // Answers are matched by method name alone, whatever the arguments.
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
            // A null returned for a primitive would throw on unboxing, so boolean methods default
            // to false. Other primitive getters need an answer.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /** The arguments of the first call of {@code method}, once the main looper has delivered it. */
    public Object[] await(String method) {
        // Waits up to 15 seconds, idling the main looper each round so that posted callbacks run.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                // The first matching call is returned, with its name dropped, so later calls of
                // the same method are not seen.
                if (call[0].equals(method)) return Arrays.copyOfRange(call, 1, call.length);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout, the failure lists every call that was recorded.
        StringBuilder seen = new StringBuilder();
        for (Object[] call : calls) seen.append(Arrays.toString(call));
        throw new AssertionError("no call of " + method + " among " + seen);
    }

    /** Logs the stand-in server's cinema manager in and keeps him as the app's user. */
    public static User logInManager(UserRepository users) throws Exception {
        User manager = new User();
        manager.setDn("13800000002");
        // Logs in with the manager's number and password. Saving keeps him as the app's user, and
        // the presenters read him from there.
        User in = V2Screens.<User>answer(o -> users.login(manager, "cinema123", o));
        users.save(in, "cinema123");
        return in;
    }

    /** The data of a repository's answer, once the main looper has delivered it. */
    public static <T> T fetch(Consumer<Observer<com.raldaren.v2.repository.dao.entity.ServerAnswer<T>>> call) throws Exception {
        return V2Screens.answer(call).getData();
    }

    public boolean called(String method) {
        // Does not wait. It only sees calls recorded so far, so it is checked after an await.
        return names().contains(method);
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        for (Object[] call : calls) names.add(call[0]);
        return names;
    }
}
