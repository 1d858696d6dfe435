/*
 * Exercises MyGradeActivity for a film maker. setUp logs in, keeps the point balance the server
 * reports, and opens the screen, so every test compares against that balance. The first test buys
 * points through the recharge dialog: the purchase fails, and the balance on screen and in the
 * session stays the same. The second test withdraws twice. An amount that is not a multiple of 10
 * is refused, and 20 is accepted, which lowers the shown and server balances and adds a submitted
 * entry to the detail list. The third test opens the detail list and finds an existing exchange
 * entry.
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
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.KeyEvent;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.v2.account.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F15: a film maker's points. Buying points goes to the payment service, which answers unpaid, so
 * nothing is credited; a withdrawal takes multiples of 10 only and is listed; the records list the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGradeActivityTest {
    private MyGradeActivity activity;
    /**
     * This is the balance from a fresh login before each test, and it is the baseline for every
     * balance assertion.
     */
    private int points;

    @Before
    public void setUp() {
        points = login(MAKER, MAKER_PWD).getUserpoints();
        activity = start(MyGradeActivity.class);
    }

    @Test
    public void boughtPointsStayUnpaidAndAreNotCredited() throws Exception {
        assertEquals(String.valueOf(points), text(activity, R.id.tvGrade));
        tap(activity, R.id.llGradeRecharge);
        View recharge = dialog(R.id.etRechargeNum);
        type(recharge, R.id.etRechargeNum, "5");
        // Pressing Enter in the amount field makes the dialog fill in the price line. Typing 5 is
        // expected to show 500, so the amount is 100 per point.
        recharge.findViewById(R.id.etRechargeNum).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("充值金额:￥500", text(recharge, R.id.tv_amount));
        tap(recharge, R.id.llConfirm);
        waitForToast("充值失败");
        assertEquals(String.valueOf(points), text(activity, R.id.tvGrade));
        // The session's cached user is checked as well as the view, so a local credit after the
        // failed payment would also be caught.
        assertEquals(points, Session.getInstance().getUser().getUserpoints());
    }

    @Test
    public void withdrawalTakesMultiplesOfTenOnly() throws Exception {
        tap(activity, R.id.llGradeCrash);
        // A confirm dialog comes first. After it is confirmed, the missing-card toast appears and
        // the withdrawal dialog with card, name and amount fields opens.
        tap(dialog(R.id.confirmbtn), R.id.confirmbtn);
        waitForToast("no default card");
        View withdraw = dialog(R.id.et_grade);
        type(withdraw, R.id.et_card_no, "lin@example.com");
        type(withdraw, R.id.et_name, "Lin Qing");
        // 15 is not a multiple of 10, so the confirm step shows the multiples-of-10 toast instead
        // of submitting.
        type(withdraw, R.id.et_grade, "15");
        tap(withdraw, R.id.llConfirm);
        waitForToast("请输入10的倍数");

        tap(activity, R.id.llGradeCrash);
        tap(dialog(R.id.confirmbtn), R.id.confirmbtn);
        waitForToast("no default card");
        // The second round types into the dialog view captured in the first round, so the test
        // expects the same dialog to be shown again.
        type(withdraw, R.id.et_card_no, "lin@example.com");
        type(withdraw, R.id.et_name, "Lin Qing");
        type(withdraw, R.id.et_grade, "20");
        tap(withdraw, R.id.llConfirm);
        waitForToast("提现申请成功");
        // The screen drops by exactly 20, and a fresh login confirms that the server balance
        // dropped by the same amount.
        assertEquals(String.valueOf(points - 20), text(activity, R.id.tvGrade));
        assertEquals(points - 20, login(MAKER, MAKER_PWD).getUserpoints());
        tap(activity, R.id.checkDetail);
        // Robolectric only records the intent checkDetail sends, so the test starts
        // GradeDetailActivity from that intent itself.
        GradeDetailActivity detail = start(GradeDetailActivity.class,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        waitFor(() -> withText(detail.getWindow().getDecorView(), "积分回购(已提交)") != null);
        assertNotNull(withText(detail.getWindow().getDecorView(), "-20"));
    }

    @Test
    public void recordsShowTheBalanceHistory() throws Exception {
        tap(activity, R.id.checkDetail);
        GradeDetailActivity detail = start(GradeDetailActivity.class,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        // This test performs no exchange, so the +15 exchange entry must already be in the
        // account's records on the server.
        waitFor(() -> withText(detail.getWindow().getDecorView(), "积分兑换") != null);
        assertNotNull(withText(detail.getWindow().getDecorView(), "+15"));
    }
}
