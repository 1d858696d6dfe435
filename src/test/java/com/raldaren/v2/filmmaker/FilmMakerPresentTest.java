/*
 * Tests the film maker's presenters without real screens. Each presenter is built from its
 * generated Dagger factory with the application, the shared UserRepository and, where it needs
 * one, a task or common repository, then given a small view that records what the presenter calls
 * on it. Before each test, logIn starts StandInServer, logs the film maker in and saves the user
 * that comes back, so presenters find a logged-in user. It also registers the test on the default
 * EventBus, so badge counts are collected. Each test makes a presenter call, polls with waitFor
 * until the view or the repository changes, and checks the result for an accepted and a refused
 * request.
 */
package com.raldaren.v2.filmmaker;

import static com.raldaren.v2.filmmaker.RecordingView.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raldaren.film.R;
import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.base.eventbus.BadgeMessageEvent;
import com.raldaren.v2.base.eventbus.ChooseCityEvent;
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailContract;
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailPresent;
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailPresent_Factory;
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaContract;
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaPresent;
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaPresent_Factory;
import com.raldaren.v2.filmmaker.home.mycinema.list.adapter.CinemaListAdapter;
import com.raldaren.v2.filmmaker.my.account.adapter.ChargeAdapter;
import com.raldaren.v2.filmmaker.my.credit.MyCreditContract;
import com.raldaren.v2.filmmaker.my.credit.MyCreditPresent;
import com.raldaren.v2.filmmaker.my.credit.MyCreditPresent_Factory;
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusContract;
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusPresent;
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusPresent_Factory;
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeContract;
import com.raldaren.v2.filmmaker.my.credit.charge.RechargePresent;
import com.raldaren.v2.filmmaker.my.credit.charge.RechargePresent_Factory;
import com.raldaren.v2.filmmaker.my.edit.EditProfilePresent;
import com.raldaren.v2.filmmaker.my.edit.EditProfilePresent_Factory;
import com.raldaren.v2.filmmaker.my.edit.EditProflieContract;
import com.raldaren.v2.filmmaker.my.message.MyMessageContract;
import com.raldaren.v2.filmmaker.my.message.MyMessagePresent;
import com.raldaren.v2.filmmaker.my.message.MyMessagePresent_Factory;
import com.raldaren.v2.filmmaker.my.message.adapter.MessageItemAdapter;
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmContract;
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmPresent;
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmPresent_Factory;
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirmContract;
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirmPresent;
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirmPresent_Factory;
import com.raldaren.v2.filmmaker.task.fast.FastTaskContract;
import com.raldaren.v2.filmmaker.task.fast.FastTaskPresent;
import com.raldaren.v2.filmmaker.task.fast.FastTaskPresent_Factory;
import com.raldaren.v2.filmmaker.task.ration.RationContract;
import com.raldaren.v2.filmmaker.task.ration.RationPresent;
import com.raldaren.v2.filmmaker.task.ration.RationPresent_Factory;
import com.raldaren.v2.manager.my.credit.adapter.Section;
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter;
import com.raldaren.v2.repository.CommonRepository_Factory;
import com.raldaren.v2.repository.TaskRepository_Factory;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity;
import com.raldaren.v2.repository.dao.entity.NewMovie;
import com.raldaren.v2.repository.dao.entity.PrizeItemEntity;
import com.raldaren.v2.repository.dao.entity.PrizeResultItemEntity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity;
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap;
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observer;
import standin.StandInServer;

