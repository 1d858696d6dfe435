/*
 * Drives the cinema manager's logged-in home through Robolectric the way a user would. home() logs
 * in through V2Screens and checks that the manager index screen opened. movies() digs the showing
 * or upcoming RecyclerView out of the home tab's nested ViewPager. Each test starts a fresh home,
 * waits on asynchronous loads with waitFor, taps views and checks the activity each tap starts.
 * The scheduling test reads the movie through MovieRepository before and after to compare the
 * server's count. Native graphics mode gives bitmaps real pixels, so the event picture can be
 * checked by colour.
 */
package com.raldaren.v2.manager;

import static com.raldaren.film.activity.FilmScreens.find;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.common.HtmlActivity;
import com.raldaren.v2.filmmaker.my.message.MyMessage;
import com.raldaren.v2.manager.home.detail.MovieDetail;
import com.raldaren.v2.manager.index.ManagerIndexActivity;
import com.raldaren.v2.manager.task.TaskListActivity;
import com.raldaren.v2.manager.task.mytask.ManagerTaskActivity;
import com.raldaren.v2.manager.task.running.RunningTaskActivity;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity;
import com.xuejingkeji.banner.BannerLayout;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cinema manager's home as a user runs it after logging in: the tab shell with its event
 * pop-up, the home tab's banner, counters and movie lists, a say on an upcoming movie, and a
 * movie's detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerHomeJobsTest {
    /** The event pop-up's picture is described by its title. */
    static final String EVENT = "活动通知";

    /**
     * Each call logs in again and returns a new home activity, so tests that call it twice get two
     * independent screens.
     */
    static Activity home() throws Exception {
        Activity home = V2Screens.home(V2Screens.MANAGER, V2Screens.MANAGER_PWD);
        assertEquals(ManagerIndexActivity.class, home.getClass());
        return home;
    }

    /** The home tab's movie list: 0 showing, 1 upcoming. */
    static RecyclerView movies(Activity home, int tab) throws Exception {
        // Page 0 of the shell's pager is the home tab, and its list pager sits inside that tab's
        // view.
        View homeTab = V2Screens.page(home.findViewById(R.id.fragment_area), 0).getView();
        ViewPager lists = homeTab.findViewById(R.id.contentViewpager);
        // The inner pager's adapter and the requested page's view arrive asynchronously after
        // login; calling find before both exist would read a null view.
        waitFor(() -> lists.getAdapter() != null && V2Screens.page(lists, tab).getView() != null);
        return find(V2Screens.page(lists, tab).getView(), RecyclerView.class);
    }

    /** Job 11: the shell shows the event's picture once, and each bottom tab shows its page and toolbar. */
    @Test
    public void shellShowsTheEventOnceAndSwitchesTabs() throws Exception {
        Activity home = home();
        // The event pop-up has to be showing right after login; its image view is looked up inside
        // the dialog.
        ImageView event = V2Screens.dialogShowing(EVENT).findViewById(R.id.event_img_content);
        // the event's picture, served: its placeholder is orange (0xE07B39) throughout
        waitFor(() -> event.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) event.getDrawable()).getBitmap().getPixel(2, 2) == 0xFFE07B39);
        V2Screens.shot(home, "manager-11-home");
        ViewPager tabs = home.findViewById(R.id.fragment_area);
        Toolbar toolbar = home.findViewById(R.id.activity_main_toolbar);

        // The circle tab maps to pager page 1, and the my tab below maps to page 3; each tab also
        // sets the toolbar title and toggles the second icon.
        tap(home, R.id.navigation_circle);
        assertEquals(1, tabs.getCurrentItem());
        assertEquals("圈子", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.second_icon).getVisibility());

        tap(home, R.id.navigation_my);
        assertEquals(3, tabs.getCurrentItem());
        assertEquals("我的", toolbar.getTitle().toString());
        assertEquals(View.GONE, home.findViewById(R.id.second_icon).getVisibility());
        // The badge on the my tab shows only once its asynchronous load has finished, so it is
        // awaited before the message icon is tapped.
        waitFor(() -> home.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
        tap(home, R.id.message_image);
        assertEquals(MyMessage.class, V2Screens.follow(home).getClass());

        // Clearing Robolectric's record of shown dialogs leaves the loop below seeing only the
        // dialogs from the second login.
        ShadowDialog.reset();
        home();
        // Settling lets pending work run, so an event pop-up that shows late is still recorded
        // before the check.
        V2Screens.settle();
        // Any dialog described by the event title fails the test; if no dialog was shown at all,
        // the loop has nothing to check and the test passes.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue("the event showed twice", !V2Screens.described(shown.getWindow().getDecorView(), EVENT));
        }
    }

    /** Job 49: banner, task counters and both movie lists; the icons open the task screens. */
    @Test
    public void homeTabShowsBannerCountersAndMovies() throws Exception {
        Activity home = home();
        View tab = V2Screens.page(home.findViewById(R.id.fragment_area), 0).getView();
        BannerLayout banner = tab.findViewById(R.id.banner);
        // The banner must end up with exactly one item, which is how many the server returns here.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() == 1);
        waitFor(() -> tab.findViewById(R.id.acceted_task_count).getVisibility() == View.VISIBLE
                && tab.findViewById(R.id.running_task_count).getVisibility() == View.VISIBLE);
        // These are the first rows the server sends for the showing list (0) and the upcoming list
        // (1).
        assertEquals("The Long Harbour", text(item(movies(home, 0), 0), R.id.movie_name));
        assertEquals("Paper Lanterns", text(item(movies(home, 1), 0), R.id.movie_name));
        V2Screens.shot(home, "manager-49-home-tab");

        // Home stays open, so each icon on the same tab can be tapped in turn; follow returns the
        // screen the latest tap started.
        tap(tab, R.id.published);
        assertEquals(TaskListActivity.class, V2Screens.follow(home).getClass());
        tap(tab, R.id.task);
        assertEquals(ManagerTaskActivity.class, V2Screens.follow(home).getClass());
        tap(tab, R.id.running);
        assertEquals(RunningTaskActivity.class, V2Screens.follow(home).getClass());
    }

    /** Job 50: a manager says he will schedule an upcoming movie; the server counts it and keeps his answer. */
    @Test
    public void sayingToScheduleAnUpcomingMovieIsCounted() throws Exception {
        // The count is held as a string and parsed. If it starts at 3, the checks below expect 4
        // on the server and "全国有4家…" on the row.
        int before = Integer.parseInt(movie("502").getWantrow());
        Activity home = home();
        RecyclerView incoming = movies(home, 1);
        // Tapping the want tag on the first upcoming row opens the confirmation dialog, and
        // confirm sends the answer to the server.
        tap(item(incoming, 0), R.id.tag_want);
        View dialog = V2Screens.dialogShowing("排片意向");
        tap(dialog, R.id.confirm);
        V2Screens.dialogShowing("操作成功");
        // The row updates in place: its tag text changes and the no-will tag is hidden.
        assertEquals("已报名排片", text(item(incoming, 0), R.id.tag_want));
        assertEquals(View.GONE, item(incoming, 0).findViewById(R.id.tag_no_will).getVisibility());
        assertEquals(before + 1, Integer.parseInt(movie("502").getWantrow()));
        // A fresh login and a newly loaded list show that the server kept the answer, not just the
        // old row.
        View again = item(movies(home(), 1), 0);
        assertEquals("已报名排片", text(again, R.id.tag_want));
        assertEquals("全国有" + (before + 1) + "家影城跟你表达了相同的态度", text(again, R.id.nation_arrange_desc));
    }

    /** Job 51: a showing movie's detail, its report and its materials. */
    @Test
    public void movieDetailReportsIntentAndListsMaterials() throws Exception {
        Activity home = home();
        // Clicking the first showing row opens that movie's detail screen, which loads
        // asynchronously; the wait below covers that load.
        item(movies(home, 0), 0).performClick();
        Activity detail = V2Screens.follow(home);
        assertEquals(MovieDetail.class, detail.getClass());
        waitFor(() -> "The Long Harbour".equals(text(detail, R.id.movie_name)));
        assertEquals("点击报名", text(detail, R.id.report_text));
        tap(detail, R.id.report_image);
        V2Screens.dialogShowing("报名成功");

        // The materials list is already filled by the time the report dialog has shown.
        RecyclerView materials = detail.findViewById(R.id.materials);
        View first = item(materials, 0);
        assertEquals("Trailer cuts of The Long Harbour", text(first, R.id.title));
        V2Screens.shot(detail, "manager-51-movie-detail");
        first.performClick();
        assertEquals(HtmlActivity.class, V2Screens.follow(detail).getClass());
    }

    /** The movie as the server holds it, read through the app's repository. */
    public static MovieDetailEntity movie(String id) throws Exception {
        // The movie id goes into the request map under the key loadMovie sends.
        HashMap<String, String> args = new HashMap<>();
        args.put("movieid", id);
        // fetch returns the data of the repository's answer once the main looper has delivered it.
        return ViewRecorder.fetch(o -> new MovieRepository().loadMovie(args, o));
    }
}
