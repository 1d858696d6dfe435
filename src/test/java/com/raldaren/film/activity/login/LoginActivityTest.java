/*
 * Drives LoginActivity through an empty attempt, a wrong password and the right one, then checks
 * the session user and the credentials cached on the device. The welcome intent it started is used
 * to build WellcomeLoginActivity, which, once it has window focus and two seconds of looper time,
 * must start the home screen with a location array. There is no login helper call here, because
 * logging in through the screen is what is being tested.
 */
package com.raldaren.film.activity.login;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.keys;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.server;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.raldaren.film.R;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.v2.account.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * F2: logging in sends the phone without its spaces and the password's MD5; a wrong password shows
 * the server's message; the right one keeps the user for the next start and the welcome moves on
 * to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aUserLogsInAndIsWelcomedHome() throws Exception {
        server();
        LoginActivity login = start(LoginActivity.class);
        // Tapping login with both fields empty must be refused before any request.
        tap(login, R.id.ll_login);
        waitForToast("用户名密码不能为空");
        // keys is used here instead of type so the field's input handling groups the digits 3, 4
        // and 4 with spaces.
        keys(root(login), R.id.et_tel, MAKER);
        assertEquals("138 0000 0001", text(login, R.id.et_tel));
        type(root(login), R.id.et_pwd, "maker999");
        tap(login, R.id.ll_login);
        // A wrong password shows the generic failure toast, and the server's own message is shown
        // as a toast as well.
        waitForToast("登录失败");
        assertTrue(ShadowToast.showedToast("wrong phone number or password"));

        type(root(login), R.id.et_pwd, MAKER_PWD);
        tap(login, R.id.ll_login);
        // The right password logs in asynchronously; the wait ends once the next screen has been
        // started.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent welcome = next(login);
        assertEquals(WellcomeLoginActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(1001, Session.getInstance().getUser().getUserid());
        // The cache holds the phone as the MAKER constant, with no spaces, and the MD5 of the
        // password, never the plain password.
        String[] cached = Session.getCacheUser(login);
        assertEquals(MAKER, cached[0]);
        assertEquals(SecureUtils.encodeByMD5(MAKER_PWD), cached[1]);

        ActivityController<WellcomeLoginActivity> hello = Robolectric.buildActivity(WellcomeLoginActivity.class, welcome).setup().visible();
        // The welcome screen's move to home depends on window focus, and the 2 s of looper time
        // let its delayed start run.
        hello.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = next(hello.get());
        assertNotNull(home);
        assertEquals(IndexActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(home.getIntArrayExtra("location"));
    }
}
