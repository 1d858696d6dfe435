/*
 * Covers the maker's "my" tab and the screens behind it under Robolectric. myTab logs in and
 * switches to the tab, myPage finds the MyFunContent fragment's view, and menu clicks a menu row
 * and returns the screen it started. stored builds the app's UserRepository through its generated
 * factories and reads the kept user, so assertions compare the UI with what the app saved after
 * server calls. Tests that change server-side state either restore it (the password) or work
 * relative to a value read first (balance and coins).
 */
package com.raldaren.v2.filmmaker;

import static com.raldaren.film.activity.FilmScreens.dialog;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.choose;
import static com.raldaren.film.activity.FilmScreens.find;
import static com.raldaren.film.activity.FilmScreens.picture;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.tapText;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static com.raldaren.v2.V2Screens.MAKER;
import static com.raldaren.v2.V2Screens.dialogShowing;
import static com.raldaren.v2.V2Screens.MAKER_PWD;
import static com.raldaren.v2.V2Screens.follow;
import static com.raldaren.v2.V2Screens.home;
import static com.raldaren.v2.V2Screens.settle;
import static com.raldaren.v2.V2Screens.shot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.raldaren.film.R;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.account.login.LoginV2;
import com.raldaren.v2.base.component.PrizeResultDialog;
import com.raldaren.v2.filmmaker.my.MyFunContent;
import com.raldaren.v2.filmmaker.my.account.MyAccountActivity;
import com.raldaren.v2.filmmaker.my.credit.MyCreditActivity;
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusActivity;
import com.raldaren.v2.filmmaker.my.credit.bonus.records.Records;
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeActivity;
import com.raldaren.v2.filmmaker.my.edit.EditProfileActivity;
import com.raldaren.v2.filmmaker.my.invite.MyInviteActivity;
import com.raldaren.v2.filmmaker.my.message.MyMessage;
import com.raldaren.v2.filmmaker.my.setting.SettingActivity;
import com.raldaren.v2.manager.ViewRecorder;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.User;

