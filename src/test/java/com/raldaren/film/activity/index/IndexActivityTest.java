/*
 * Logs in as the film maker and reads the unread message count straight from the server before
 * opening the home screen, so the count the screen shows can be compared with a known value. The
 * test then checks the film list and task count, the badge on the user button and the count it
 * passes on, the screens opened by the left button and by a film row, and finally the industry
 * circle page with its box office list and the digest kind. next(home) takes each started intent
 * without launching it, so one home instance serves every step.
 */
package com.raldaren.film.activity.index;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.activity.me.UserCenter;
import com.raldaren.film.activity.moviecircle.ArticleListActivity;
import com.raldaren.film.activity.task.CreateTaskActivity;
import com.raldaren.film.webintenface.user.usermessage.GetnotReadMessageCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F6 and F20: the film maker's home: the films, the task counts, the unread badge that the user
 * button carries to the user's page, publishing from the left button, a film's detail; the
 * industry circle tab with the live box office and the article kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void theHomeShowsFilmsCountsAndTheCircle() throws Exception {
        login(MAKER, MAKER_PWD);
        // 1001 is the maker's user id, the same one LoginActivityTest expects after logging in.
        int unread = call(new GetnotReadMessageCount(), 1001, 0).getCount();
        IndexActivity home = start(IndexActivity.class);
        ListView films = home.findViewById(R.id.listview1);
        // The list fills asynchronously; the wait ends only once it holds more than one row.
        waitFor(() -> films.getAdapter() != null && films.getAdapter().getCount() > 1);
        // The task count label ends with 份 only after its data has arrived.
        waitFor(() -> text(home, R.id.tvLaunchOrAcceptNum).endsWith("份"));
        // getCreatedFromResId gives the drawable resource the background was made from:
        // profile_red when the unread count is nonzero, profile when it is zero.
        int drawable = shadowOf(home.findViewById(R.id.tvRight).getBackground()).getCreatedFromResId();
        assertEquals(unread != 0 ? R.drawable.profile_red : R.drawable.profile, drawable);

        tap(home, R.id.tvRight);
        Intent me = next(home);
        assertEquals(UserCenter.class.getName(), me.getComponent().getClassName());
        // The same unread count travels to the user's page as messagecount; the default of -1
        // makes a missing extra fail.
        assertEquals(unread, me.getIntExtra("messagecount", -1));
        tap(home, R.id.tvLeft);
        assertEquals(CreateTaskActivity.class.getName(), next(home).getComponent().getClassName());
        // Clicks position 1, the second row, and the detail intent must carry the film as
        // movieinfo.
        films.performItemClick(films.getChildAt(1), 1, 1);
        Intent film = next(home);
        assertEquals(MovieDetail.class.getName(), film.getComponent().getClassName());
        assertTrue(film.hasExtra("movieinfo"));

        ((ViewPager) home.findViewById(R.id.vpIndex)).setCurrentItem(1);
        // This list loads only after the pager moves to index 1, the industry circle page.
        ListView boxOffice = home.findViewById(R.id.realtimeinfolist);
        waitFor(() -> boxOffice.getAdapter() != null && boxOffice.getAdapter().getCount() > 1);
        tap(home, R.id.digest);
        Intent digest = next(home);
        assertEquals(ArticleListActivity.class.getName(), digest.getComponent().getClassName());
        // The digest entry must pass the digest kind as type, with 0 as the default when the extra
        // is absent.
        assertEquals(Code.moviecircle.digesttype, digest.getIntExtra("type", 0));
    }
}
