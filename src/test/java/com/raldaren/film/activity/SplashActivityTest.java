package com.raldaren.film.activity;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.app;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.server;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.v2.account.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F1: the start screen checks for an update and the advert, then logs the kept user in and goes
 * home, or, with nobody kept, goes to the login screen.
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
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void theKeptUserIsLoggedInAndGoesHome() throws Exception {
        Session.saveUser(app(), MAKER, SecureUtils.encodeByMD5(MAKER_PWD), "");
        SplashActivity splash = start(SplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(IndexActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(MAKER, Session.getInstance().getUser().getDn());
    }
}
