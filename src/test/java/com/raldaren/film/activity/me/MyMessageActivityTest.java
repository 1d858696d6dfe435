/*
 * Runs Robolectric tests of MyMessageActivity, with the film maker logged in by setUp. The first
 * test waits for a known system message and taps setallread. After the 设置成功 toast, the message
 * text turns graytext, and the screen has three tabs. The second test likes a comment as the
 * maker, then logs in as the manager and opens the third page. There it checks that the like is
 * listed once after the first load, after a refresh and after a request for the next page. At the
 * end it cancels the like.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.film.fragment.my.ThumbMessageFragment;
import com.raldaren.film.webintenface.task.SetMovieCommentThumpInterface;
import com.raldaren.film.webintenface.task.cancelMovieCommentThumpInterface;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.repository.dao.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F19: the messages screen shows the system messages; "全部已读" marks them read on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    private User maker;

    @Before
    public void setUp() {
        // Keeps the returned user, whose id and type the second test uses for the like.
        maker = login(MAKER, MAKER_PWD);
    }

    @Test
    public void systemMessagesShowAndAllAreMarkedRead() throws Exception {
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class, intent(MyMessageActivity.class)).setup().visible().get();
        View page = activity.getWindow().getDecorView();
        String title = "系统提醒：Your task 7001 was accepted by a cinema";
        // The message arrives asynchronously, so the test polls until a view with this exact text
        // exists.
        waitFor(() -> withText(page, title) != null);

        page.findViewById(R.id.setallread).performClick();
        waitForToast("设置成功");
        // Being read shows only in the text colour, so the test waits for graytext rather than
        // checking once.
        waitFor(() -> ((TextView) withText(page, title)).getCurrentTextColor() == ContextCompat.getColor(activity, R.color.graytext));
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
    }

    /** The likes tab: the film maker likes the manager's comment; it is listed once, after a pull and a scroll to the end too. */
    @Test
    public void aLikeIsListedOnceAfterARefreshAndAScrollToTheEnd() throws Exception {
        // Likes comment 1 as the maker before the manager logs in, so the manager's likes list has
        // one entry.
        call(new SetMovieCommentThumpInterface(), maker.getUserid(), maker.getUsertype(), 1);
        login(MANAGER, MANAGER_PWD);
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class, intent(MyMessageActivity.class)).setup().visible().get();
        ((ViewPager) activity.findViewById(R.id.messageViewPage)).setCurrentItem(2);
        // The pager was just moved to item 2; the fragment is looked up after that switch.
        ThumbMessageFragment thumbs = V2Screens.fragment(activity, ThumbMessageFragment.class);
        RecyclerView list = thumbs.getView().findViewById(R.id.lRecyclerView);
        // the refresh header, then the one like
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // After a pull-to-refresh the count must still be 2. If the refresh appended rather than
        // replaced, the count would be 3.
        thumbs.onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Asks for the next page. The final assertion checks that this added no duplicate row.
        thumbs.onBottom();
        // requests run in turn, so this toast comes after the next page's reply
        thumbs.setallread();
        waitForToast("设置成功");
        // Still the header plus one like, now that the next page's reply is in.
        assertEquals(2, list.getAdapter().getItemCount());
        // Removes the like so that the server's likes return to how the test found them.
        call(new cancelMovieCommentThumpInterface(), maker.getUserid(), maker.getUsertype(), 1);
    }
}