/**
 * The film maker's presenters, made by their Dagger factories and logged in as the film maker,
 * against the stand-in server: what each one tells its screen when the server accepts or refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmMakerPresentTest {
    private Application app;
    private UserRepository users;
    /**
     * Collects the message counts from BadgeMessageEvent in the order they arrive. Tests clear it
     * just before the call they watch, so index 0 is the count that call caused.
     */
    private final List<Integer> badges = new ArrayList<>();

    @Before
    public void logIn() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // The repository is built by its factory from the application, a RetroBuilder supplier and
        // the application-scoped user factory, the same parts handed later to each presenter
        // factory.
        users = UserRepository_Factory.create(() -> app, RetroBuilder::new, ApplicationScopeUser_Factory.create(() -> app)).get();
        User maker = new User();
        maker.setDn("13800000001");
        // A one-element array lets the anonymous Observer hand the user out. login answers
        // asynchronously, so waitFor polls until the slot is filled.
        User[] in = new User[1];
        users.login(maker, "maker123", new Observer<User>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(User user) { in[0] = user; }
        });
        waitFor(() -> in[0] != null);
        // Saving the logged-in user with its password is what lets users.getUser return the film
        // maker in every later call.
        users.save(in[0], "maker123");
        // The default bus lives longer than each test instance, so unregister in unregister keeps
        // earlier instances from still collecting badges.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onBadge(BadgeMessageEvent event) {
        // Only the count is kept, so a test compares numbers and never the event itself.
        badges.add(event.getMessageCount());
    }

    @Test
    public void confirmedTasksArePublishedOnlyWhenTheServerTakesThem() {
        TaskConfirmPresent custom = TaskConfirmPresent_Factory.create(() -> app, () -> users,
                TaskRepository_Factory.create(RetroBuilder::new)).get();
        ConfirmView customView = new ConfirmView();
        custom.setUpView(customView);
        PublishTaskEntity task = new PublishTaskEntity();
        task.setUserid("1001");
        task.setMovieid("501");
        task.setMovieName("The Long Harbour");
        task.setPrice("100");
        task.setShownum("0");
        task.setServerCharge("0");
        // With no screenings the publish is refused: one error is recorded and over stays false.
        custom.publishTask(task);
        waitFor(customView::answered);
        assertEquals(1, customView.errors.size());
        assertFalse(customView.over);

        // The same task object is sent again with only the screening count changed, so the earlier
        // refusal is tied to the zero count alone.
        task.setShownum("3");
        custom.publishTask(task);
        waitFor(() -> !customView.messages.isEmpty());
        assertEquals(app.getString(R.string.task_success_notify), customView.messages.get(0));
        // An accepted publish shows the task_success_notify string as its first message and sets
        // over.
        assertTrue(customView.over);

        WisdomTaskConfirmPresent wisdom = WisdomTaskConfirmPresent_Factory.create(() -> app, () -> users,
                TaskRepository_Factory.create(RetroBuilder::new)).get();
        WisdomView wisdomView = new WisdomView();
        wisdom.setUpView(wisdomView);
        WisdomTaskEntity smart = new WisdomTaskEntity();
        // Empty movie id and name make the smart task fail with its own error text before anything
        // counts as done.
        smart.setMovieid("");
        smart.setMoviename("");
        smart.setPrice("50");
        smart.setUserid("1001");
        smart.setTasktime("2026-12-20");
        smart.setShownum("10");
        smart.setServerCharge("50.0");
        wisdom.publishTask(smart);
        waitFor(wisdomView::answered);
        assertEquals("choose a movie and a number of screenings", wisdomView.errors.get(0));
        assertFalse(wisdomView.over);
    }

    @Test
    public void theRationFormTakesTheChargeAsAPercentageAndTheFastFormAsAFraction() {
        RationPresent ration = RationPresent_Factory.create(() -> app, () -> users,
                TaskRepository_Factory.create(RetroBuilder::new)).get();
        // The ration view writes its limits into this shared slot, so the test can poll it from
        // outside the view.
        TaskBootStrap[] rationLimits = new TaskBootStrap[1];
        ration.setUpView(new RationView(rationLimits));
        ration.load();
        waitFor(() -> rationLimits[0] != null);
        // The ration form's limits give the service charge as 10, while the fast form below gives
        // 0.1: the same charge written as a percentage and as a fraction.
        assertEquals(10f, rationLimits[0].getServiceCharge(), 0f);
        assertEquals(1, rationLimits[0].getRationMin());
        assertEquals(60, rationLimits[0].getScreenMax());
        assertEquals(500, rationLimits[0].getRationPriceMax());

        FastTaskPresent fast = FastTaskPresent_Factory.create(() -> app, () -> users).get();
        FastView fastView = new FastView();
        fast.setUpView(fastView);
        // With no movie set, the presenter never calls setMovie on the view, so movieShown stays
        // false.
        fast.setMovie(null);
        fast.load();
        waitFor(() -> fastView.limits != null);
        assertEquals(0.1f, fastView.limits.getServiceCharge(), 1e-6f);
        // The first charge option in the fast form's adapter costs "10".
        assertEquals("10", fastView.counts.getList().get(0).getCost());
        assertFalse(fastView.movieShown);
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItLowersTheBalance() {
        // The balance is read once before any withdrawal, so both checks can be measured against
        // it.
        int before = users.getUser().getUserpoints();
        RechargePresent present = RechargePresent_Factory.create(() -> app, () -> users).get();
        WithdrawView view = new WithdrawView();
        present.setUpView(view);

        // The presenter reads the amount through getWithdrawData, so changing this field changes
        // the next request. One point over the balance must be refused.
        view.amount = String.valueOf(before + 1);
        present.addWithDraw();
        waitFor(view::answered);
        assertEquals("the balance is too low", view.errors.get(0));

        view.amount = "20";
        present.addWithDraw();
        waitFor(() -> !view.messages.isEmpty());
        // The balance in the repository is updated after the reply, so the test waits for it. For
        // example, 100 points before and a withdrawal of 20 leave 80.
        waitFor(() -> users.getUser().getUserpoints() == before - 20);
    }

    @Test
    public void readingMessagesLowersTheHomeBadge() {
        MyMessagePresent present = MyMessagePresent_Factory.create(() -> app, () -> users,
                CommonRepository_Factory.create(RetroBuilder::new)).get();
        MessageView view = new MessageView();
        present.setUpView(view);
        present.load();
        // load hands the message adapter to the view only when the list has arrived, so the
        // adapter being set marks the load as done.
        waitFor(() -> view.adapter != null);
        assertFalse(view.adapter.getList().isEmpty());

        badges.clear();
        present.markMessageRead(view.adapter.getList().get(0));
        waitFor(() -> !badges.isEmpty());
        assertEquals("1", view.adapter.getList().get(0).getIsread());
        // Unread means any isread value other than "1". With five messages, two of them read, the
        // badge sent after marking must be 3.
        int unread = 0;
        for (com.raldaren.v2.repository.dao.entity.Message m : view.adapter.getList()) {
            if (!"1".equals(m.getIsread())) unread++;
        }
        assertEquals(unread, (int) badges.get(0));

        badges.clear();
        // Marking everything read must send a badge of 0.
        present.markAllRead();
        waitFor(() -> !badges.isEmpty());
        assertEquals(0, (int) badges.get(0));
    }

    @Test
    public void cinemasOfACityArePagedUntilNoneAreLeft() {
        CinemaPresent present = CinemaPresent_Factory.create(() -> app, () -> users).get();
        CinemaView view = new CinemaView();
        present.setUpView(view);
        present.load();
        // Loading with no city chosen makes the presenter ask the view once to pick a city.
        assertEquals(1, view.askedCity);

        present.loadCinemaList(1, new ChooseCityEvent("Guangzhou", "440100", "Guangdong"));
        waitFor(() -> view.adapter != null);
        assertEquals("Riverside Cinema", view.adapter.getItemList().get(0).getFilmname());
        // loadMore is repeated by the presenter until the server has no further page, and then
        // noMoreData is called on the view.
        present.loadMore();
        waitFor(() -> view.noMore);

        // A city with no cinemas makes the presenter call setEmpty.
        present.loadCinemaList(1, new ChooseCityEvent("Nowhere", "000000", ""));
        waitFor(() -> view.empty);
        present.load();
        // After a city has been chosen, a new load does not ask for one again, so the count stays
        // at 1.
        assertEquals(1, view.askedCity);
    }

    @Test
    public void drawingNeedsCoinsAndARefusedDrawLetsTheWheelGoAgain() {
        BonusPresent present = BonusPresent_Factory.create(() -> app, () -> users,
                CommonRepository_Factory.create(RetroBuilder::new)).get();
        BonusView view = new BonusView();
        present.setUpView(view);
        // The wheel is drawn at most 100 times, stopping at the first error. Each round waits for
        // either a new prize or an error.
        for (int i = 0; i < 100 && view.errors.isEmpty(); i++) {
            // The size is copied into a local variable because the lambda can only read variables
            // that are effectively final.
            int shown = view.bonus.size();
            present.withDraw();
            waitFor(() -> view.bonus.size() > shown || !view.errors.isEmpty());
        }
        assertEquals("not enough coins", view.errors.get(0));
        // A refused draw calls stopExit exactly once, which lets the wheel go again.
        assertEquals(1, view.stopped);
    }

    @Test
    public void balanceRecordsAreSummedByMonthAsIncomeAndSpending() {
        MyCreditPresent present = MyCreditPresent_Factory.create(() -> app, () -> users,
                CommonRepository_Factory.create(RetroBuilder::new)).get();
        CreditView view = new CreditView();
        present.setUpView(view);
        present.load();
        waitFor(() -> view.adapter != null);
        // The adapter's first group is a Section holding one month's records, their title and
        // their two totals.
        Section december = (Section) view.adapter.getGroups().get(0);
        assertEquals("2026年12月", december.getTitle());
        // The income total is the formatted sum of the month's earning records, here 30.
        assertEquals("30.0", december.getTotalCharge());
        double withdrawn = 0;  // the withdrawals of earlier tests are listed too
        for (com.raldaren.v2.repository.dao.entity.MonthDetail row : december.getItems()) {
            // Rows whose state is "2" count as withdrawals. Summing them as a double and
            // formatting with String.valueOf means two withdrawals of 20 must show as "40.0".
            withdrawn += "2".equals(row.getState()) ? Double.parseDouble(row.getIntegral()) : 0;
        }
        assertEquals(String.valueOf(withdrawn), december.getTotalPay());
    }

    @Test
    public void aMovieDetailIsLoadedByItsIdAndAnUnknownOneIsReported() {
        MakerMovieDetailPresent present = MakerMovieDetailPresent_Factory.create(() -> app, () -> users).get();
        DetailView view = new DetailView();
        present.setUpView(view);
        NewMovie movie = new NewMovie();
        // The presenter loads the detail by the id of the movie it was given, here the id of the
        // movie used by the task test.
        movie.setid("501");
        present.setMovie(movie);
        // The showing flag is only handed on to the view, which is checked after the load.
        present.setShowing(true);
        present.load();
        waitFor(() -> view.movie != null);
        assertEquals("The Long Harbour", view.movie.getTitle());
        assertTrue(view.showing);

        // The presenter keeps the same movie object, so changing its id and loading again requests
        // the unknown movie.
        movie.setid("999");
        present.load();
        waitFor(view::answered);
        assertEquals("no such movie", view.errors.get(0));
    }

    @Test
    public void savingTheProfileStoresTheUserTheServerReturns() {
        EditProfilePresent present = EditProfilePresent_Factory.create(() -> app, () -> users).get();
        ProfileView view = new ProfileView();
        present.setUpView(view);
        // The nickname is left as it is, so the only change sent is the sex.
        view.nickName = users.getUser().getNickname();
        view.sex = "女";
        present.save();
        waitFor(() -> view.saved || view.failed);
        assertTrue(view.saved);
        // The repository must now hold the user the server sent back, with the new sex.
        assertEquals("女", users.getUser().getSex());

        // A user whose id the server does not know makes save call saveError on the view.
        User stranger = new User();
        stranger.setUserid(99999);
        present.save(stranger);
        waitFor(() -> view.failed);
    }

    /**
     * Records only what RecordingView tracks; the form setup call is ignored.
     */
    private static class ConfirmView extends RecordingView implements TaskConfirmContract.TaskConfrimView {
        @Override public void setUp(PublishTaskEntity task, boolean repub) { }
    }

    private static class WisdomView extends RecordingView implements WisdomTaskConfirmContract.WisdomTaskConfrimView {
        @Override public void setUp(WisdomTaskEntity task, boolean isChoose) { }
    }

    /**
     * Writes the limits into the array given by the test, so the test can see them without holding
     * the view.
     */
    private static class RationView extends RecordingView implements RationContract.RationView {
        final TaskBootStrap[] limits;

        RationView(TaskBootStrap[] limits) {
            this.limits = limits;
        }

        @Override public void setBootStrapData(TaskBootStrap bootStrap) { limits[0] = bootStrap; }
    }

    private static class FastView extends RecordingView implements FastTaskContract.FastTaskView {
        TaskBootStrap limits;
        ChargeAdapter counts;
        boolean movieShown;

        @Override public void setBootStrapData(TaskBootStrap bootStrap) { limits = bootStrap; }
        @Override public void setAdapter(ChargeAdapter adapter) { counts = adapter; }
        @Override public void setMovie(NewMovie movie) { movieShown = true; }
    }

    private static class WithdrawView extends RecordingView implements RechargeContract.RechargeView {
        String amount;

        /**
         * A new map is built on each call from the current amount, so the test changes amount
         * between requests. The account and name stay the same every time.
         */
        @Override public HashMap<String, String> getWithdrawData() {
            HashMap<String, String> data = new HashMap<>();
            data.put("amount", amount);
            data.put("account", "maker@alipay.example");
            data.put("alipayname", "Lin Qing");
            return data;
        }

        @Override public void refreshPoints() { }
    }

    private static class MessageView extends RecordingView implements MyMessageContract.MyMessageView {
        MessageItemAdapter adapter;

        @Override public void setAdapter(MessageItemAdapter messageItemAdapter) { adapter = messageItemAdapter; }
    }

    /**
     * Counts the requests to pick a city and sets a flag when the list is empty or when there are
     * no more pages.
     */
    private static class CinemaView extends RecordingView implements CinemaContract.CinemaView {
        CinemaListAdapter adapter;
        int askedCity;
        boolean empty;
        boolean noMore;

        @Override public void setAdapter(CinemaListAdapter adapter) { this.adapter = adapter; }
        /**
         * This is a counter and not a flag, so a second request to pick a city would show as 2.
         */
        @Override public void showSelectCity() { askedCity++; }
        @Override public void setEmpty() { empty = true; }
        @Override public void endLoadMore() { }
        @Override public void noMoreData() { noMore = true; }
    }

    /**
     * Keeps every prize shown, so the number of draws so far is the size of bonus, and counts the
     * stopExit calls.
     */
    private static class BonusView extends RecordingView implements BonusContract.BounusView {
        final List<PrizeResultItemEntity> bonus = new ArrayList<>();
        int stopped;

        @Override public void setDesc(String desc) { }
        @Override public void setPrize(ArrayList<PrizeItemEntity> list) { }
        @Override public void showBonus(PrizeResultItemEntity item) { bonus.add(item); }
        @Override public void stopExit() { stopped++; }
    }

    private static class CreditView extends RecordingView implements MyCreditContract.MyCreditView {
        SectionAdapter adapter;

        @Override public void setAdpater(SectionAdapter adapter) { this.adapter = adapter; }
    }

    private static class DetailView extends RecordingView implements MakerMovieDetailContract.MakerMovieDetailView {
        MovieDetailEntity movie;
        boolean showing;

        @Override public void setMovie(MovieDetailEntity newMovie) { movie = newMovie; }
        @Override public void setShowing(boolean isShowing) { showing = isShowing; }
    }

    /**
     * Returns the name and sex the test set, answers true to needSave, and sets a flag for success
     * or failure.
     */
    private static class ProfileView extends RecordingView implements EditProflieContract.EditProfileView {
        String nickName;
        String sex;
        boolean saved;
        boolean failed;

        @Override public void setAvatar(String img) { }
        @Override public String getNickName() { return nickName; }
        @Override public String getSex() { return sex; }
        @Override public void save() { }
        @Override public boolean needSave() { return true; }
        @Override public void saveSuccess() { saved = true; }
        @Override public void showDialog() { }
        @Override public void saveError() { failed = true; }
    }
}
