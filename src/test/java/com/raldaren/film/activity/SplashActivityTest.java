/*
 * Runs Robolectric tests of the splash screen against the server started by server() before each
 * test. Two tests start SplashActivity, wait for the advert image to load, then step the main
 * looper until another activity is started, and check which one it is. With a user saved in
 * Session first, the next screen is IndexActivity and the session holds that user; with none, it
 * is LoginActivity. The third test presses back while the advert shows and destroys the activity,
 * then expects no activity to have been started after five seconds of looper time.
 */
package com.raldaren.film.activity;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.app;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.server;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldaren.film.R;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.v2.account.Session;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * F1: the start screen checks for an update and shows the advert through its countdown, then logs
 * the kept user in and goes home, or, with nobody kept, goes to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void withNobodyKeptItGoesToLogin() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        afterTheAdvert(splash);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void theKeptUserIsLoggedInAndGoesHome() throws Exception {
        // Stores the user, with the password as SecureUtils.encodeByMD5 returns it, before the
        // activity starts, so the splash finds a kept user.
        Session.saveUser(app(), MAKER, SecureUtils.encodeByMD5(MAKER_PWD), "");
        SplashActivity splash = start(SplashActivity.class);
        afterTheAdvert(splash);
        assertEquals(IndexActivity.class.getName(), next(splash).getComponent().getClassName());
        // Checks that the session really holds the kept user, beyond the navigation to
        // IndexActivity.
        assertEquals(MAKER, Session.getInstance().getUser().getDn());
    }

    @Test
    public void backDuringTheAdvertOpensNothingLater() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent(SplashActivity.class)).setup().visible();
        SplashActivity splash = controller.get();
        LinearLayout advert = splash.findViewById(R.id.advarea);
        // Waits until the advert ImageView has a drawable, so that back is pressed while the
        // advert is showing.
        waitFor(() -> advert.getChildCount() > 0 && ((ImageView) advert.getChildAt(0)).getDrawable() != null);
        splash.onBackPressed();
        controller.pause().stop().destroy();
        // Runs five seconds of queued main-looper work, long enough for a countdown to fire.
        // next(splash) must still be null afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(next(splash));
    }

    /** The advert (the seeded splash picture) shows, its countdown runs out, and the splash hands on. */
    private static void afterTheAdvert(SplashActivity splash) throws Exception {
        LinearLayout advert = splash.findViewById(R.id.advarea);
        waitFor(() -> advert.getChildCount() > 0 && ((ImageView) advert.getChildAt(0)).getDrawable() != null);
        waitFor(() -> {
            // Each poll advances the main looper by one second, stepping the countdown until the
            // splash starts its next activity. peekNextStartedActivity leaves the intent queued
            // for the caller's next() check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
    }
}
