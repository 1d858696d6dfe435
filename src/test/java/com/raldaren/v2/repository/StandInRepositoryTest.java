/*
 * Builds UserRepository and CircleRepository from their Dagger factories and drives their
 * Observer-based calls against StandInServer. await is the bridge: it hands a repository call an
 * Observer that fills a Result, then idles Robolectric's main looper until onCompleted or onError
 * marks the Result done. Login is checked with a right and a wrong password. A thumb and an
 * unthumb are each sent twice, to see the server's answer change on the repeat.
 */
package com.raldaren.v2.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.CircleAnswer;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import rx.Observer;
import standin.StandInServer;

/**
 * The v2 repositories, built by their Dagger factories, talk to the stand-in server through the
 * hosts the services name.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInRepositoryTest {
    private Application app;

    @Before
    public void setUp() {
        // Started before every test, so each repository call has a server to reach.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginChecksTheStoredPassword() {
        UserRepository users = UserRepository_Factory.create(() -> app, RetroBuilder::new,
                ApplicationScopeUser_Factory.create(() -> app)).get();
        User user = new User();
        user.setDn("13800000001");

        Result<User> right = await(o -> users.login(user, "maker123", o));
        assertNull(right.error);
        assertEquals(1001, right.value.getUserid());
        assertEquals(0, right.value.getUsertype());
        assertEquals("Maker Lin", right.value.getNickname());

        // A wrong password gives no value and an HttpException whose code is 400.
        Result<User> wrong = await(o -> users.login(user, "maker124", o));
        assertNull(wrong.value);
        assertEquals(400, ((HttpException) wrong.error).code());
    }

    @Test
    public void thumbAnswersStatusAndDescOnce() {
        CircleRepository circles = CircleRepository_Factory.create(RetroBuilder::new).get();
        HashMap<String, String> thumb = new HashMap<>();
        thumb.put("userid", "1001");
        thumb.put("usertype", "0");
        thumb.put("articleid", "1");
        thumb.put("superuserid", "1002");
        thumb.put("superusertype", "1");
        thumb.put("superid", "1");
        thumb.put("type", "1");

        Result<CircleAnswer> first = await(o -> circles.requestThumb(thumb, o));
        assertEquals("0", first.value.getStatus());

        // The same map sent again: the answer turns from status "0" to "2", with a desc saying the
        // article is already liked.
        Result<CircleAnswer> again = await(o -> circles.requestThumb(thumb, o));
        assertEquals("2", again.value.getStatus());
        assertEquals("already liked", again.value.getDesc());

        HashMap<String, String> unthumb = new HashMap<>();
        unthumb.put("userid", "1001");
        unthumb.put("usertype", "0");
        unthumb.put("articleid", "1");
        // Here the lambda's parameter type is written out, because the result is used at once
        // through .value and so gives no target type from which T could be inferred.
        assertEquals("0", await((Observer<CircleAnswer> o) -> circles.requestUnThumb(unthumb, o)).value.getStatus());
        // A second unthumb of the same article answers "1" instead of "0".
        assertEquals("1", await((Observer<CircleAnswer> o) -> circles.requestUnThumb(unthumb, o)).value.getStatus());
    }

    /**
     * Filled by await's Observer: value keeps the last onNext, error keeps the onError throwable,
     * and done turns true on either ending.
     */
    static final class Result<T> {
        T value;
        Throwable error;
        boolean done;
    }

    /** Runs a repository call and lets the main looper deliver its answer. */
    static <T> Result<T> await(Consumer<Observer<T>> call) {
        Result<T> result = new Result<>();
        call.accept(new Observer<T>() {
            @Override
            public void onCompleted() {
                result.done = true;
            }

            @Override
            public void onError(Throwable e) {
                result.error = e;
                result.done = true;
            }

            @Override
            public void onNext(T t) {
                result.value = t;
            }
        });
        // Waits at most 15000 ms; each pass runs what is queued on the main looper and then sleeps
        // 5 ms before checking again.
        long end = System.currentTimeMillis() + 15000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A call still unfinished at the deadline fails the test with "no answer" instead of
        // returning an empty Result.
        assertTrue("no answer", result.done);
        return result;
    }
}
