/*
 * Drives the film maker's home flow end to end under Robolectric with native graphics. Each test
 * logs in through home, which returns the screen reached after login, then taps views through the
 * FilmScreens helpers and uses follow to get the screen the last tap started. Expected texts,
 * counts and chart values come from the server's data. The want count is read through
 * ManagerHomeJobsTest.movie, so both test classes rely on the same movie record. The tests share
 * no fields, and each begins with its own call to home.
 */
package com.raldaren.v2.filmmaker;

import static com.raldaren.film.activity.FilmScreens.find;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static com.raldaren.v2.V2Screens.MAKER;
import static com.raldaren.v2.V2Screens.MAKER_PWD;
import static com.raldaren.v2.V2Screens.follow;
import static com.raldaren.v2.V2Screens.home;
import static com.raldaren.v2.V2Screens.settle;
import static com.raldaren.v2.V2Screens.shot;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.raldaren.film.R;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.common.HtmlActivity;
import com.raldaren.v2.filmmaker.home.movie.MovieShowActivity;
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailActivity;
import com.raldaren.v2.filmmaker.home.mycinema.MyCinemaActivity;
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaList;
import com.raldaren.v2.filmmaker.home.national.NationalDataActivity;
import com.raldaren.v2.filmmaker.index.IndexActivity;
import com.raldaren.v2.filmmaker.my.message.MyMessage;
import com.raldaren.v2.filmmaker.task.onkey.ArrangeMovieActivity;
import com.raldaren.v2.manager.ManagerHomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 10, 33, 34, 35, 36 and 44: the film maker's home shell and home tab, run as the program
 * joins them (logged in on the login screen, then what a user taps), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerHomeJobsTest {

    /** Job 10: the first-run guide over the home, then the tabs with their titles and toolbar icons. */
    @Test
    public void theHomeShellGuidesOnceThenSwitchesTabsAndTheirToolbarIcons() throws Exception {
        // The shell must be IndexActivity, because the toolbar and bottom-bar ids used below
        // belong to it.
        Activity home = home(MAKER, MAKER_PWD);
        assertTrue(home instanceof IndexActivity);
        assertEquals("首页", text(home, R.id.toolbar_title));
        // withText searches the view tree for a view with exactly this text; a non-null result
        // proves the first-run guide is over the home right after login.
        View welcome = withText(root(home), "欢迎使用：在首页查看正在热映和即将上映的影片");
        assertNotNull("no first-run guide", welcome);
        shot(home, "maker-10-guide");
        // The guide's clickable container is taken as the grandparent of the text view. This ties
        // the test to that layout depth, so a change in the guide layout must be matched here.
        View guide = (View) welcome.getParent().getParent();
        // Six clicks on the container step through the guide pages; afterwards the welcome text
        // must be gone from the whole tree.
        for (int page = 0; page < 6; page++) {
            guide.performClick();
        }
        assertNull(withText(root(home), "欢迎使用：在首页查看正在热映和即将上映的影片"));

        // tap finds the item by id inside the bottom bar and clicks it, and each tab switch
        // rewrites the one shared toolbar title.
        View bar = home.findViewById(R.id.bottom_navigation_bar);
        tap(bar, R.id.navigation_circle);
        assertEquals("院线圈", text(home, R.id.toolbar_title));
        // The second toolbar icon is visible on the circle tab and gone on the task tab, so the
        // shell sets it on each switch rather than once.
        assertEquals(View.VISIBLE, home.findViewById(R.id.second_icon).getVisibility());
        tap(bar, R.id.navigation_task);
        assertEquals("任务", text(home, R.id.toolbar_title));
        assertEquals(View.GONE, home.findViewById(R.id.second_icon).getVisibility());
        tap(bar, R.id.navigation_my);
        assertEquals("我的", text(home, R.id.toolbar_title));
        shot(home, "maker-10-my");
        tap(home, R.id.message_image);
        // Class names are compared rather than instances, so a failure reports both names.
        assertEquals(MyMessage.class.getName(), follow(home).getClass().getName());
    }

    /** Job 33 (with 34): the banner's article, the showing and upcoming lists, and the detail of each kind of movie. */
    @Test
    public void theHomeShowsTheBannerAndBothMovieListsAndOpensAMovie() throws Exception {
        Activity home = home(MAKER, MAKER_PWD);
        // find returns the first RecyclerView inside the banner view, and its item 0 is the first
        // banner page.
        RecyclerView banner = find(home.findViewById(R.id.Banner), RecyclerView.class);
        item(banner, 0).findViewById(R.id.image).performClick();
        Activity article = follow(home);
        assertTrue(article instanceof HtmlActivity);
        // The article address travels in the "html" extra and must end with the article id 1 of
        // the first banner.
        assertTrue(article.getIntent().getStringExtra("html").endsWith("articleid=1"));

        RecyclerView incoming = find(home.findViewById(R.id.incoming), RecyclerView.class);
        assertEquals("Paper Lanterns", text(item(incoming, 0), R.id.movie_name));
        assertEquals("860场", text(item(incoming, 0), R.id.national_arrange));
        // The want count is built from the movie record for id 502, the same record the manager
        // tests read, plus a fixed suffix.
        assertEquals(ManagerHomeJobsTest.movie("502").getWantrow() + "家想排", text(item(incoming, 0), R.id.tag_want));
        RecyclerView showing = find(home.findViewById(R.id.showing), RecyclerView.class);
        View movie = item(showing, 0);
        assertEquals("The Long Harbour", text(movie, R.id.movie_name));
        assertEquals("120场", text(movie, R.id.national_arrange));
        shot(home, "maker-33-home");

        // Opening a showing movie gives the detail screen in its showing mode, where the day label
        // is today's and today_arrange repeats the list row's count of 120.
        movie.performClick();
        Activity detail = follow(home);
        assertTrue(detail instanceof MakerMovieDetailActivity);
        // The detail screen fills its fields after its data arrives, so the test waits for the
        // title before reading any other field.
        waitFor(() -> "The Long Harbour".equals(text(detail, R.id.movie_name)));
        assertEquals("导演:Chen Mo", text(detail, R.id.director));
        assertEquals("今日排片", text(detail, R.id.day_desc));
        assertEquals("120场", text(detail, R.id.today_arrange));
        shot(detail, "maker-34-detail");

        // The upcoming movie opens the same detail ids, but the day label changes and
        // today_arrange shows the format "2D" instead of a count, so one layout serves both kinds.
        item(incoming, 0).performClick();
        Activity upcoming = follow(home);
        waitFor(() -> "Paper Lanterns".equals(text(upcoming, R.id.movie_name)));
        assertEquals("上映信息", text(upcoming, R.id.day_desc));
        assertEquals("2D", text(upcoming, R.id.today_arrange));
    }

    /**
     * Job 35: the "resource" shortcut opens today's national arrangement, a row per movie, each area's
     * arrangement stacked by movie and each movie's daily arrangement over the dates.
     */
    @Test
    public void theNationalShortcutShowsEachMoviesShareOfToday() throws Exception {
        Activity home = home(MAKER, MAKER_PWD);
        tap(home, R.id.resource);
        Activity national = follow(home);
        assertTrue(national instanceof NationalDataActivity);
        RecyclerView rows = national.findViewById(R.id.pie_detail);
        // Movie rows in the breakdown list start at index 1; the showing movie comes first with
        // 62% and the upcoming one second.
        View first = item(rows, 1);
        assertEquals("The Long Harbour", text(first, R.id.movie_name));
        assertEquals("62%", text(first, R.id.arrange_per));
        assertEquals("Paper Lanterns", text(item(rows, 2), R.id.movie_name));
        shot(national, "maker-35-national");

        BarChart bars = national.findViewById(R.id.bar_chart);
        LineChart lines = national.findViewById(R.id.line_chart);
        // Both charts get their data after it arrives, so the test waits until each holds data
        // before reading data sets.
        waitFor(() -> bars.getData() != null && lines.getData() != null);
        BarDataSet stacks = bars.getData().getDataSetByIndex(0);
        // The single bar set stacks one value per movie in this label order. Each of its 3 entries
        // is an area, and entry 1, formatted as Guangdong, holds 210 for the first movie and 260
        // for the second.
        assertArrayEquals(new String[] {"The Long Harbour", "Paper Lanterns"}, stacks.getStackLabels());
        assertEquals(3, stacks.getEntryCount());
        assertEquals("Guangdong", bars.getXAxis().getValueFormatter().getFormattedValue(stacks.getEntryForIndex(1).getX()));
        assertArrayEquals(new float[] {210, 260}, stacks.getEntryForIndex(1).getYVals(), 0);
        // Data set 1 of the line chart is the second movie. The x-axis formatter turns entry 2's x
        // into the date label 12-13, where the movie has 330.
        LineDataSet second = lines.getData().getDataSetByIndex(1);
        assertEquals("Paper Lanterns", second.getLabel());
        assertEquals("12-13", lines.getXAxis().getValueFormatter().getFormattedValue(second.getEntryForIndex(2).getX()));
        assertEquals(330, second.getEntryForIndex(2).getY(), 0);
        ((View) bars.getParent().getParent()).scrollTo(0, lines.getBottom());
        shot(national, "maker-35-national-charts");
    }

    /**
     * Job 36: the "task" shortcut lists my cinemas; all of them or a ticked one go to the one-key
     * arrangement, nothing ticked (all undone) publishes nothing, and a deleted one leaves the list. The cinema shortcut opens
     * the cinemas of a city.
     */
    @Test
    public void myCinemasAreTickedPublishedAndDeleted() throws Exception {
        Activity home = home(MAKER, MAKER_PWD);
        // The cinema shortcut opens CinemaList. The task shortcut is then tapped on the same home,
        // and follow returns the screen started by that later tap.
        tap(home, R.id.comein);
        assertTrue(follow(home) instanceof CinemaList);

        tap(home, R.id.task);
        Activity cinemas = follow(home);
        assertTrue(cinemas instanceof MyCinemaActivity);
        RecyclerView list = cinemas.findViewById(R.id.content);
        // My cinemas arrive from the server, so the test waits until the adapter holds exactly 2
        // rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Riverside Cinema", text(item(list, 0), R.id.cinema));
        shot(cinemas, "maker-36-cinemas");

        // The first tap on the all button ticks every cinema, and publish then starts
        // ArrangeMovieActivity. getNextStartedActivity takes that start off the queue, so the
        // later check sees only the next one.
        tap(cinemas, R.id.radioButton);
        tap(cinemas, R.id.publish);
        assertEquals(ArrangeMovieActivity.class.getName(),
                shadowOf(cinemas).getNextStartedActivity().getComponent().getClassName());
        // A second tap on the all button unticks them all; publishing with nothing ticked must
        // only show the toast.
        tap(cinemas, R.id.radioButton);
        tap(cinemas, R.id.publish);
        waitForToast("请选择影城");
        // Ticking the single row 0 is enough for publish to start the arrangement screen again.
        tap(item(list, 0), R.id.radio);
        tap(cinemas, R.id.publish);
        assertEquals(ArrangeMovieActivity.class.getName(),
                shadowOf(cinemas).getNextStartedActivity().getComponent().getClassName());

        assertEquals("Harbour Lights Cinema", text(item(list, 1), R.id.cinema));
        // Deleting row 1 waits until the list shrinks to 1, and the remaining row must be the
        // first cinema.
        tap(item(list, 1), R.id.delete);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Riverside Cinema", text(item(list, 0), R.id.cinema));
    }

    /** Job 44: "my screening arrangement", which nothing links to, opened by its intent. */
    @Test
    public void myScreeningArrangementShowsItsPage() throws Exception {
        // Logs in first, then starts the screen directly from an intent, because nothing the user
        // taps leads to it.
        home(MAKER, MAKER_PWD);
        Activity shows = V2Screens.start(new Intent(RuntimeEnvironment.getApplication(), MovieShowActivity.class));
        settle();
        // After settle, the page must show its title and its empty-arrangement text.
        assertEquals("我的排片", text(shows, R.id.toolbar_title));
        assertNotNull(withText(root(shows), "暂无排片"));
    }
}
