/*
 * Logs in as a film maker, keeps the coin and point balances, opens MyWhalebiActivity and tries
 * three conversions through convert. 150 is refused as an invalid amount. The first hundred above
 * the balance is refused as more than the user holds. 100 is accepted: it takes 100 coins and adds
 * 1 point on screen, in the session and on the server.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.dialog;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;

import com.raldaren.film.R;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F16: coins turn into balance, 100 coins a point, in hundreds and within what the user has. */
@RunWith(RobolectricTestRunner.class)
public class MyWhalebiActivityTest {

    @Test
    public void coinsTurnIntoBalanceInHundreds() throws Exception {
        User user = login(MAKER, MAKER_PWD);
        int coins = user.getWhalebi(), points = user.getUserpoints();
        MyWhalebiActivity activity = start(MyWhalebiActivity.class);
        assertEquals(String.valueOf(coins), text(activity, R.id.tvwhalebi));

        convert(activity, "150");
        waitForToast("输入数量不合法");
        // For example, with 1234 coins: 1234 / 100 = 12, plus 1 is 13, times 100 is 1300. That is
        // a whole hundred just over the balance, so only the balance check can refuse it.
        convert(activity, String.valueOf((coins / 100 + 1) * 100));
        waitForToast("鲸币余额不足");
        convert(activity, "100");
        waitForToast("兑换成功");
        assertEquals(String.valueOf(coins - 100), text(activity, R.id.tvwhalebi));
        // The session's user and a fresh login are both checked, so the point has to reach the
        // local copy and the server.
        assertEquals(points + 1, Session.getInstance().getUser().getUserpoints());
        assertEquals(points + 1, login(MAKER, MAKER_PWD).getUserpoints());
    }

    /**
     * Each conversion taps the exchange entry and then looks up the dialog again for both typing
     * and confirming, so every call works on the dialog that tap opened.
     */
    private static void convert(MyWhalebiActivity activity, String amount) {
        tap(activity, R.id.whalebiCrash);
        type(dialog(R.id.inputGrade), R.id.inputGrade, amount);
        tap(dialog(R.id.inputGrade), R.id.confirmbtn);
    }
}
