/*
 * Walks the film maker's screens end to end. Each test logs in through V2Screens.home, moves
 * between activities with V2Screens.follow or start, and waits with FilmScreens.waitFor for server
 * data to reach the views. The tests cover movie search with hot titles, suggestions and history;
 * the ration task form's movie picker, province popup and hall wheel; the cinema list by city; and
 * CinemaSelectActivity started directly by intent, whose choice is read back from sticky EventBus
 * events.
 */
package com.raldaren.v2.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.base.eventbus.SelectAllCinemaEvent;
import com.raldaren.v2.base.eventbus.SelectedCinemaList;
import com.raldaren.v2.common.cinema.CinemaSelectActivity;
import com.raldaren.v2.common.circle.adapter.EmptyAdapter;
import com.raldaren.v2.common.city.CitySelectActivity;
import com.raldaren.v2.common.movie.MovieSelectActivity;
import com.raldaren.v2.common.movie.MovieSelectFragment;
import com.raldaren.v2.common.movie.content.Incoming;
import com.raldaren.v2.common.movie.search.action.SearchActivity;
import com.raldaren.v2.common.movie.search.action.SearchFragment;
import com.raldaren.v2.common.movie.search.action.SearchPresent;
import com.raldaren.v2.common.movie.search.result.SearchResultActivity;
import com.raldaren.v2.common.movie.search.result.SearchResultFragment;
import com.raldaren.v2.common.movie.search.result.adapter.MovieResultAdapter;
import com.raldaren.v2.filmmaker.home.content.ShowingMovie;
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaListFragment;
import com.raldaren.v2.filmmaker.task.ration.RationTaskFragment;
import com.raldaren.v2.repository.dao.entity.SearchHistoryEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shared pickers as the film maker reaches them (jobs 13 to 17): movie search from its route,
 * the task form's movie and province pickers and wheels, the home's cinema list by city, and the
 * cinema picker by its intent (nothing in the app starts it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerJobsTest {

    /** Job 13: hot movies and guesses, suggestions while typing, a search kept in the history. */
    @Test
    public void searchMoviesFromHotListSuggestionsAndHistory() throws Exception {
        // Logs in with the maker account and returns the home activity that later follow calls
        // start from.
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        // Navigates by route path through ARouter; follow then picks up the activity started from
        // home.
        ARouter.getInstance().build("/common/search_movie").navigation();
        Activity search = V2Screens.follow(home);
        assertEquals(SearchActivity.class, search.getClass());
        SearchFragment page = V2Screens.fragment(search, SearchFragment.class);
        // Waits for the first hot title; once it is there, the second hot slot is expected to be
        // invisible.
        FilmScreens.waitFor(() -> "The Long Harbour".equals(page.hotOneText.getText().toString()));
        assertEquals(View.INVISIBLE, page.hotTwoText.getVisibility());
        assertNotNull(FilmScreens.withText(FilmScreens.item(page.predicateTags, 0), "Paper Lanterns"));
        V2Screens.shot(search, "search-13-hot");

        // The query field is the EditText inside searchView; typing "Paper" should narrow the
        // suggestions to one row.
        EditText query = FilmScreens.find(page.searchView, EditText.class);
        query.requestFocus();
        query.setText("Paper");
        RecyclerView suggestions = page.searchView.findViewById(R.id.suggestions_list);
        FilmScreens.waitFor(() -> suggestions.getAdapter().getItemCount() == 1);
        // Tapping the suggestion opens the results screen, which follow(home) finds as the next
        // started activity.
        FilmScreens.item(suggestions, 0).performClick();
        Activity results = V2Screens.follow(home);
        assertEquals(SearchResultActivity.class, results.getClass());
        SearchResultFragment found = V2Screens.fragment(results, SearchResultFragment.class);
        FilmScreens.waitFor(() -> found.movies.getAdapter() instanceof MovieResultAdapter);
        assertNotNull(FilmScreens.withText(FilmScreens.item(found.movies, 0), "Paper Lanterns"));
        // Reads the history from the presenter's local repository to confirm the chosen title was
        // stored.
        List<SearchHistoryEntity> history = ((SearchPresent) page.mPresent).localRepository.getSearchHistory();
        assertTrue(history.stream().anyMatch(h -> "Paper Lanterns".equals(h.getSearchRecord())));

        // Searching again on the results page for a title no movie has shows the empty list.
        found.movieName.setText("Nothing like it");
        // Fires the keyboard search action on the field directly instead of through a soft
        // keyboard.
        found.movieName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FilmScreens.waitFor(() -> found.movies.getAdapter() instanceof EmptyAdapter);
    }

    /**
     * Jobs 14 and 17: on the ration task form of a showing movie, the movie picker (confirm asks
     * for a tick first), the province picker and the hall wheel fill the form.
     */
    @Test
    public void taskFormPicksMovieProvincesAndWheelValue() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        // The first showing movie's to_task button opens the task form for that movie, whose title
        // appears once it loads.
        RecyclerView showing = FilmScreens.find(V2Screens.fragment(home, ShowingMovie.class).movies, RecyclerView.class);
        FilmScreens.item(showing, 0).findViewById(R.id.to_task).performClick();
        Activity form = V2Screens.follow(home);
        RationTaskFragment ration = V2Screens.fragment(form, RationTaskFragment.class);
        FilmScreens.waitFor(() -> "The Long Harbour".equals(ration.customTitle.getText().toString()));

        // On this form searchCity opens the movie picker.
        ration.searchCity.performClick();
        Activity picker = V2Screens.follow(form);
        assertEquals(MovieSelectActivity.class, picker.getClass());
        // Confirming before anything is ticked raises a dialog, and its content text is checked.
        FilmScreens.tap(picker, R.id.right_text);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "请选择影片"));
        // Switches tabs by their label, then ticks the first movie in the Incoming list.
        FilmScreens.tapText(V2Screens.fragment(picker, MovieSelectFragment.class).getView(), "即将上映");
        RecyclerView incoming = V2Screens.fragment(picker, Incoming.class).incomingRecyclerView;
        FilmScreens.item(incoming, 0).findViewById(R.id.selector).performClick();
        V2Screens.shot(picker, "picker-14-movie");
        // A second confirm finishes the picker and puts the ticked title on the form.
        FilmScreens.tap(picker, R.id.right_text);
        assertTrue(picker.isFinishing());
        assertEquals("Paper Lanterns", ration.customTitle.getText().toString());

        ration.customTaskSelectProvince.performClick();
        View area = latestPopup().getContentView();
        RecyclerView provinces = area.findViewById(R.id.provinces);
        // Ticks row 2, Guangdong; the summary text names the first chosen province and the count.
        FilmScreens.item(provinces, 2).findViewById(R.id.single_province_selected).performClick();
        FilmScreens.tap(area, R.id.choose_province_confirm);
        assertEquals("已选择 Guangdong 等1个省份", ration.customSelectedProvince.getText().toString());

        ration.rationHallRequire.performClick();
        View wheel = latestPopup().getContentView();
        com.xuejingkeji.view.WheelView values = wheel.findViewById(R.id.wheel_select_area);
        // One row is a third of the wheel's height. Scrolling one row, releasing, and advancing
        // the looper 200 ms lets the wheel settle; the form then only has to show a digit string.
        int row = values.getHeight() / 3;
        values.scrollTo(0, row);
        long now = SystemClock.uptimeMillis();
        values.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        FilmScreens.tap(wheel, R.id.wheel_select_confirm);
        assertTrue(ration.rationHallRequire.getText().toString().matches("\\d+"));
    }

    /** Job 15: the home's cinema shortcut, a city picked, that city's cinemas (none for another). */
    @Test
    public void pickACityAndBrowseItsCinemas() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        // The comein control opens the cinema list from home.
        FilmScreens.tap(home, R.id.comein);
        Activity list = V2Screens.follow(home);
        CinemaListFragment cinemas = V2Screens.fragment(list, CinemaListFragment.class);

        cinemas.toCityTextView.performClick();
        Activity city = V2Screens.follow(list);
        assertEquals(CitySelectActivity.class, city.getClass());
        // Row 2 of the city list is a plain TextView, and its text must match the city name
        // expected below.
        View guangzhou = FilmScreens.item(city.findViewById(R.id.city_list), 2);
        assertEquals("广州", ((android.widget.TextView) guangzhou).getText().toString());
        guangzhou.performClick();
        assertTrue(city.isFinishing());
        assertEquals("广州", cinemas.toCityTextView.getText().toString());
        // Waits for an adapter that is not EmptyAdapter, which the list shows when a city has no
        // cinemas.
        FilmScreens.waitFor(() -> cinemas.recyclerView.getAdapter() != null
                && !(cinemas.recyclerView.getAdapter() instanceof EmptyAdapter));
        assertNotNull(FilmScreens.withText(FilmScreens.item(cinemas.recyclerView, 0), "Riverside Cinema"));
        V2Screens.shot(list, "picker-15-cinemas");

        // The image control also opens the city picker; the city in row 0 has no cinemas, so the
        // list turns to EmptyAdapter.
        cinemas.toCityImageView.performClick();
        FilmScreens.item(V2Screens.follow(list).findViewById(R.id.city_list), 0).performClick();
        FilmScreens.waitFor(() -> cinemas.recyclerView.getAdapter() instanceof EmptyAdapter);
    }

    /** Job 16: the cinemas of the user's tasks; confirm asks for one, then hands the ticked on; a city's alone. */
    @Test
    public void pickCinemasForATask() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        // Started without extras, the picker shows the user's task cinemas under the all-cinemas
        // label, and the count text is the item count plus a unit.
        Activity picker = V2Screens.start(new Intent(home, CinemaSelectActivity.class));
        RecyclerView cinemas = picker.findViewById(R.id.cinema_list);
        FilmScreens.waitFor(() -> cinemas.getAdapter().getItemCount() > 0);
        int count = cinemas.getAdapter().getItemCount();
        assertEquals(count + "家", FilmScreens.text(picker, R.id.city_count));
        assertEquals("全部影城", FilmScreens.text(picker, R.id.city_name));

        // Confirming with nothing ticked shows a dialog.
        FilmScreens.tap(picker, R.id.right_text);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "请选择影院"));
        View row = null;
        // Scans the rows for Riverside Cinema because its position is not fixed; the loop stops at
        // the first match.
        for (int i = 0; i < count && row == null; i++) {
            row = FilmScreens.withText(FilmScreens.item(cinemas, i), "Riverside Cinema");
        }
        row.performClick();
        FilmScreens.tap(picker, R.id.right_text);
        assertTrue(picker.isFinishing());
        // The choice arrives as sticky events, which can still be read after the picker has
        // finished.
        List<com.raldaren.v2.repository.dao.entity.Cinema> picked =
                EventBus.getDefault().getStickyEvent(SelectedCinemaList.class).getCinemaList();
        assertEquals(1, picked.size());
        assertEquals("Riverside Cinema", picked.get(0).getCinema());
        // The select-all flag is true only when the single ticked cinema was the whole list.
        assertEquals(count == 1, EventBus.getDefault().getStickyEvent(SelectAllCinemaEvent.class).getSelectAll());

        // With city and code extras, only that city's cinemas are listed, one in this case.
        Activity inCity = V2Screens.start(new Intent(home, CinemaSelectActivity.class)
                .putExtra("city", "广州").putExtra("code", "440100"));
        RecyclerView cityCinemas = inCity.findViewById(R.id.cinema_list);
        FilmScreens.waitFor(() -> cityCinemas.getAdapter().getItemCount() > 0);
        assertEquals("1家", FilmScreens.text(inCity, R.id.city_count));
        assertNotNull(FilmScreens.withText(FilmScreens.item(cityCinemas, 0), "Riverside Cinema"));
    }

    /**
     * Returns the most recent popup window the application shadow recorded, failing with a message
     * if none was shown.
     */
    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        return popup;
    }
}
