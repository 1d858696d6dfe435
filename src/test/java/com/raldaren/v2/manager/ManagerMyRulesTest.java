/*
 * Tests the manager's money and certification presenters directly, with no activity. setUp starts
 * StandInServer, builds a UserRepository through its generated factory and logs the manager in, so
 * each presenter finds a saved user. Every presenter gets a ViewRecorder proxy as its view, and
 * the tests read what it was told through await and called. The balance grouping and credit rating
 * tests call companion functions and need no server.
 */
package com.raldaren.v2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.manager.my.credit.ManagerCreditPresent;
import com.raldaren.v2.manager.my.credit.adapter.Section;
import com.raldaren.v2.manager.my.exchange.ExchangPresent;
import com.raldaren.v2.manager.my.points.CreditPointsFragment;
import com.raldaren.v2.manager.my.exchange.ExchangPresent_Factory;
import com.raldaren.v2.manager.my.exchange.ExchangeContract;
import com.raldaren.v2.manager.my.qualified.QualifiedContract;
import com.raldaren.v2.manager.my.qualified.QualifiedPresent;
import com.raldaren.v2.manager.my.qualified.QualifiedPresent_Factory;
import com.raldaren.v2.repository.LocalRepository_Factory;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.CreditLsit;
import com.raldaren.v2.repository.dao.entity.LineEntity;
import com.raldaren.v2.repository.dao.entity.MonthDetail;
import com.raldaren.v2.repository.dao.entity.YearDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The cinema manager's money and certification screens: what they refuse before asking the
 * server, and how they show a refusal from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerMyRulesTest {
    /**
     * The application is shared by the factories below; users holds the logged-in manager that the
     * presenters read.
     */
    private Application app;
    private UserRepository users;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the login in this method.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // The repository gets the application, a new RetroBuilder for each request and the
        // application-scoped user store.
        users = UserRepository_Factory.create(() -> app, RetroBuilder::new, ApplicationScopeUser_Factory.create(() -> app)).get();
        ViewRecorder.logInManager(users);
    }

    @Test
    public void exchangeShowsTheRefusalOrReloadsTheUser() {
        // The view's getBalance answers "100000"; the server refuses the exchange with the message
        // checked below.
        ViewRecorder refused = new ViewRecorder().answer("getBalance", "100000");
        ExchangPresent present = ExchangPresent_Factory.create(() -> app, () -> users).get();
        present.setUpView(refused.view(ExchangeContract.exchangeView.class));
        present.sendExchange(ExchangPresent.GOLD);
        assertEquals("the balance is too low", refused.await("showError")[0]);
        // A refusal shows the error without asking the view to reload.
        assertFalse(refused.called("reload"));

        // The balance before the exchange, so the drop can be checked; for example, 50 becomes 40
        // after an exchange of 10.
        int whalebi = users.getUser().getWhalebi();
        ViewRecorder done = new ViewRecorder().answer("getWhaleBi", "10");
        // The same presenter is given a new recorder, so the calls from the refused exchange do
        // not mix with these.
        present.setUpView(done.view(ExchangeContract.exchangeView.class));
        present.sendExchange(2);
        assertEquals("兑换成功", done.await("showMessage")[0]);
        assertTrue(done.called("reload"));
        assertEquals(whalebi - 10, users.getUser().getWhalebi());
    }

    @Test
    public void certificationNeedsTheWholeFormAndLooksTheCodeUp() {
        ViewRecorder form = new ViewRecorder();
        QualifiedPresent present = QualifiedPresent_Factory.create(() -> app, () -> users,
                LocalRepository_Factory.create(() -> app, RetroBuilder::new)).get();
        present.setUpView(form.view(QualifiedContract.QualifiedView.class));

        // With no answers set, the view's getters return null, so the form counts as empty and the
        // presenter refuses before any request.
        present.BindLine();
        assertEquals("请填写完整的影城信息并上传营业执照", form.await("showError")[0]);
        assertFalse(form.called("showLoading"));

        // An unknown code makes the presenter tell the view there is no matching line; a known
        // code hands the matching LineEntity to setEntity.
        present.loadCinema("NO-SUCH-CODE");
        form.await("showNoLine");
        present.loadCinema("44010002");
        assertEquals("Riverside Cinema", ((LineEntity) form.await("setEntity")[0]).getFilmname());
    }

    @Test
    public void balanceRecordsGroupByMonthWithIncomeAndSpending() {
        CreditLsit year = new CreditLsit();
        year.setYear("2026");
        YearDetail month = new YearDetail();
        month.setMonth("12");
        // Four records in one month: states 1 and 4 carry 30 and 12.5, states 2 and 3 carry 20 and
        // 5.
        month.setMonthdata(new ArrayList<>(Arrays.asList(record("1", "30"), record("4", "12.5"), record("2", "20"), record("3", "5"))));
        year.setDetail(new ArrayList<>(Arrays.asList(month)));

        // The assertions below show that states 1 and 4 add up to the charge total (42.50) and
        // states 2 and 3 to the pay total (25.00). Both totals are written with two decimals, and
        // the title joins the year and the month.
        List<Section> sections = ManagerCreditPresent.Companion.sections(Arrays.asList(year));
        assertEquals(1, sections.size());
        assertEquals("2026年12月", sections.get(0).getTitle());
        assertEquals("42.50", sections.get(0).getTotalCharge());
        assertEquals("25.00", sections.get(0).getTotalPay());
        assertEquals(4, sections.get(0).getItemCount());
    }

    @Test
    public void creditScoreIsRatedByThreshold() {
        // The boundaries are checked on both sides: 90 and above gets the top rating, 60 to 89 the
        // middle rating, and below 60 the lowest.
        assertEquals("信用优秀", CreditPointsFragment.Companion.evaluate(90));
        assertEquals("信用良好", CreditPointsFragment.Companion.evaluate(89));
        assertEquals("信用良好", CreditPointsFragment.Companion.evaluate(60));
        assertEquals("信用较差", CreditPointsFragment.Companion.evaluate(59));
    }

    /**
     * Only state and integral vary between records; the other fields are fixed so each record is
     * complete.
     */
    private static MonthDetail record(String state, String integral) {
        MonthDetail record = new MonthDetail();
        record.setState(state);
        record.setIntegral(integral);
        record.setOptdate("2026-12-01");
        record.setOpttype("1");
        record.setPayuserdn("13800000002");
        return record;
    }
}
