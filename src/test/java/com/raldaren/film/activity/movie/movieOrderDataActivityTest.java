package com.raldaren.film.activity.movie;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F8 (the film maker's side): a film's order data, cinemas by the screenings they want; no film, no request. */
@RunWith(RobolectricTestRunner.class)
public class movieOrderDataActivityTest {

    @Test
    public void showsTheCinemasByScreeningsWanted() throws Exception {
        login(MAKER, MAKER_PWD);
        movieOrderDataActivity data = start(movieOrderDataActivity.class, intent(movieOrderDataActivity.class).putExtra("movieid", 501));
        waitFor(() -> !text(data, R.id.num5).isEmpty());
        assertTrue(Integer.parseInt(text(data, R.id.num5)) >= 1);
        assertTrue(((LinearLayout.LayoutParams) data.findViewById(R.id.wid5).getLayoutParams()).weight > 0);

        start(movieOrderDataActivity.class);
        waitForToast("参数不对");
    }
}
