/*
 * Opens ArticleListActivity for the digest kind as a film maker. Searching with an empty box
 * raises a prompt. The first row shows the article's title and source. Clicking that row records
 * an intent with the article id, and ArticleDetailActivity started from that intent loads the
 * article page for the same id.
 */
package com.raldaren.film.activity.moviecircle;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.loadedUrl;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.row;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F20: the articles of a kind; one opens as the article page; a search needs words. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @Test
    public void anArticleOfTheDigestOpens() throws Exception {
        login(MAKER, MAKER_PWD);
        ArticleListActivity list = start(ArticleListActivity.class,
                intent(ArticleListActivity.class).putExtra("type", Code.moviecircle.digesttype));
        // Search is tapped before any words are typed, so the box is empty and only the prompt
        // toast is expected.
        tap(list, R.id.searchBtn);
        waitForToast("请输入内容");
        // The first row must already be bound when the list is started, because the test reads it
        // without waiting.
        View article = row((RecyclerView) list.findViewById(R.id.lRecyclerView), 0);
        assertEquals("Winter box office digest", text(article, R.id.title));
        assertEquals("来源：Film Weekly", text(article, R.id.resource));
        article.performClick();
        Intent open = next(list);
        // The default of 0 means a missing articleid extra fails the check instead of matching.
        assertEquals(2, open.getIntExtra("articleid", 0));
        ArticleDetailActivity page = start(ArticleDetailActivity.class, open);
        // The page URL ends with the id carried by the intent, 2, so the detail screen builds the
        // address from that extra.
        assertEquals("http://api.filmapp.example/assets/articledetail.html?articleid=2", loadedUrl(page));
    }
}
