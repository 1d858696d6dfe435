/*
 * Logs in as the cinema manager, fetches a film from the server and opens its detail screen with
 * it, then likes the first comment and takes the like back, checking the count and the toasts. It
 * then opens that comment's own page from the intent the detail screen starts, posts a reply
 * through the input screen's result, and checks that the reply is listed first while the header
 * still shows the comment.
 */
package com.raldaren.film.activity.index;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.raldaren.film.R;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.entity.MovieRate;
import com.raldaren.film.webintenface.task.GetFilmListInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * F7: a film from the home list: its comments, a like given and taken back, a comment's page
 * where a reply is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    @Test
    public void commentsAreLikedAndAnswered() throws Exception {
        login(MANAGER, MANAGER_PWD);
        // Asking the server directly gives the same kind of MovieRate object the home list passes
        // as movieinfo.
        List<MovieRate> films = call(new GetFilmListInterface(), 1002, 1, 1, 6);
        MovieRate film = films.get(0);
        MovieDetail detail = start(MovieDetail.class, intent(MovieDetail.class).putExtra("movieinfo", film));
        assertEquals(film.getMovie().getTitle(), text(detail, R.id.title));
        ListView comments = detail.findViewById(R.id.movieComment);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getCount() > 1);
        // getView with a null convertView builds a fresh row from the adapter's current data, so
        // calling it again after the like shows the updated count instead of a reused view.
        View row = comments.getAdapter().getView(0, null, comments);
        String likes = text(row, R.id.thump);
        row.findViewById(R.id.thumbarea).performClick();
        waitForToast("点赞成功");
        View liked = comments.getAdapter().getView(0, null, comments);
        // The like raises the shown count by exactly one, for example from 7 to 8; the second tap
        // on the fresh row takes it back.
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(liked, R.id.thump));
        liked.findViewById(R.id.thumbarea).performClick();
        waitForToast("取消点赞");

        // Clicks the first comment; next captures the intent without launching it, so the test
        // starts MovieCommentDetail with that same intent and keeps the comment it carries for the
        // last check.
        comments.performItemClick(row, 0, 0);
        Intent open = next(detail);
        MovieComments comment = (MovieComments) open.getSerializableExtra("moviecommentinfo");
        MovieCommentDetail page = start(MovieCommentDetail.class, open);
        page.findViewById(R.id.resumeNum).performClick();
        // The reply button opens NormalInputActivity, and receiveResult hands back text under
        // value as if the user had typed it there.
        Intent input = shadowOf(page).getNextStartedActivity();
        assertEquals(NormalInputActivity.class.getName(), input.getComponent().getClassName());
        shadowOf(page).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("value", "We will add a late show"));
        // The header reading 全部评论 marks the reply list as reloaded.
        waitFor(() -> "全部评论".equals(text(page, R.id.listheader)));
        ListView replies = page.findViewById(R.id.listview1);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getCount() > 1);
        // The new reply must be at position 0 of the reply list.
        assertEquals("We will add a late show", text(replies.getAdapter().getView(0, null, replies), R.id.value));
        // The page's own value field keeps the original comment's text, not the reply.
        assertEquals(comment.getValue(), text(page, R.id.value));
    }
}
