/*
 * Drives the film maker's task screens end to end under Robolectric, tapping views and reading
 * their text the way a user would, then checks the server's record of what was published. Most
 * tests start from newTask, which logs in, opens the first showing movie's task tabs and remembers
 * that movie's name in the one instance field. The form helper then reaches each tab's page view
 * by its position in the view pager. The pick helpers fill dates, wheel popups and province
 * popups, and publish walks a confirm screen through its success notice. lastTask reads the newest
 * task back through TaskRepository, so each test can compare the stored type and fields with what
 * it entered.
 */
package com.raldaren.v2.filmmaker;

import static com.raldaren.film.activity.FilmScreens.choose;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.tapText;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.common.movie.MovieSelectActivity;
import com.raldaren.v2.filmmaker.home.mycinema.MyCinemaActivity;
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmActivity;
import com.raldaren.v2.filmmaker.task.confirm.ration.RationTaskConfirmActivity;
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirm;
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList;
import com.raldaren.v2.filmmaker.task.evidence.EvidenceActivity;
import com.raldaren.v2.filmmaker.task.newtask.ArrangeMovieRegularActivity;
import com.raldaren.v2.filmmaker.task.onkey.ArrangeMovieActivity;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;
import com.raldaren.v2.repository.dao.entity.ServerAnswer;
import com.xuejingkeji.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.Observer;

