/*
 * Logs in as the maker, opens the credit screen and checks the score and the evaluation date, then
 * opens the records screen from the detail button and waits for a record and its points to appear.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertEquals;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F18: the credit score with the date of its last record; the records list. */
@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    @Test
    public void scoreAndRecordsShow() throws Exception {
        login(MAKER, MAKER_PWD);
        CreditActivity credit = start(CreditActivity.class);
        // The score is checked before any wait, while the evaluation date arrives asynchronously
        // and is waited for.
        assertEquals("100", text(credit, R.id.creaditpoint));
        waitFor(() -> text(credit, R.id.pinggu).equals("评估时间:2026-12-01"));

        tap(credit, R.id.creditdetail);
        // The records screen is started with the intent the credit screen tried to start.
        CreditdetailActivity detail = start(CreditdetailActivity.class, next(credit));
        waitFor(() -> withText(root(detail), "Daily sign-in") != null);
        assertEquals("+5信用分", ((android.widget.TextView) withText(root(detail), "+5信用分")).getText().toString());
    }
}
