/*
 * Drives the film maker's screens end to end under Robolectric: each test logs in with
 * V2Screens.home, works the screens through FilmScreens taps and typed text, takes each newly
 * started activity with V2Screens.follow, and asserts on what that screen shows or starts. Loading
 * that finishes later is awaited by FilmScreens.waitFor polling a condition. The private helpers
 * hold the shared navigation. myRow opens a row of the "my" tab's menu, and feedback goes from
 * there into the settings' feedback row. fill submits the bind form and confirms its success
 * dialog, while said and shows look for a line in a ListView or a RecyclerView. The tests share no
 * fields, so anything one step leaves behind, such as a bound account or a sent message, is
 * checked by opening the screen again.
 */
package com.raldaren.v2.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.hyphenate.chat.EMClient;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.chat.ChatActivity;
import com.raldaren.v2.chat.ConversationListActivity;
import com.raldaren.v2.common.im.FeedBackActivity;
import com.raldaren.v2.common.im.FeedBackFragment;
import com.raldaren.v2.common.my.alipay.BindAlipay;
import com.raldaren.v2.filmmaker.home.IndexFragment;
import com.raldaren.v2.filmmaker.my.MyFunContent;
import com.raldaren.v2.filmmaker.my.setting.SettingFragment;
import com.raldaren.v2.filmmaker.resource.MakerResourcesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared screens reached from the film maker's home (jobs 12, 27, 30): a banner's article,
 * feedback from the settings, the Alipay account bound and then rebound from the "my" page, and
 * the chat with a cinema from the resources tab (job 31).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedJobsTest {

    /** Job 12: a home banner opens its article, which can be shared. */
    @Test
    public void bannerOpensItsArticle() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        View banner = V2Screens.fragment(home, IndexFragment.class).bannerLayout;
        // The banner's RecyclerView only gets an adapter once its data has arrived, so clicking
        // item 0 any earlier would find no item to click.
        FilmScreens.waitFor(() -> FilmScreens.find(banner, RecyclerView.class).getAdapter() != null);
        // The click goes to the image view inside the first banner item, not to the item's root
        // view, because the image is what opens the article.
        FilmScreens.item(FilmScreens.find(banner, RecyclerView.class), 0).findViewById(R.id.image).performClick();
        Activity article = V2Screens.follow(home);
        assertTrue(FilmScreens.loadedUrl(article).endsWith("assets/articledetail.html?articleid=1"));

        FilmScreens.tap(article, R.id.second_icon);
        // The share icon starts a chooser rather than the share itself. The real share intent
        // travels inside it as EXTRA_INTENT, so it is unwrapped to compare its text with the URL
        // the article loaded.
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FilmScreens.loadedUrl(article), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Job 27: feedback sent from the settings shows in the chat and comes back as history. */
    @Test
    public void feedbackFromTheSettings() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        Activity feedback = feedback(home);
        FeedBackFragment chat = V2Screens.fragment(feedback, FeedBackFragment.class);
        // The text is typed into the first EditText found inside the fragment's input view, and
        // the button is then found by its label.
        FilmScreens.find(chat.chatInputView, EditText.class).setText("The poster upload is slow");
        FilmScreens.tapText(chat.chatInputView, "发送");
        FilmScreens.waitFor(() -> shows(chat.messageList, "The poster upload is slow"));
        V2Screens.shot(feedback, "shared-27-feedback");

        // Calling feedback again builds a new FeedBackActivity and fragment. Seeing the message
        // there shows it was kept as history and not only added to the first list.
        FeedBackFragment again = V2Screens.fragment(feedback(home), FeedBackFragment.class);
        FilmScreens.waitFor(() -> shows(again.messageList, "The poster upload is slow"));
    }

    /**
     * Job 30: a new film maker binds an Alipay account from the "my" page (a wrong login password is
     * refused); logged in again, the row says it is bound and leads to rebinding.
     */
    @Test
    public void bindThenRebindAlipay() throws Exception {
        // A freshly registered account has nothing bound, so its first visit to row 1 opens the
        // bind form and not the already-bound dialog.
        FilmScreens.register("13800000930", "alipay930", 0);
        Activity home = V2Screens.home("13800000930", "alipay930");
        Activity bind = myRow(home, 1);
        assertEquals(BindAlipay.class, bind.getClass());
        // Submitting the empty form must stop at the password check: the dialog's content text
        // carries the prompt for the login password.
        FilmScreens.tap(bind, R.id.submit);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "请输入登录密码"));
        // Every field is filled but the password is wrong, so the refusal shown in the dialog
        // comes from the password alone.
        FilmScreens.type(FilmScreens.root(bind), R.id.password, "wrong930");
        FilmScreens.type(FilmScreens.root(bind), R.id.alipay_account, "lin930@alipay.example");
        FilmScreens.type(FilmScreens.root(bind), R.id.alipay_name, "Lin Jiu");
        FilmScreens.tap(bind, R.id.submit);
        V2Screens.dialogShowing("wrong login password");
        fill(bind, "alipay930", "lin930@alipay.example", "Lin Jiu");

        // Logging in again rebuilds home, so the "my" tab reads the bound state after the bind
        // done by fill.
        home = V2Screens.home("13800000930", "alipay930");
        // Here myRow returns null, because a bound account's row 1 shows a dialog instead of
        // starting a screen; the dialog is then found by its confirm button.
        myRow(home, 1);
        View bound = FilmScreens.dialog(R.id.btn_confirm);
        assertNotNull(FilmScreens.withText(bound, "已经完成绑定"));
        FilmScreens.tap(bound, R.id.btn_confirm);
        // Confirming that dialog starts BindAlipay from home, which is why follow is asked of
        // home.
        Activity rebind = V2Screens.follow(home);
        assertEquals(BindAlipay.class, rebind.getClass());
        // The rebind goes through the same success dialog and finishing check as the first bind,
        // only with a new account.
        fill(rebind, "alipay930", "lin.new@alipay.example", "Lin Jiu");
    }

    /**
     * Job 31: from the resources tab, a cinema found by an advert search is contacted in a chat;
     * the resources tab's conversation list holds that chat and opens it again.
     */
    @Test
    public void chatWithACinemaAndTheConversationList() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_resources);
        View resources = V2Screens.fragment(home, MakerResourcesFragment.class).getView();
        // The test waits until the chat client is logged in as this user, because the chat opened
        // later sends as that user and every expected message line begins with its name.
        FilmScreens.waitFor(() -> "aipaipianpianfang1001".equals(EMClient.getInstance().getCurrentUser()));
        FilmScreens.tap(resources, R.id.search_adver);
        Activity search = V2Screens.follow(home);
        FilmScreens.type(FilmScreens.root(search), R.id.adver_put_address_province, "Guangdong");
        FilmScreens.type(FilmScreens.root(search), R.id.adver_put_start_time, "2027/01/01");
        FilmScreens.type(FilmScreens.root(search), R.id.adver_put_end_time, "2027/01/10");
        // Searching with the province and date range filled in opens the results screen, which is
        // followed from the search screen.
        FilmScreens.tap(search, R.id.search_adver_list);
        Activity found = V2Screens.follow(search);
        RecyclerView cinemas = found.findViewById(R.id.searched_cinema_list);
        // The telephone view of the first cinema opens a ChatActivity, not a call.
        FilmScreens.item(cinemas, 0).findViewById(R.id.cinema_telephone).performClick();
        Activity chat = V2Screens.follow(found);
        assertEquals(ChatActivity.class, chat.getClass());
        assertNotNull(FilmScreens.withText(FilmScreens.root(chat), "Riverside Cinema"));
        FilmScreens.find(FilmScreens.root(chat), EditText.class).setText("Is the poster slot free in January?");
        FilmScreens.tapText(FilmScreens.root(chat), "发送");
        // The chat's ListView items are plain strings made of the sender, a colon and the text, so
        // the check needs the sender's chat name in front.
        assertTrue(said(chat, "aipaipianpianfang1001: Is the poster slot free in January?"));
        V2Screens.shot(chat, "shared-31-chat");

        // resources still holds the fragment view taken before the chat opened, so tapping it acts
        // on home's resources tab again.
        FilmScreens.tap(resources, R.id.conversationList);
        Activity conversations = V2Screens.follow(home);
        assertEquals(ConversationListActivity.class, conversations.getClass());
        android.widget.ListView list = FilmScreens.find(FilmScreens.root(conversations), android.widget.ListView.class);
        // A conversation item is the peer's chat name, a newline, then the last message, so
        // sending the message must also have updated the list.
        assertEquals("aipaipianyuanxian1002\nIs the poster slot free in January?", list.getAdapter().getItem(0));
        // performItemClick is given a freshly built view for position 0 and id 0, which stands for
        // a tap on the first conversation.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity again = V2Screens.follow(conversations);
        assertTrue(said(again, "aipaipianpianfang1001: Is the poster slot free in January?"));
    }

    /** Whether the chat's message list holds this line. */
    private static boolean said(Activity chat, String line) {
        // Each adapter item is compared with equals, so only an exact string matches. A line that
        // merely contains the text does not count, and an empty list gives false.
        android.widget.ListView list = FilmScreens.find(FilmScreens.root(chat), android.widget.ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (line.equals(list.getAdapter().getItem(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The adapter must already be set, because getItemCount is called on it directly. Each item's
     * views are searched for the text, and the first item that has it gives true.
     */
    private static boolean shows(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (FilmScreens.withText(FilmScreens.item(list, i), text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Types the three fields, submits, waits for the success dialog, taps its confirm button, and
     * requires the bind screen to be finishing afterwards.
     */
    private static void fill(Activity bind, String password, String account, String name) throws Exception {
        FilmScreens.type(FilmScreens.root(bind), R.id.password, password);
        FilmScreens.type(FilmScreens.root(bind), R.id.alipay_account, account);
        FilmScreens.type(FilmScreens.root(bind), R.id.alipay_name, name);
        FilmScreens.tap(bind, R.id.submit);
        // getLatestDialog returns the most recent dialog, which may still be an earlier error
        // dialog. Only the success text tells that the bind went through.
        FilmScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && FilmScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定成功") != null);
        FilmScreens.tap(FilmScreens.dialog(R.id.confirm_button), R.id.confirm_button);
        assertTrue(bind.isFinishing());
    }

    /** Taps row n of the "my" tab's menu and returns the screen it opens (null for a dialog). */
    private static Activity myRow(Activity home, int n) throws Exception {
        FilmScreens.tap(home, R.id.navigation_my);
        RecyclerView menu = V2Screens.fragment(home, MyFunContent.class).functionRecyclerView;
        FilmScreens.item(menu, n).performClick();
        // peekNextStartedActivity leaves the started intent in place for follow. Only row 1 with
        // nothing started returns null; any other row is always followed, so it must start a
        // screen.
        return n == 1 && shadowOf(home).peekNextStartedActivity() == null ? null : V2Screens.follow(home);
    }

    private static Activity feedback(Activity home) throws Exception {
        // Row 3 of the "my" menu opens the settings screen.
        Activity settings = myRow(home, 3);
        RecyclerView rows = V2Screens.fragment(settings, SettingFragment.class).contentRecyclerView;
        // The settings rows appear only once the adapter is set. The first row showing the
        // feedback label is clicked, and if no row has it the method fails with an AssertionError.
        FilmScreens.waitFor(() -> rows.getAdapter() != null);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (FilmScreens.withText(FilmScreens.item(rows, i), "意见反馈") != null) {
                FilmScreens.item(rows, i).performClick();
                Activity feedback = V2Screens.follow(settings);
                assertEquals(FeedBackActivity.class, feedback.getClass());
                return feedback;
            }
        }
        throw new AssertionError("no feedback row in the settings");
    }
}
