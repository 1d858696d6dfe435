/*
 * Calls the film web interfaces through emilibrary's WebService against the server that
 * StandInServer.start() runs. Each call completes asynchronously into onComplete, so every test
 * collects results in a list and polls with waitFor. waitFor also runs the main looper so that
 * callbacks and toasts arrive. A refused request is recognised by the text of the latest toast.
 */
package com.raldaren.film.webintenface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.net.NetConfig;
import com.raldaren.film.R;
import com.raldaren.film.entity.Bank;
import com.raldaren.v2.repository.dao.entity.User;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Film web interfaces against the stand-in, on the base URL that SplashActivity builds from
 * R.string.domain and R.string.project: {success: 1} completes, anything else shows its msg.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmWebInterfaceTest {
    private Activity activity;

    @Before
    public void setUp() {
        StandInServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // NetConfig holds the base URL, and it is set here before any request in the tests is
        // made.
        NetConfig.getInstance().setUrl(activity.getString(R.string.domain), activity.getString(R.string.project));
    }

    @Test
    public void bankCardIsAddedOnlyWithAKnownBank() throws Exception {
        List<Integer> added = new ArrayList<>();
        // Bank id 2 with a full card number is accepted, and the call completes with 1.
        new WebService<Integer>(activity, new AddBankCardInterface(), 1001, 0, 2, "Beijing", "6222333344445555", 1, "Lin Qing") {
            @Override
            public void onComplete(Integer result) {
                added.add(result);
            }
        }.getWebData();
        waitFor(() -> !added.isEmpty());
        assertEquals(Integer.valueOf(1), added.get(0));

        List<List<Bank>> cards = new ArrayList<>();
        // The card added just above comes back as the only one listed, with isdefault 1 as it was
        // added.
        new WebService<List<Bank>>(activity, new GetBankCardInterface(), 1001, 0) {
            @Override
            public void onComplete(List<Bank> result) {
                cards.add(result);
            }
        }.getWebDataWithError();
        waitFor(() -> !cards.isEmpty());
        assertEquals(1, cards.get(0).size());
        assertEquals("River Savings", cards.get(0).get(0).getBankname());
        assertEquals(1, cards.get(0).get(0).getIsdefault());

        // Bank id 99 with a short card number is refused: the server's message shows as a toast
        // and onComplete is not called, so added keeps one entry.
        new WebService<Integer>(activity, new AddBankCardInterface(), 1001, 0, 99, "Beijing", "6222", 0, "Lin Qing") {
            @Override
            public void onComplete(Integer result) {
                added.add(result);
            }
        }.getWebData();
        waitFor(() -> "fill in the bank and the card number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, added.size());
    }

    @Test
    public void loginTakesTheHashedPasswordAndShowsTheServersMessage() throws Exception {
        List<User> users = new ArrayList<>();
        login("13800000002", md5("cinema123"), users);
        waitFor(() -> !users.isEmpty());
        assertEquals(1002, users.get(0).getUserid());
        assertEquals("Riverside Cinema", users.get(0).getCinema());

        // With a wrong password onComplete still runs, with null, and the server's message shows
        // as a toast, so users grows to two.
        login("13800000002", md5("cinema124"), users);
        waitFor(() -> users.size() == 2);
        assertNull(users.get(1));
        assertEquals("wrong phone number or password", ShadowToast.getTextOfLatestToast());
    }

    private void login(String phone, String password, List<User> users) {
        // Login goes through getOtherData, and the password passed in is already hashed, as md5
        // below computes it.
        new WebService<User>(activity, new LoginInterface(activity), phone, password) {
            @Override
            public void onComplete(User result) {
                users.add(result);
            }
        }.getOtherData();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // Formats the digest as 32 lowercase hex digits, zero-padded because BigInteger drops
        // leading zero bytes.
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * Polls for up to 15 seconds. Each round checks the condition, fails once the deadline passes,
     * idles the main looper so posted callbacks and toasts run, then sleeps 10 ms.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
