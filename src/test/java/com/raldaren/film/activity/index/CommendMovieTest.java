/*
 * Logs in as the cinema manager, then opens CommendMovie for film 501 and checks that the rating
 * bar drives its two labels, that publishing with no text is refused with a toast, and that a
 * valid publish finishes the screen with RESULT_OK and the film id. Login runs before start so the
 * screen opens in the manager's session.
 */
package com.raldaren.film.activity.index;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tapText;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RatingBar;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F8: a cinema manager says it wants to screen a film, how often and why; an empty word is refused. */
@RunWith(RobolectricTestRunner.class)
public class CommendMovieTest {

    @Test
    public void aCinemaSaysItWantsTheFilm() throws Exception {
        login(MANAGER, MANAGER_PWD);
        CommendMovie commend = start(CommendMovie.class, intent(CommendMovie.class).putExtra("desiretype", 1).putExtra("movieid", 501));
        ((RatingBar) commend.findViewById(R.id.ratebar)).setRating(3);
        // Setting the rating to 3 sets both the count label and the matching phrase from the bar's
        // value.
        assertEquals("排3场", text(commend, R.id.ratebardes));
        assertEquals("还不错，会排", text(commend, R.id.commendtext));

        tapText(root(commend), "发布");
        waitForToast("请输入内容");
        type(root(commend), R.id.commentText, "Good for our evening halls");
        // The typed text has 26 characters and 114 remain, so the limit the counter uses is 140.
        assertEquals("还可以输入114字", text(commend, R.id.textcount));
        tapText(root(commend), "发布");
        // Publishing ends asynchronously, so the test waits for the screen to finish before
        // reading its result.
        waitFor(commend::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(commend).getResultCode());
        assertEquals(501, shadowOf(commend).getResultIntent().getIntExtra("movieid", 0));
    }
}
