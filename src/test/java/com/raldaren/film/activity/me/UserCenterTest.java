/*
 * Opens UserCenter as a cinema manager with a message count passed in the launch intent. It checks
 * the unread badge and which menu entries a manager sees, then taps the message, points and
 * settings entries and checks that each records an intent for its own screen.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F13: the user's page: unread messages, and the "me" menu as a cinema manager has it. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @Test
    public void showsTheMessagesAndTheManagersMenu() {
        login(MANAGER, MANAGER_PWD);
        // The badge count comes from the messagecount extra, so it must read exactly "3" whatever
        // the server holds.
        UserCenter me = start(UserCenter.class, intent(UserCenter.class).putExtra("messagecount", 3));
        assertEquals("3", text(me, R.id.tv_message_count));
        // For a manager, the cinema-manager audit entry is visible and the task-history and
        // data-audit entries are gone, not just invisible.
        assertEquals(View.VISIBLE, me.findViewById(R.id.AuditCinemaManager).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.taskHistory).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.dataAudit).getVisibility());

        // Each tap is checked right away against the next recorded intent, so the order of taps
        // matches the order of assertions.
        tap(me, R.id.ll_message);
        assertEquals(MyMessageActivity.class.getName(), next(me).getComponent().getClassName());
        tap(me, R.id.myGrade);
        assertEquals(MyGradeActivity.class.getName(), next(me).getComponent().getClassName());
        tap(me, R.id.setting);
        assertEquals(SettingActivity.class.getName(), next(me).getComponent().getClassName());
    }
}
