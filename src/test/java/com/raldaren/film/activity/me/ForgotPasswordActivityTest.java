/*
 * Registers an account with a known password, resets it through the forgot password screen with
 * the SMS code the server sends, then logs in and changes it again on the update screen. Each
 * screen must lead back to the login screen, and a direct login call with the MD5 of the middle
 * password must fail once it has been replaced.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.keys;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.register;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.sms;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.activity.setting.UpdatePasswordActivity;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.film.webintenface.LoginInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F4: a forgotten password is set anew with an SMS code; a logged-in user changes it with the old
 * one; both send the passwords' MD5 and lead back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    /**
     * Only this test uses this number, so its register call and password changes stay apart from
     * the other tests' accounts.
     */
    private static final String PHONE = "13900000004";

    @Test
    public void aPasswordIsResetThenChanged() throws Exception {
        register(PHONE, "old123", 0);
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        View page = root(forgot);
        keys(page, R.id.etPhoneNo, PHONE);
        // Reading the last code first lets the wait see a new code arrive instead of an old one.
        String before = sms(PHONE);
        tap(forgot, R.id.tvGetCheckNum);
        waitFor(() -> !sms(PHONE).equals(before));
        type(page, R.id.etCheck, sms(PHONE));
        type(page, R.id.etPwd, "new123");
        // The second entry differs on purpose, so the save must be refused with the mismatch
        // toast.
        type(page, R.id.etAnotherPwd, "new124");
        tap(forgot, R.id.btnSave);
        waitForToast("两次输入密码不一致");
        type(page, R.id.etAnotherPwd, "new123");
        tap(forgot, R.id.btnSave);
        waitForToast("新密码已设置");
        assertEquals(LoginActivity.class.getName(), next(forgot).getComponent().getClassName());

        login(PHONE, "new123");
        UpdatePasswordActivity change = start(UpdatePasswordActivity.class);
        type(root(change), R.id.etOriginPwd, "new123");
        type(root(change), R.id.etNewPwd, "third123");
        type(root(change), R.id.etNewPwdAgain, "third123");
        tap(change, R.id.llConfirm);
        // The change ends asynchronously; the wait ends once the login screen has been started.
        waitFor(() -> org.robolectric.Shadows.shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(change).getComponent().getClassName());
        // A null result from the direct login call shows the replaced password no longer works.
        assertNull(call(new LoginInterface(change), PHONE, SecureUtils.encodeByMD5("new123")));
        // Logging in with the newest password shows the change reached the server.
        login(PHONE, "third123");
    }
}
