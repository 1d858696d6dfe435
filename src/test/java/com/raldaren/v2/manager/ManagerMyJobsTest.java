/*
 * Runs the cinema manager's "my" tab screens under Robolectric, starting each from a logged-in
 * home and checking both what the screens show and what the server keeps. my switches the home to
 * that tab and returns its page view, and row finds a menu entry by its label once the menu has
 * loaded. open combines these with ManagerHomeJobsTest.home to land on the screen a row opens.
 * Tests that change a manager's own state, such as sign-in or certification, register a separate
 * manager first. pick answers the picture picker's request, so the upload and photo tests need no
 * real gallery.
 */
package com.raldaren.v2.manager;

import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeActivity;
import com.raldaren.v2.manager.my.credit.ManagerCredit;
import com.raldaren.v2.manager.my.currency.CurrentActivity;
import com.raldaren.v2.manager.my.exchange.Exchange;
import com.raldaren.v2.manager.my.mycinema.MyCinemaActivity;
import com.raldaren.v2.manager.my.points.CreditPointsActivity;
import com.raldaren.v2.manager.my.points.detail.DetailActivity;
import com.raldaren.v2.manager.my.qualified.QualifiedActivity;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The cinema manager's "my" tab as a user runs it after logging in: sign-in and refresh, then
 * each menu row's screen (certification, coins and daily tasks, exchange, credit score, balance)
 * and the cinema photo screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerMyJobsTest {

    /** The "my" tab of a freshly logged-in home. */
    static View my(Activity home) {
        // The tab's fragment sits on page 3 of fragment_area, and tapping the navigation item
        // first makes that page current.
        tap(home, R.id.navigation_my);
        return V2Screens.page(home.findViewById(R.id.fragment_area), 3).getView();
    }

    /** Taps the menu row with this label and returns the screen it opens. */
    static Activity open(String label) throws Exception {
        // Each call logs in again through ManagerHomeJobsTest, so the screen it returns comes from
        // a new home.
        Activity home = ManagerHomeJobsTest.home();
        View row = row(my(home), label);
        row.performClick();
        return V2Screens.follow(home);
    }

    static View row(View my, String label) throws Exception {
        RecyclerView functions = my.findViewById(R.id.my_functions);
        // The menu fills from an adapter that is set after loading. Waiting for all eight rows
        // lets the loop below compare every one.
        waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 8);
        for (int i = 0; i < 8; i++) {
            // The label must equal the row's fun_name text exactly, and the first match is
            // returned.
            if (label.equals(text(item(functions, i), R.id.fun_name))) return item(functions, i);
        }
        // A missing label fails the test with the label in the message instead of handing back
        // null.
        throw new AssertionError("no menu row " + label);
    }

    /** Job 24: the profile and menu, a daily sign-in once a day, and a pull that refreshes the user. */
    @Test
    public void myPageSignsInOnceADayAndRefreshes() throws Exception {
        Activity home = ManagerHomeJobsTest.home();
        View my = my(home);
        // Builds a UserRepository through the generated factories to read the user the login
        // stored, so its phone and nickname can be compared with the page.
        UserRepository users = UserRepository_Factory.create(RuntimeEnvironment::getApplication, RetroBuilder::new,
                ApplicationScopeUser_Factory.create(RuntimeEnvironment::getApplication)).get();
        assertEquals("13800000002", users.getUser().getDn());
        assertEquals(users.getUser().getNickname(), text(my, R.id.my_name));
        assertNotNull(row(my, "设置"));
        int whale = Integer.parseInt(text(my, R.id.whale));
        V2Screens.shot(home, "manager-24-my");

        // The first tap signs in. A second tap the same day gets the already-signed dialog, and
        // the coin count on screen stays unchanged.
        tap(my, R.id.sign);
        V2Screens.dialogShowing("签到成功");
        assertEquals("已签到", text(my, R.id.sign));
        tap(my, R.id.sign);
        V2Screens.dialogShowing("今天已经签到了");
        assertEquals(String.valueOf(whale), text(my, R.id.whale));
        ((BGARefreshLayout) my.findViewById(R.id.rl_modulename_refresh)).beginRefreshing();
        waitFor(() -> text(my, R.id.whale).equals(String.valueOf(whale + 1)));

        // A new login still shows the signed state and refuses another sign-in, so the once-a-day
        // rule holds beyond this one screen.
        View again = my(ManagerHomeJobsTest.home());
        assertEquals("已签到", text(again, R.id.sign));
        tap(again, R.id.sign);
        V2Screens.dialogShowing("今天已经签到了");
    }

    /**
     * Job 56: certification; the code looks the cinema up, the licence is uploaded, then it is sent.
     * A manager registered here sends it, so the seeded one stays certified for the other tests.
     */
    @Test
    public void certificationLooksTheCinemaUpAndIsSent() throws Exception {
        FilmScreens.register("13912340056", "cinema056", 1);
        Activity home = V2Screens.home("13912340056", "cinema056");
        row(my(home), "影院认证").performClick();
        Activity form = V2Screens.follow(home);
        assertEquals(QualifiedActivity.class, form.getClass());

        tap(form, R.id.cinema_code);
        View code = V2Screens.dialogShowing("输入影城专资编码");
        // The code typed into the dialog is looked up. The cinema name and line fill in from the
        // answer, so the test waits for the name.
        type(code, R.id.usual_input, "44010002");
        tap(code, R.id.btn_confirm);
        waitFor(() -> "Riverside Cinema".equals(text(form, R.id.cinema_name)));
        assertEquals("Pearl Line", text(form, R.id.cinem_line));
        // property opens a chooser, and confirming it accepts the entry it starts on.
        tap(form, R.id.property);
        FilmScreens.choose("确定");
        // Permissions are granted before the gallery tap so the screen goes straight to the
        // picker, whose answer pick then supplies.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(form, R.id.gallery_image);
        pick(form, "licence.png");
        waitFor(() -> "已上传点击查看".equals(text(form, R.id.license)));
        V2Screens.shot(form, "manager-56-certification");

        type(FilmScreens.root(form), R.id.cinema_contact, "Li Ming");
        type(FilmScreens.root(form), R.id.cinema_phone, "13912340099");
        // right_text submits the form. Confirming the success dialog closes it.
        tap(form, R.id.right_text);
        tap(V2Screens.dialogShowing("提交成功，请等待审核"), cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(form.isFinishing());
        // The submitted form is read back as JSON from the APP_USER preferences to check that the
        // contact and phone typed above went into it.
        String sent = form.getSharedPreferences("APP_USER", 0).getString("QUALIFIED_JSON", "");
        assertTrue(sent, sent.contains("\"contact\":\"Li Ming\"") && sent.contains("\"mobilephone\":\"13912340099\""));
        // After a new login, the certification row shows the in-review state.
        assertEquals("认证中", text(row(my(V2Screens.home("13912340056", "cinema056")), "影院认证"), R.id.fun_detail));
    }

    /**
     * Job 57: the coins and the daily tasks; a task taken shows as under way, and once done (the
     * day's sign-in) it can be finished. A manager registered here signs in, so job 24's stays first.
     */
    @Test
    public void coinsScreenTakesADailyTask() throws Exception {
        FilmScreens.register("13912340057", "cinema057", 1);
        Activity home = V2Screens.home("13912340057", "cinema057");
        View my = my(home);
        row(my, "我的鲸币").performClick();
        Activity coins = V2Screens.follow(home);
        assertEquals(CurrentActivity.class, coins.getClass());
        RecyclerView tasks = coins.findViewById(R.id.daily_task);
        // The first daily task is the sign-in task. Taking it gives a toast, and afterwards its
        // button reads in progress and is disabled.
        View task = item(tasks, 0);
        assertEquals("Sign in（+1鲸币）", text(task, R.id.title));
        assertEquals("领取", text(task, R.id.confirm));
        tap(task, R.id.confirm);
        waitForToast("操作成功");
        waitFor(() -> "进行中".equals(text(item(tasks, 0), R.id.confirm)));
        assertTrue(!item(tasks, 0).findViewById(R.id.confirm).isEnabled());

        // The my page from earlier is still live, so signing in there completes the task.
        // Reopening the coins screen builds a new list that shows the task done at 1/1, and
        // tapping its button marks it completed.
        tap(my, R.id.sign);
        V2Screens.dialogShowing("签到成功");
        row(my, "我的鲸币").performClick();
        RecyclerView signed = V2Screens.follow(home).findViewById(R.id.daily_task);
        waitFor(() -> "完成".equals(text(item(signed, 0), R.id.confirm)));
        assertEquals("Sign in once a day 1/1", text(item(signed, 0), R.id.desc));
        tap(item(signed, 0), R.id.confirm);
        waitFor(() -> "已完成".equals(text(item(signed, 0), R.id.confirm)));
    }

    /** Job 58: balance changed into coins at the shown rate; what the screen refuses before sending either way. */
    @Test
    public void exchangeTurnsBalanceIntoCoins() throws Exception {
        Activity coins = open("我的鲸币");
        tap(coins, R.id.right_text);
        Activity exchange = V2Screens.follow(coins);
        assertEquals(Exchange.class, exchange.getClass());
        // The coins held before any exchange, used as the base for the checks below.
        int whale = Integer.parseInt(text(exchange, R.id.whale_total));

        // The refusals come in this order: no exchange type chosen, a balance amount larger than
        // the balance, a coin amount that is not a multiple of 100, and a coin amount above the
        // coins held.
        tap(exchange, R.id.confirm);
        waitForToast("选择兑换类型");
        tap(exchange, R.id.gold_select);
        type(FilmScreens.root(exchange), R.id.gold_count, "100000");
        tap(exchange, R.id.confirm);
        waitForToast("兑换余额不能大于现有余额");
        tap(exchange, R.id.whale_bi_selcte);
        type(FilmScreens.root(exchange), R.id.whale_count, "150");
        // The multiple-of-100 toast appears as soon as the amount is typed, without tapping
        // confirm.
        waitForToast("兑换鲸币必须为100的倍数");
        // Rounds the holding up past itself to the next hundred. For example, 250 coins gives (2 +
        // 1) * 100 = 300, a valid multiple larger than the holding, and 300 coins gives 400.
        type(FilmScreens.root(exchange), R.id.whale_count, String.valueOf((whale / 100 + 1) * 100));
        tap(exchange, R.id.confirm);
        waitForToast("兑换鲸币不能大于现有鲸币");
        tap(exchange, R.id.gold_select);

        // Clearing the field and tapping increase once gives 1000 coins. Confirming succeeds, and
        // the total rises by exactly that amount.
        type(FilmScreens.root(exchange), R.id.gold_count, "");
        tap(exchange, R.id.gold_increase);
        assertEquals("1000鲸币", text(exchange, R.id.changed_golde));
        tap(exchange, R.id.confirm);
        V2Screens.dialogShowing("兑换成功");
        assertEquals(String.valueOf(whale + 1000), text(exchange, R.id.whale_total));
    }

    /** Job 59: the credit score with its rating and rules, and its history. */
    @Test
    public void creditScoreShowsRatingRulesAndHistory() throws Exception {
        Activity credit = open("信用分");
        assertEquals(CreditPointsActivity.class, credit.getClass());
        // Shows the logged-in manager's score and its rating. rule shows the rules dialog, and
        // record opens the history, whose first entry shows a reason and a -5 change.
        assertEquals("60", text(credit, R.id.credit));
        assertEquals("信用良好", text(credit, R.id.evaluate));
        tap(credit, R.id.rule);
        V2Screens.dialogShowing("信用规则");
        tap(credit, R.id.record);
        Activity history = V2Screens.follow(credit);
        assertEquals(DetailActivity.class, history.getClass());
        View first = item(history.findViewById(R.id.record_list), 0);
        assertNotNull(withText(first, "Evidence handed in late"));
        assertNotNull(withText(first, "-5"));
    }

    /** Job 60: the balance with its records by month, and the way to withdraw. */
    @Test
    public void balanceShowsRecordsByMonth() throws Exception {
        Activity balance = open("我的余额");
        assertEquals(ManagerCredit.class, balance.getClass());
        assertEquals("我的余额(元)", text(balance, R.id.currency_name));
        RecyclerView records = balance.findViewById(R.id.record_list);
        View month = item(records, 0);
        // The first record group is a month heading together with that month's income total.
        assertEquals("2026年12月", text(month, R.id.title));
        assertEquals("总收入60.00", text(month, R.id.total_charge));
        V2Screens.shot(balance, "manager-60-balance");
        tap(balance, R.id.withdraw);
        assertEquals(RechargeActivity.class, V2Screens.follow(balance).getClass());
    }

    /** Job 61: the cinema photo screen counts the photos picked under the button used. */
    @Test
    public void cinemaPhotosArePicked() throws Exception {
        Activity home = ManagerHomeJobsTest.home();
        // Opens the manager's cinema photo screen straight from the home with an explicit intent,
        // not through a menu row.
        Activity photos = V2Screens.start(new Intent(home, MyCinemaActivity.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(photos, R.id.gallary);
        pick(photos, "hall1.png", "hall2.png");
        // The label counts the pictures returned from the picker, two here.
        assertEquals("已选2张", text(photos, R.id.gallary_text));
    }

    /** Hands the picture picker's answer (these new pictures) back to the screen that opened it. */
    static void pick(Activity screen, String... names) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // the same start stands in the list of plain starts too, where follow() would find it next
        assertEquals(picker, shadowOf(screen).getNextStartedActivity());
        LocalMedia[] media = new LocalMedia[names.length];
        for (int i = 0; i < names.length; i++) {
            media[i] = new LocalMedia();
            // Each name becomes a picture file made by FilmScreens.picture, and its path goes into
            // a LocalMedia entry in the form the picker reports.
            media[i].setPath(FilmScreens.picture(screen, names[i]).getPath());
        }
        // PictureSelector.putIntentResult packs the list into the result intent the screen reads,
        // and it is delivered with RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        // Lets the screen run whatever the result started before the caller reads its views.
        V2Screens.settle();
    }
}
