/*
 * Logs in as a film maker and opens SettingActivity. It checks that the contact and feedback
 * entries each record an intent for their screen. It then starts FeedBackActivity from the
 * feedback intent, types a message and sends it. The success toast and the screen finishing show
 * the send completed.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.raldaren.film.R;
import com.raldaren.film.activity.setting.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F13: settings open feedback (sent by addSuggestion.do) and the support page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void feedbackIsSentAndSupportOpens() throws Exception {
        login(MAKER, MAKER_PWD);
        SettingActivity settings = start(SettingActivity.class);
        tap(settings, R.id.contact);
        // Only the target class name of the recorded intent is compared; any extras it carries are
        // not checked.
        assertEquals(ContactCustomServerActivity.class.getName(), next(settings).getComponent().getClassName());
        tap(settings, R.id.feedback);
        // The feedback intent is kept so the same intent, with whatever it carries, starts the
        // feedback screen.
        Intent feedback = next(settings);
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());

        FeedBackActivity send = start(FeedBackActivity.class, feedback);
        type(root(send), R.id.etFeedBack, "The list loads slowly");
        // The title bar's right-button handler is called directly with a null view instead of
        // tapping a button.
        send.navigateRightClick(null);
        waitForToast("发送反馈意见成功");
        assertTrue(send.isFinishing());
    }
}