import java.time.Duration;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 23, 25, 26, 28, 29, 45, 46, 47 and 48: the film maker's "my" page and the screens it leads
 * to, run as the program joins them (logged in on the login screen, the "my" tab, then what a user
 * taps), against the stand-in server; what the server keeps is read back through the app's own
 * user repository.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerMyJobsTest {

    /** The home, on its "my" tab. */
    private static Activity myTab() throws Exception {
        Activity home = home(MAKER, MAKER_PWD);
        // Settles after the tab switch so that myPage can find the fragment among those already
        // added.
        tap(home.findViewById(R.id.bottom_navigation_bar), R.id.navigation_my);
        settle();
        return home;
    }

    private static View myPage(Activity home) {
        // Scans the support fragment manager's fragments and returns the first MyFunContent's
        // view. If there is none, the test fails with an AssertionError rather than getting a
        // null.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFunContent) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no my page");
    }

    /** Taps the n-th row of the "my" menu and shows the screen it opens. */
    private static Activity menu(Activity home, int row) throws Exception {
        // item returns the row view of my_functions at the given index; follow returns the screen
        // that click started, so the row must open an activity.
        item(myPage(home).findViewById(R.id.my_functions), row).performClick();
        return follow(home);
    }

    /** The user the app keeps, as its own repository reads it. */
    private static User stored() {
        // Builds a fresh repository on each call from the application context, a RetroBuilder
        // supplier and the application-scope user, then reads the kept user. The result is null
        // when no user is stored, as after logout.
        Application app = RuntimeEnvironment.getApplication();
        UserRepository users = UserRepository_Factory.create(() -> app, RetroBuilder::new,
                ApplicationScopeUser_Factory.create(() -> app)).get();
        return users.getUser();
    }

    /** Job 23: the profile header with name and balance, the menu, and where its rows lead. */
    @Test
    public void theMyPageShowsTheProfileAndItsMenuLeadsOn() throws Exception {
        Activity home = myTab();
        View page = myPage(home);
        User user = stored();
        assertEquals(user.getNickname(), text(page, R.id.my_name));
        // userpoints is concatenated the way Java prints it, so the page must format the balance
        // the same way between its prefix and unit.
        assertEquals("余额" + user.getUserpoints() + "元", text(page, R.id.my_currence));
        RecyclerView menu = page.findViewById(R.id.my_functions);
        assertEquals("我的余额", text(item(menu, 0), R.id.fun_name));
        assertEquals("我的邀请", text(item(menu, 2), R.id.fun_name));
        assertEquals("设置", text(item(menu, 3), R.id.fun_name));
        shot(home, "maker-23-my");

        // Rows 0, 2 and 3 must lead to the credit, invite and settings screens; row 1 is not
        // opened here.
        assertTrue(menu(home, 0) instanceof MyCreditActivity);
        assertTrue(menu(home, 2) instanceof MyInviteActivity);
        assertTrue(menu(home, 3) instanceof SettingActivity);
        tap(page, R.id.avatar);
        assertTrue(follow(home) instanceof EditProfileActivity);
    }

    /** Job 25: a new avatar (uploaded) and gender are saved and kept; with nothing changed, save only closes. */
    @Test
    public void aNewAvatarAndGenderAreSavedAndNothingChangedOnlyCloses() throws Exception {
        // Storage permissions are granted up front so that choosing a photo goes on to start the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = myTab();
        tap(myPage(home), R.id.toEdit);
        Activity edit = follow(home);
        // The contact field must show the login account.
        assertEquals(MAKER, text(edit, R.id.contact));
        assertEquals(stored().getNickname(), text(edit, R.id.nickname));

        // The old avatar address is kept to prove later that a new upload replaced it.
        String avatar = stored().getHeadimg();
        tap(edit, R.id.edit_avatar);
        // dialog finds the shown dialog that holds R.id.photo. Choosing photo starts the picker,
        // which Robolectric records instead of launching.
        tap(dialog(R.id.photo), R.id.photo);
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertNotNull("no gallery opened", gallery);
        // A LocalMedia pointing at a picture file is handed back as the picker's OK result, packed
        // by PictureSelector, so the editor uploads it as if the user had picked it.
        LocalMedia photo = new LocalMedia();
        photo.setPath(picture(edit, "avatar.png").getPath());
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        settle();

        assertTrue(text(edit, R.id.gender).matches("男|女"));
        // Picks the gender opposite to the one shown, so saving always changes it. The wheel is
        // set by index: 0 for the first value, 1 for the second.
        String gender = "女".equals(text(edit, R.id.gender)) ? "男" : "女";
        tap(edit, R.id.gender);
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue("男".equals(gender) ? 0 : 1);
        // choose presses the confirm text in the latest dialog, which must write the picked gender
        // back to the field.
        choose("确定");
        assertEquals(gender, text(edit, R.id.gender));
        // Saving shows the success dialog, and confirming it finishes the editor. Only then are
        // the new gender and a new /upload/ avatar address checked in the kept user.
        tap(edit, R.id.right_text);
        dialogShowing("保存成功");
        shot(edit, "maker-25-saved");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(edit.isFinishing());
        assertEquals(gender, stored().getSex());
        assertTrue(stored().getHeadimg(), !stored().getHeadimg().equals(avatar) && stored().getHeadimg().contains("/upload/"));

        // A second editor opened with nothing changed must finish as soon as save is tapped.
        Activity again = V2Screens.start(new Intent(home, EditProfileActivity.class));
        tap(again, R.id.right_text);
        assertTrue(again.isFinishing());
    }

    /**
     * Job 26: a password change is checked in the dialog, refused by the server for a wrong old
     * password, and taken (then changed back); the cache is cleared; logging out forgets the user
     * and opens the login screen.
     */
    @Test
    public void settingsChangeThePasswordClearTheCacheAndLogOut() throws Exception {
        Activity settings = menu(myTab(), 3);
        RecyclerView rows = settings.findViewById(R.id.content);

        // Row 0 opens the password dialog. The first submit has an empty old password, a short new
        // one and a confirmation that differs.
        item(rows, 0).performClick();
        View form = dialog(R.id.old_password);
        type(form, R.id.new_password, "abc");
        type(form, R.id.confirm_password, "abd");
        tap(form, R.id.btn_confirm);
        Application app = RuntimeEnvironment.getApplication();
        // Each field gets its own notice from resources, and dialog still returns the same form,
        // so the failed checks keep the dialog open.
        assertEquals(app.getString(R.string.password_empty), text(form, R.id.old_notify));
        assertEquals(app.getString(R.string.password_rule), text(form, R.id.new_notify));
        assertEquals(app.getString(R.string.password_differ), text(form, R.id.confirm_notify));
        assertTrue(dialog(R.id.old_password) == form);
        // A valid form with a wrong old password passes these checks, and the server's refusal
        // text is shown in a dialog.
        type(form, R.id.old_password, "wrong-pass");
        type(form, R.id.new_password, "maker456");
        type(form, R.id.confirm_password, "maker456");
        tap(form, R.id.btn_confirm);
        dialogShowing("the old password is wrong");
        ShadowDialog.getLatestDialog().dismiss();

        // The real change is made and then undone, so later logins with MAKER_PWD still work.
        changePassword(rows, MAKER_PWD, "maker456");
        changePassword(rows, "maker456", MAKER_PWD);

        // Row 1 clears the cache only after its confirm popup is accepted.
        item(rows, 1).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView(), R.id.confirm);
        dialogShowing("缓存已清除");

        // Logging out also asks through a popup. Confirming opens LoginV2, and stored() must then
        // return null.
        tap(settings, R.id.log_out);
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.log_out_confirm), text(pop.getContentView(), R.id.title_text));
        tap(pop.getContentView(), R.id.confirm);
        assertTrue(follow(settings) instanceof LoginV2);
        assertNull(stored());
    }

    /**
     * Opens the password dialog from settings row 0, types from as the old password and to twice,
     * and expects the success dialog. Dismissing it leaves settings ready for the next call.
     */
    private static void changePassword(RecyclerView rows, String from, String to) throws Exception {
        item(rows, 0).performClick();
        View form = dialog(R.id.old_password);
        type(form, R.id.old_password, from);
        type(form, R.id.new_password, to);
        type(form, R.id.confirm_password, to);
        tap(form, R.id.btn_confirm);
        dialogShowing("密码修改成功");
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * Job 28: the bell on the "my" tab lists the system messages, its badge shows while some are
     * unread, and "all read" clears both.
     */
    @Test
    public void systemMessagesAreListedAndAllMarkedRead() throws Exception {
        Activity home = myTab();
        tap(home, R.id.message_image);
        Activity messages = follow(home);
        assertTrue(messages instanceof MyMessage);
        RecyclerView list = messages.findViewById(R.id.messages);
        // The first row must be the task-acceptance message from the server.
        assertEquals("Your task 7001 was accepted by a cinema", text(item(list, 0), R.id.message_title));
        shot(messages, "maker-28-messages");
        // Unread rows show the message_state marker. Counting visible markers over all rows gives
        // the home badge's expected state: visible if any are unread, gone otherwise.
        int unread = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (item(list, i).findViewById(R.id.message_state).getVisibility() == View.VISIBLE) unread++;
        }
        assertEquals(unread > 0 ? View.VISIBLE : View.GONE, home.findViewById(R.id.badge).getVisibility());

        // The right text marks all as read. The test waits for row 0's marker to become INVISIBLE
        // (not GONE), after which the home badge must be GONE.
        tap(messages, R.id.right_text);
        waitFor(() -> item(list, 0).findViewById(R.id.message_state).getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.badge).getVisibility());
    }

    /** Job 29: the invite code is shown; sharing needs WeChat, which this device lacks. */
    @Test
    public void theInviteScreenShowsTheCodeAndSharingAsksForWeChat() throws Exception {
        Activity invite = menu(myTab(), 2);
        // The invite code and nickname come from the server and the kept user.
        assertEquals("MK1001", text(invite, R.id.inivite_code));
        assertEquals(stored().getNickname(), text(invite, R.id.nick_name));
        // Sharing to friends without the chat app installed only shows the toast.
        tap(invite, R.id.weChat_friends);
        waitForToast("请先安装微信");
    }

    /**
     * Jobs 45 and 46: the balance and its records by month; a withdrawal needs every field, and one
     * within the balance is taken and lowers the balance shown.
     */
    @Test
    public void theBalanceShowsItsRecordsAndAWithdrawalLowersIt() throws Exception {
        Activity credit = menu(myTab(), 0);
        // The balance before the withdrawal is read from the kept user; currency_count shows it as
        // String.valueOf prints a double.
        double before = stored().getUserpoints();
        assertEquals(String.valueOf(stored().getUserpoints()), text(credit, R.id.currency_count));
        RecyclerView records = credit.findViewById(R.id.record_list);
        // Records are grouped by month. Row 0 is a month header, and clicking it expands its
        // records beneath it, so row 1 then becomes its first record.
        View month = item(records, 0);
        assertEquals("2026年12月", text(month, R.id.title));
        month.performClick();
        assertEquals("2026-12-02", text(item(records, 1), R.id.record_date));
        assertEquals("充值", text(item(records, 1), R.id.status));
        shot(credit, "maker-45-balance");

        tap(credit, R.id.recharge);
        Activity withdraw = follow(credit);
        assertTrue(withdraw instanceof RechargeActivity);
        // Confirming with empty fields shows a toast and does not submit.
        tap(withdraw, R.id.confirm);
        waitForToast("请填写完整的提现信息");
        // Decrease leaves the amount at 0, and each increase adds 10, so two taps give 20.
        tap(withdraw, R.id.golden_decrease);
        assertEquals("0", text(withdraw, R.id.credit_count));
        tap(withdraw, R.id.golden_increase);
        tap(withdraw, R.id.golden_increase);
        assertEquals("20", text(withdraw, R.id.credit_count));
        type(root(withdraw), R.id.alipay_account, "maker@alipay.example");
        type(root(withdraw), R.id.alipay_name, "Lin Qing");
        // With account and name filled in, submitting shows the success dialog.
        tap(withdraw, R.id.confirm);
        dialogShowing("提现申请已提交");
        // Both waits poll: the kept user's balance must drop by exactly 20, and then the screen
        // must show the new value.
        waitFor(() -> stored().getUserpoints() == before - 20);
        waitFor(() -> String.valueOf(stored().getUserpoints()).equals(text(withdraw, R.id.currency_count)));
        shot(withdraw, "maker-46-withdrawn");
        // Starting the credit screen again from its own intent reloads the records. Clicking the
        // last row expands it, after which the last row is the 20 withdrawal.
        RecyclerView again = V2Screens.start(credit.getIntent()).findViewById(R.id.record_list);
        waitFor(() -> again.getAdapter() != null);
        item(again, again.getAdapter().getItemCount() - 1).performClick();
        View withdrawn = item(again, again.getAdapter().getItemCount() - 1);
        assertEquals("提现", text(withdrawn, R.id.status));
        assertEquals("20", text(withdrawn, R.id.record_value));
    }

    /**
     * Job 47: the wheel draws once for coins and shows what was won, which the draw records then
     * list. Earlier tests may have spent the film maker's coins, so one yuan of balance is exchanged
     * for 100 coins first, as the exchange screen does.
     */
    @Test
    public void theWheelDrawsAPrizeThatTheRecordsList() throws Exception {
        Activity credit = menu(myTab(), 0);
        Application app = RuntimeEnvironment.getApplication();
        UserRepository users = UserRepository_Factory.create(() -> app, RetroBuilder::new,
                ApplicationScopeUser_Factory.create(() -> app)).get();
        // Exchanges 1 unit of balance for coins for user 1001 through the repository. fetch waits
        // for the callback, whose answer is the coin count as text.
        HashMap<String, String> exchange = new HashMap<>();
        exchange.put("userid", "1001");
        exchange.put("integral", "1");
        int coins = Integer.parseInt(ViewRecorder.<String>fetch(answer -> users.balanceToWhaleBi(exchange, answer)));
        tap(credit, R.id.bonus);
        Activity bonus = follow(credit);
        assertTrue(bonus instanceof BonusActivity);
        settle();
        // The draw picture's address is exposed through the content description, which must end
        // with the uploaded draw image path.
        assertTrue(bonus.findViewById(R.id.desc).getContentDescription().toString().endsWith("/upload/draw.png"));
        tap(bonus, R.id.draw);
        // The result dialog appears only after the draw runs on the main looper, so each poll
        // advances it by 200 ms until a PrizeResultDialog is the latest dialog.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowDialog.getLatestDialog() instanceof PrizeResultDialog;
        });
        View result = dialog(R.id.prize_pic);
        String won = text(result, R.id.desc);
        shot(bonus, "maker-47-prize");
        tap(result, R.id.btn_confirm);

        tap(bonus, R.id.right_text);
        Activity records = follow(bonus);
        assertTrue(records instanceof Records);
        RecyclerView list = records.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // The newest draw record is the last row and must name the prize that was shown.
        assertEquals(won, text(item(list, list.getAdapter().getItemCount() - 1), R.id.record_prize));
        // The second exchange in this line adds another 100. The expected total is the count after
        // the first exchange, minus 10 for the draw, plus 10 if the prize was 10 coins, plus 100.
        // For example, 150 coins and a different prize give 150 - 10 + 100 = 240.
        assertEquals(coins - 10 + ("10 coins".equals(won) ? 10 : 0) + 100,
                Integer.parseInt(ViewRecorder.<String>fetch(answer -> users.balanceToWhaleBi(exchange, answer))));
    }

    /** Job 48: the account overview, opened by its intent, shows the balance and the charge amounts. */
    @Test
    public void theAccountOverviewShowsTheBalanceAndChargeAmounts() throws Exception {
        home(MAKER, MAKER_PWD);
        // The screen is started straight from an intent after login. It must show the kept balance
        // and 6 charge amounts, with 50 in the first.
        Activity account = V2Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class));
        assertEquals(String.valueOf(stored().getUserpoints()), text(account, R.id.currency_count));
        RecyclerView charges = account.findViewById(R.id.charge_area);
        assertEquals(6, charges.getAdapter().getItemCount());
        assertNotNull(withText(item(charges, 0), "50元"));
    }
}
