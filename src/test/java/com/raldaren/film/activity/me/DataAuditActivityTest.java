/*
 * Logs in as the maker and opens the certification screen, which must show the certified state.
 * Handing in without a picture is refused with a toast; after the album option is chosen, a real
 * PNG file is returned as the picked photo, and handing in again uploads it, shows the success
 * toast and finishes the screen.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MAKER;
import static com.raldaren.film.activity.FilmScreens.MAKER_PWD;
import static com.raldaren.film.activity.FilmScreens.choose;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.raldaren.film.R;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** F14: the certification state is shown; a licence picture is needed, then uploaded and handed in. */
@RunWith(RobolectricTestRunner.class)
public class DataAuditActivityTest {

    @Test
    public void aLicencePictureIsHandedIn() throws Exception {
        login(MAKER, MAKER_PWD);
        DataAuditActivity audit = start(DataAuditActivity.class);
        // The state text is set only after the server answers, so the test waits for 已认证.
        waitFor(() -> withText(audit.getWindow().getDecorView(), "已认证") != null);
        tap(audit, R.id.ivUpLoadPic);
        waitForToast("未上传认证图片，请先上传图片进行认证");

        tap(audit, R.id.tv_click);
        // choose picks the album entry in the dialog that the button opens, and the pick intent is
        // then captured with next.
        choose("从手机相册中选择");
        Intent pick = next(audit);
        // An 8 by 8 PNG is written to the cache directory so the upload has a real file at that
        // path.
        File licence = new File(audit.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the picture as a list of PhotoModel under photos.
        shadowOf(audit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("photos", new ArrayList<>(Arrays.asList(new PhotoModel(licence.getPath())))));
        tap(audit, R.id.ivUpLoadPic);
        waitForToast("上传认证信息成功等待审核");
        // The screen finishes after a successful hand-in.
        assertTrue(audit.isFinishing());
    }
}
