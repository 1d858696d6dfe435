/*
 * Logs in as a cinema manager, opens InviteFriendActivity, waits for the invitation title for that
 * kind of user, and then checks that the page the screen loaded is the invitation page with the
 * logged-in user's invite code as its parameter.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.loadedUrl;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static org.junit.Assert.assertEquals;

import com.raldaren.film.R;
import com.raldaren.v2.repository.dao.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F21: the invitation title for the user's kind and the invitation page with the user's code. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    @Test
    public void showsTheTitleAndThePageWithTheInviteCode() throws Exception {
        // The User returned by login supplies the invite code for the expected URL, so the login
        // must come before the screen starts.
        User user = login(MANAGER, MANAGER_PWD);
        InviteFriendActivity activity = start(InviteFriendActivity.class);
        // The test waits for the title before it reads the loaded URL, so the screen has finished
        // setting up before the URL is compared.
        waitFor(() -> text(activity, R.id.title).equals("Invite a cinema, both of you earn 20 coins"));
        assertEquals("http://api.filmapp.example/assets/invitefriend.html?param=" + user.getInvitecode(), loadedUrl(activity));
    }
}
