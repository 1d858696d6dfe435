package com.raldaren.film.activity.movie;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.raldaren.film.R;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.film.webintenface.task.GetsingleFilmInterface;
import com.raldaren.film.webintenface.task.setMovieCommentInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F8 (the film maker's side): a film's order data, the managers' ratings by stars (a film maker's comment is
 * none) and where the film is most wanted; no film, no request.
 */
@RunWith(RobolectricTestRunner.class)
public class movieOrderDataActivityTest {

    @Test
    public void showsTheCinemasByScreeningsWanted() throws Exception {
        login(MAKER, MAKER_PWD);
        // a film maker's comment, as MovieDetail sends it, carries no rate: no manager's rating
        call(new setMovieCommentInterface(), 1001, "Maker Lin", 0, "Out on the 20th", null, 501, null, null);
        movieOrderDataActivity data = start(movieOrderDataActivity.class, intent(movieOrderDataActivity.class).putExtra("movieid", 501));
        // Wait until the star counts are filled in before reading them.
        waitFor(() -> !text(data, R.id.num5).isEmpty());
        // At least one five-star rating, and its bar has a weight above zero.
        assertTrue(Integer.parseInt(text(data, R.id.num5)) >= 1);
        assertTrue(((LinearLayout.LayoutParams) data.findViewById(R.id.wid5).getLayoutParams()).weight > 0);
        // The maker's comment without a rate must not be counted as zero stars.
        assertEquals("0", text(data, R.id.num0));
        // The star counts added together must equal the film's rate count on the server.
        int rated = 0;
        for (int id : new int[] {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5}) {
            rated += Integer.parseInt(text(data, id));
        }
        assertEquals(rated, ((MovieRate) call(new GetsingleFilmInterface(), 1001, 0, 501)).getRatecount());
        assertEquals("想排最多的省份：Guangdong", text(data, R.id.province));

        // Started without a "movieid", the screen reports bad parameters and sends no request.
        start(movieOrderDataActivity.class);
        waitForToast("参数不对");
    }
}