/**
 * The film maker's task jobs (37-43) as a user runs them, logged in on the login screen, against
 * the stand-in server: a task for a showing movie by each of its three forms, the one-key task for
 * chosen cinemas, the task lists, a task's detail and a cinema's evidence; and the forms' checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerTaskJobsTest {
    /**
     * Set by newTask from the row it taps, so it means something only after newTask has run in the
     * same test; JUnit builds a new instance for each test, so the value never carries over
     * between tests.
     */
    private String movieName;

    @Test
    public void aShowingMoviesArrangeButtonOpensTheThreeTaskFormsForThatMovie() throws Exception {
        Activity tabs = newTask();
        assertEquals(ArrangeMovieRegularActivity.class, tabs.getClass());
        // The three forms sit on pages 0, 1 and 2 of the tabs' pager. The first and third show the
        // movie in custom_title and the second in fast_task_name, and each must match the row that
        // was tapped.
        assertEquals(movieName, text(form(tabs, 0), R.id.custom_title));
        assertEquals(movieName, text(form(tabs, 1), R.id.fast_task_name));
        assertEquals(movieName, text(form(tabs, 2), R.id.custom_title));
        // Tapping this tab's label must move the pager to page 1, the page the smart task tests
        // use.
        tapText(root(tabs), "智能任务");
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.contentViewpager)).getCurrentItem());
        // Idles the main looper for a second so the page change settles before the screenshot is
        // taken.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        V2Screens.shot(tabs, "maker-task-forms");
    }

    @Test
    public void aRationTaskIsConfirmedAndPublished() throws Exception {
        Activity tabs = newTask();
        View form = form(tabs, 0);
        type(form, R.id.ration_task_count, "3");
        tap(form, R.id.time_select);
        // The date dialog is built from NumberPickers, and the first one found is taken as the
        // year column.
        NumberPicker year = FilmScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // the wheel offers dates ahead, up to a year from now
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, year.getMaxValue());
        // Accepts the dialog so time_select holds a date before the wheels are turned.
        choose("确认");
        // Each wheel is turned this many rows from its top entry. The stored screenings value of
        // "11%" checked at the end follows from the share wheel being turned two rows.
        pickWheel(form, R.id.ration_hall_require, 2);
        pickWheel(form, R.id.ration_task_price, 1);
        pickWheel(form, R.id.ration_task_ration, 2);
        // Province row 2 is a single province, so the confirm screen counts one province and the
        // task stores it as its city.
        pickProvince(form, 2);
        tap(form, R.id.pay);
        Activity confirm = V2Screens.follow(tabs);
        assertEquals(RationTaskConfirmActivity.class, confirm.getClass());
        assertEquals("共选择1个省份", text(confirm, R.id.confirm_task_area));
        // The fee total is the price total plus a tenth: 300 gives 330.0. The smart task below
        // shows the same rule, with 1000 giving 1100.0.
        assertEquals("300元", text(confirm, R.id.confirm_total_price));
        assertEquals("合计共：330.0元", text(confirm, R.id.confirm_total_fee));
        publish(confirm);
        MovieTaskEntity task = lastTask();
        // These are the type codes as the server stores them: "4" for this form, "1" for the smart
        // form and the one-key task, and "2" for the custom form.
        assertEquals("4", task.getType());
        assertEquals("11%", task.getScreenings());
        assertEquals("Guangdong", task.getTaskcity());
    }

    @Test
    public void theRationFormStopsAtTheFirstBlankFieldThenAsksForProvinces() throws Exception {
        View form = form(newTask(), 0);
        // Each tap of pay stops at the first gap and shows that gap's own toast, in the order
        // count, time, share, city. The hall and price wheels are filled before the third tap, so
        // this sequence does not show whether they are checked.
        tap(form, R.id.pay);
        waitForToast("选择任务数量");
        type(form, R.id.ration_task_count, "3");
        tap(form, R.id.pay);
        waitForToast("选择任务时间");
        pickDate(form);
        pickWheel(form, R.id.ration_hall_require, 0);
        pickWheel(form, R.id.ration_task_price, 0);
        tap(form, R.id.pay);
        waitForToast("请选择排片率");
        pickWheel(form, R.id.ration_task_ration, 0);
        tap(form, R.id.pay);
        waitForToast("请选择任务城市");
    }

    @Test
    public void aSmartTaskIsConfirmedAndPublished() throws Exception {
        Activity tabs = newTask();
        View form = form(tabs, 1);
        // An empty smart form is refused with one dialog covering all missing fields, not with a
        // toast per field.
        tap(form, R.id.pay);
        V2Screens.dialogShowing("请填写完整的任务信息");
        pickDate(form);
        // Picking the second entry of the count area sets the charge to 1000. That entry also
        // becomes the stored showing count of "20".
        item(form.findViewById(R.id.count_area), 1).performClick();
        assertEquals("需要支付费用: 1000 元", text(form, R.id.total_charge));
        tap(form, R.id.pay);
        Activity confirm = V2Screens.follow(tabs);
        assertEquals(WisdomTaskConfirm.class, confirm.getClass());
        assertEquals("合计共：1100.0元", text(confirm, R.id.confirm_total_fee));
        publish(confirm);
        MovieTaskEntity task = lastTask();
        assertEquals("1", task.getType());
        assertEquals("20", task.getShownum());
    }

    @Test
    public void aCustomTaskIsConfirmedAndPublished() throws Exception {
        Activity tabs = newTask();
        View form = form(tabs, 2);
        pickDate(form);
        type(form, R.id.task_count, "4");
        // golden_selector picks the golden showing tier, which the task stores in taskdetails.
        // custom_task_class_a sets the cinema class that the confirm screen shows.
        tap(form, R.id.golden_selector);
        tap(form, R.id.custom_task_class_a);
        // Row 0 of the province popup is the "all" row. The form shows it as "不限" and the task
        // stores it as taskrange "3".
        pickProvince(form, 0);
        assertEquals("不限", text(form, R.id.custom_selected_province));
        tap(form, R.id.pay);
        Activity confirm = V2Screens.follow(tabs);
        assertEquals(TaskConfirmActivity.class, confirm.getClass());
        assertEquals("A级", text(confirm, R.id.confirm_cinema_class));
        // 440.0 agrees with four showings at 100 each plus a tenth.
        assertEquals("合计共：440.0元", text(confirm, R.id.confirm_total_fee));
        publish(confirm);
        MovieTaskEntity task = lastTask();
        assertEquals("2", task.getType());
        assertEquals("黄金场", task.getTaskdetails());
        assertEquals("3", task.getTaskrange());
        // Only the shape of the remaining time is checked, a whole number of days, because the
        // number itself depends on the date the picker started on.
        assertTrue(task.getRemainingTime(), task.getRemainingTime().matches("\\d+ days"));
    }

    @Test
    public void theCustomFormAsksForTheHallTierBeforeItGoesOn() throws Exception {
        Activity tabs = newTask();
        View form = form(tabs, 2);
        pickDate(form);
        type(form, R.id.task_count, "4");
        // Time, count and province are filled but the tier is not. Once golden_selector is tapped,
        // the same pay reaches the confirm screen, so the tier was the only gap left.
        pickProvince(form, 0);
        tap(form, R.id.pay);
        V2Screens.dialogShowing("选择场次类型");
        tap(form, R.id.golden_selector);
        tap(form, R.id.pay);
        assertEquals(TaskConfirmActivity.class, V2Screens.follow(tabs).getClass());
    }

    @Test
    public void theCustomFormAsksForTimeThenCountAndKeepsPricesWithinTheLimits() throws Exception {
        View form = form(newTask(), 2);
        // Unlike the ration form, this form reports its gaps in dialogs, and it asks for the time
        // before the count.
        tap(form, R.id.pay);
        V2Screens.dialogShowing("填写任务时间");
        pickDate(form);
        tap(form, R.id.pay);
        V2Screens.dialogShowing("填写任务数量");
        // The golden price moves in steps of 10: after one increase it reads 100元, and one
        // decrease brings it to 90元.
        tap(form, R.id.golden_increase);
        assertEquals("100元", text(form, R.id.golden_hall_number));
        tap(form, R.id.golden_decrease);
        assertEquals("90元", text(form, R.id.golden_hall_number));
    }

    @Test
    public void aOneKeyTaskGoesToTheTickedCinemasForTheChosenMovie() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        // This test starts from the home's task button rather than from a movie row, so the movie
        // is chosen later on its own screen. Ticking the first cinema's radio makes the
        // description count one cinema.
        tap(home, R.id.task);
        Activity cinemas = V2Screens.follow(home);
        assertEquals(MyCinemaActivity.class, cinemas.getClass());
        item(cinemas.findViewById(R.id.content), 0).findViewById(R.id.radio).performClick();
        tap(cinemas, R.id.publish);
        Activity arrange = V2Screens.follow(cinemas);
        assertEquals(ArrangeMovieActivity.class, arrange.getClass());
        assertEquals("向已选择的1家影城发布任务", text(arrange, R.id.cinema_desc));

        // Pay checks time, then hall type, then movie. A count of "0" gets past these checks and
        // is turned back only once a movie has been chosen, further down.
        tap(arrange, R.id.pay);
        waitForToast("选择任务时间");
        pickDate(root(arrange));
        type(root(arrange), R.id.task_count, "0");
        tap(arrange, R.id.pay);
        waitForToast("选择场次类型");
        tap(arrange, R.id.common_slector);
        tap(arrange, R.id.pay);
        waitForToast("选择电影信息");

        // Opens the movie chooser. Ticking a showing row and tapping right_text closes the chooser
        // and puts that movie's name into task_name.
        tap(arrange, R.id.search_city);
        Activity movies = V2Screens.follow(arrange);
        assertEquals(MovieSelectActivity.class, movies.getClass());
        View row = item(movies.findViewById(R.id.showing_list), 0);
        String chosen = text(row, R.id.movie_name);
        row.findViewById(R.id.selector).performClick();
        tap(movies, R.id.right_text);
        assertTrue(movies.isFinishing());
        assertEquals(chosen, text(arrange, R.id.task_name));

        // With a movie chosen but a count of 0, the screen shows a dialog and stays open. A count
        // of 2 then publishes, and confirming the notice closes the screen.
        tap(arrange, R.id.pay);
        V2Screens.dialogShowing("choose a movie, cinemas and a number of screenings");
        assertFalse(arrange.isFinishing());
        type(root(arrange), R.id.task_count, "2");
        tap(arrange, R.id.pay);
        V2Screens.dialogShowing(arrange.getString(R.string.task_success_notify));
        choose("确认");
        assertTrue(arrange.isFinishing());
        MovieTaskEntity task = lastTask();
        assertEquals("1", task.getType());
        assertEquals(chosen, task.getMoviename());
        assertEquals("2", task.getShownum());
    }

    @Test
    public void myTasksAndAllTasksOpenTheTaskDetail() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        tap(home, R.id.navigation_task);
        // The task tab's pager holds two lists: page 0 is the user's own tasks and page 1 is all
        // tasks. Each page's view is read from its fragment.
        ViewPager pages = FilmScreens.find(home.findViewById(R.id.task_content), ViewPager.class);
        View mine = item(V2Screens.page(pages, 0).getView().findViewById(R.id.list), 0);
        assertEquals("《The Long Harbour》", text(mine, R.id.my_task_name));
        // The paid amount on the detail screen checks which task it opened. The second row of the
        // all list opens a different task with its own amount.
        mine.performClick();
        Activity detail = V2Screens.follow(home);
        assertEquals(TaskDetailList.class, detail.getClass());
        assertEquals("300 元", text(detail, R.id.paid));

        // Switches to the all-tasks page by its tab label before reading that page's list.
        tapText(home.findViewById(R.id.task_content), "全部");
        View all = item(V2Screens.page(pages, 1).getView().findViewById(R.id.whole_task), 1);
        assertEquals("进行中", text(all, R.id.whole_task_states));
        all.performClick();
        detail = V2Screens.follow(home);
        assertEquals(TaskDetailList.class, detail.getClass());
        assertEquals("1000 元", text(detail, R.id.paid));
    }

    @Test
    public void aTaskDetailListsTheCinemasAndOpensACinemasEvidence() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        tap(home, R.id.navigation_task);
        ViewPager pages = FilmScreens.find(home.findViewById(R.id.task_content), ViewPager.class);
        item(V2Screens.page(pages, 0).getView().findViewById(R.id.list), 0).performClick();
        Activity detail = V2Screens.follow(home);
        // Row 1 of the detail list is the cinema checked here. Clicking it opens that cinema's
        // evidence screen.
        View cinema = item(detail.findViewById(R.id.content), 1);
        assertEquals("Riverside Cinema", text(cinema, R.id.cinema_name));
        cinema.performClick();
        Activity evidence = V2Screens.follow(detail);
        assertEquals(EvidenceActivity.class, evidence.getClass());
        assertEquals("8 River Road", text(evidence, R.id.cinema_location));
        assertEquals("已接2场，已上传凭证", text(evidence, R.id.detail_status));
        RecyclerView pictures = evidence.findViewById(R.id.evidence_area);
        // The evidence pictures arrive after the screen opens, so the test waits for the adapter
        // to hold one picture before the screenshot.
        waitFor(() -> pictures.getAdapter().getItemCount() == 1);
        V2Screens.shot(evidence, "maker-task-evidence");
    }

    /** The home's first showing movie, its arrange button tapped: the task-type tabs. */
    private Activity newTask() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        RecyclerView showing = FilmScreens.find(home.findViewById(R.id.showing), RecyclerView.class);
        View row = item(showing, 0);
        // Kept for the first test, which compares each form's title with it.
        movieName = text(row, R.id.movie_name);
        tap(row, R.id.to_task);
        Activity tabs = V2Screens.follow(home);
        // Waits until the first form shows a service charge, which means the tab pages have loaded
        // their data. Callers can then read and fill the forms straight away.
        waitFor(() -> !text(form(tabs, 0), R.id.service_charge).isEmpty());
        return tabs;
    }

    private static View form(Activity tabs, int position) {
        // Takes the fragment at that position in the tabs' pager and returns its root view: 0 is
        // the ration form, 1 the smart form and 2 the custom form.
        return V2Screens.page(tabs.findViewById(R.id.contentViewpager), position).getView();
    }

    private static void pickDate(View form) {
        // Opens the date dialog and accepts the date it starts on, without changing it.
        tap(form, R.id.time_select);
        choose("确认");
    }

    /** Opens the field's wheel, turns it by this many rows and confirms. */
    private static void pickWheel(View form, int field, int rows) {
        tap(form, field);
        // The wheel lives in the latest popup window the application showed, which is reached
        // through Robolectric's application shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = popup.findViewById(R.id.wheel_select_area);
        // One row is taken as a third of the wheel's height, so a 300-pixel wheel turned 2 rows
        // scrolls to 200.
        wheel.scrollTo(0, wheel.getHeight() / 3 * rows);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP ends the drag so the wheel settles on the row it was scrolled to. The
        // looper then runs 200 ms of that settling before the confirm button reads the choice.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        tap(popup, R.id.wheel_select_confirm);
    }

    /** Ticks the province row (0 is "all") in the area popup and saves. */
    private static void pickProvince(View form, int row) throws Exception {
        tap(form, R.id.custom_task_select_province);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Ticks the row's own selector view rather than clicking the whole row.
        item(popup.findViewById(R.id.provinces), row).findViewById(R.id.single_province_selected).performClick();
        tap(popup, R.id.choose_province_confirm);
    }

    /** Confirms the task, then the success notice, which closes the confirm screen. */
    private static void publish(Activity confirm) throws Exception {
        // The success notice has to be confirmed before the confirm screen finishes, so
        // isFinishing checks that the whole publish went through.
        tap(confirm, R.id.confirm_button_confirm);
        V2Screens.dialogShowing(confirm.getString(R.string.task_success_notify));
        choose("确认");
        assertTrue(confirm.isFinishing());
    }

    /** The film maker's newest task, as the server lists it. */
    private static MovieTaskEntity lastTask() throws Exception {
        HashMap<String, String> query = new HashMap<>();
        // The query holds only the user id. The repository answers asynchronously, so the tasks
        // are collected through the observer.
        query.put("userid", "1001");
        List<MovieTaskEntity> tasks = new ArrayList<>();
        // A one-element array lets the anonymous observer set a flag that this method can read,
        // because captured locals must be effectively final.
        boolean[] done = new boolean[1];
        new TaskRepository().getMyTaskList(query, new Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>() {
            @Override public void onCompleted() { }
            // An error also sets the flag so that waitFor ends. The list then stays empty, and the
            // get below throws, which fails the test at that point.
            @Override public void onError(Throwable e) { done[0] = true; }
            @Override public void onNext(ServerAnswer<ArrayList<MovieTaskEntity>> answer) {
                tasks.addAll(answer.getData());
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        // The last entry is taken as the newest, which relies on the server listing tasks oldest
        // first.
        return tasks.get(tasks.size() - 1);
    }
}
