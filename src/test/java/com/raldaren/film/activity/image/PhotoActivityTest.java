/*
 * Opens the photo viewer with two picture URLs and a start position of 1, then checks that the
 * pager holds one page per URL, opens on the page asked for, and can be moved back to the first
 * page.
 */
package com.raldaren.film.activity.image;

import static com.raldaren.film.activity.FilmScreens.intent;
import static com.raldaren.film.activity.FilmScreens.start;
import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F22: the photo viewer pages through the pictures it is handed, from the one asked for. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Test
    public void pagesThroughThePicturesFromTheOneAskedFor() {
        String[] urls = {"http://img.cinemaplatform.example/upload/v1.png", "http://img.cinemaplatform.example/upload/v2.png"};
        // The position extra is a zero-based index into urls, so 1 opens on the second picture.
        PhotoActivity photos = start(PhotoActivity.class, intent(PhotoActivity.class).putExtra("urls", urls).putExtra("position", 1));
        ViewPager pager = photos.findViewById(R.id.vp_photo);
        assertEquals(2, pager.getAdapter().getCount());
        // Checked before any paging, so a value of 1 can only come from the intent.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
    }
}
