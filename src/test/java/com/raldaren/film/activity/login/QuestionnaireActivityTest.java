/*
 * Registers a fresh account and logs in with it, then fills in the questionnaire: the area choices
 * load from the server, the film type boxes refuse a choice beyond three, and submitting opens the
 * home screen. Logging in before and after submitting shows the account's questionnaire flag going
 * from 0 to 1, the value that lets a later login skip the form.
 */
package com.raldaren.film.activity.login;

import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.register;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tapText;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.raldaren.film.R;
import com.raldaren.film.activity.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F5: a new cinema manager answers the questionnaire: the areas come from the server, at most
 * three film types; the answers go in and the home screen opens, and the next login skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    @Test
    public void theAnswersGoInAndHomeOpens() throws Exception {
        register("13900000005", "hall123", 1);
        // A newly registered account has not answered yet, so its flag is 0.
        assertEquals(0, login("13900000005", "hall123").getHasQuestionnaire());
        QuestionnaireActivity form = start(QuestionnaireActivity.class);
        RadioGroup areas = form.findViewById(R.id.answer1);
        // The area radio buttons are added only after the server answers, so the group is empty
        // until then.
        waitFor(() -> areas.getChildCount() > 0);
        for (int id : new int[]{R.id.check2, R.id.check3, R.id.check4}) {
            ((CheckBox) form.findViewById(id)).performClick();
        }
        waitForToast("请最多选择三个");
        // The click on check4 is refused with the toast and the box stays unchecked.
        assertFalse(((CheckBox) form.findViewById(R.id.check4)).isChecked());

        tapText(root(form), "提交");
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(IndexActivity.class.getName(), next(form).getComponent().getClassName());
        // A fresh login reads the flag back as 1, so the answers were stored on the server.
        assertEquals(1, login("13900000005", "hall123").getHasQuestionnaire());
    }
}
