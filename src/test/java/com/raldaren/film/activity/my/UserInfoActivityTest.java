/*
 * Tests UserInfoActivity. Each test logs a user in, opens the profile and checks the shown fields.
 * It then calls a click handler, answers the InputActivity that handler started with an OK result
 * carrying a text extra, and taps save. After the 修改成功 toast, the session user holds the new
 * value. The cinema test also checks that the screen still shows the new cinema after the save.
 * The second test registers a new user of type 1 and edits that user's cinema, leaving the manager
 * account's cinema as it was.
 */
package com.raldaren.film.activity.my;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.register;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldaren.film.R;
import com.raldaren.film.activity.vague.InputActivity;
import com.raldaren.v2.account.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F12: the profile shows the user; a nickname or cinema typed in the input screen is saved by
 * modifyDetail.do.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        login(MANAGER, MANAGER_PWD);
        UserInfoActivity activity = start(UserInfoActivity.class);
        // The nickname shown must match whatever the session holds after login, rather than a
        // fixed string.
        assertEquals(Session.getInstance().getUser().getNickname(), text(activity, R.id.tv_nickname));
        assertEquals("Riverside Cinema", text(activity, R.id.tv_cinma));

        // Calls the click handler directly, passing null as the view.
        activity.nicknameClick(null);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that peek found. The same intent is then used as
        // the request to answer.
        Intent input = shadowOf(activity).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), input.getComponent().getClassName());
        // The new nickname goes back in the text extra of an OK result, before save is tapped.
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("text", "Zhao Manager"));
        tap(activity, R.id.bt_save);
        waitForToast("修改成功");
        assertEquals("Zhao Manager", Session.getInstance().getUser().getNickname());
    }

    @Test
    public void aNewCinemaStaysShownAfterTheSave() throws Exception {
        register("13900000028", "hill123", 1);
        login("13900000028", "hill123");
        UserInfoActivity activity = start(UserInfoActivity.class);
        assertEquals("Hill Cinema", text(activity, R.id.tv_cinma));

        activity.cinmaClick(null);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent input = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("text", "Lake Cinema"));
        tap(activity, R.id.bt_save);
        waitForToast("修改成功");
        // The screen is checked as well as the session, so a display that reverted after the save
        // would fail the test.
        assertEquals("Lake Cinema", text(activity, R.id.tv_cinma));
        assertEquals("Lake Cinema", Session.getInstance().getUser().getCinema());
    }
}
