package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldaren.film.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F19: the messages screen shows the system messages; "全部已读" marks them read on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    @Before
    public void setUp() {
        login(MAKER, MAKER_PWD);
    }

    @Test
    public void systemMessagesShowAndAllAreMarkedRead() throws Exception {
        // The activity is made visible so its decor view is attached and the rows can be found and
        // clicked.
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class, intent(MyMessageActivity.class)).setup().visible().get();
        View page = activity.getWindow().getDecorView();
        // System messages are shown with the "系统提醒：" prefix before their text.
        String title = "系统提醒：Your task 7001 was accepted by a cinema";
        waitFor(() -> withText(page, title) != null);

        page.findViewById(R.id.setallread).performClick();
        waitForToast("设置成功");
        // A read message is drawn in graytext; this is waited for because it follows the server's
        // reply.
        waitFor(() -> ((TextView) withText(page, title)).getCurrentTextColor() == ContextCompat.getColor(activity, R.color.graytext));
        // The screen keeps its three tabs.
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
    }
}
