/*
 * Walks through the registration of a cinema manager against the test server. The role screen
 * hands mType 1 to RegisterActivity, and a head picture is chosen through the chooser and picker
 * results. The SMS code sent to the phone is read back from the server, and the form is then
 * submitted three times. First a mismatched second password is refused, then a wrong code, each
 * with a toast and with the register button still enabled. The third submission succeeds and leads
 * to LoginActivity. Logging in through LoginInterface then confirms the saved user type, the
 * cinema and an uploaded head image path.
 */
package com.raldaren.film.activity.loginandRegister;

import static com.raldaren.film.activity.FilmScreens.call;
import static com.raldaren.film.activity.FilmScreens.keys;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.picture;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.server;
import static com.raldaren.film.activity.FilmScreens.sms;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.activity.ChooseRoleActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.film.webintenface.LoginInterface;
import com.raldaren.v2.repository.dao.entity.User;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * F3: a cinema manager registers: the role, the phone and its SMS code, the passwords (which must
 * match), the cinema and a head picture, which is uploaded before the account is made. A refused
 * code leaves the form ready for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void aCinemaManagerRegistersWithAHeadPicture() throws Exception {
        server();
        String phone = "13900000003";
        ChooseRoleActivity roles = start(ChooseRoleActivity.class);
        tap(roles, R.id.moviemanger);
        Intent form = next(roles);
        // The manager role arrives as mType 1, and with it the cinema row is visible.
        assertEquals(1, form.getIntExtra("mType", -1));
        RegisterActivity register = start(RegisterActivity.class, form);
        View page = root(register);
        assertEquals(View.VISIBLE, register.findViewById(R.id.rl_cinma).getVisibility());

        tap(register, R.id.iv_head);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent chooser = next(register);
        // The first result answers the chooser with position 0. The activity then starts the
        // picker, whose result carries the photo list.
        shadowOf(register).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("position", 0));
        Intent picker = next(register);
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("photos",
                new ArrayList<>(Arrays.asList(new PhotoModel(picture(register, "head.png").getPath())))));

        keys(page, R.id.etPhoneNo, phone);
        tap(register, R.id.tvGetCheckNum);
        // sms(phone) reads the code the server issued. Waiting until it is non-empty makes sure
        // the request has landed before the code is typed.
        waitFor(() -> !sms(phone).isEmpty());
        waitForToast("成功发送验证码");
        type(page, R.id.etCheck, sms(phone));
        type(page, R.id.etPwd, "hill123");
        type(page, R.id.etAnotherPwd, "hill124");
        type(page, R.id.etNickName, "Hill");
        type(page, R.id.et_cinma, "Hill Cinema");
        tap(register, R.id.btnRegister);
        // The passwords differ by one character, so this submission fails on the password check
        // alone.
        waitForToast("输入密码不一致");
        type(page, R.id.etAnotherPwd, "hill123");
        // The passwords now match, and an extra digit makes the code wrong, so only the code check
        // can refuse this submission.
        type(page, R.id.etCheck, sms(phone) + "9");
        tap(register, R.id.btnRegister);
        waitForToast("wrong verification code");
        // After the refusal the button is usable again, so the same form can be sent once more.
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        type(page, R.id.etCheck, sms(phone));
        tap(register, R.id.btnRegister);
        waitForToast("注册成功");
        assertEquals(LoginActivity.class.getName(), next(register).getComponent().getClassName());

        LoginInterface login = new LoginInterface(register);
        User user = call(login, phone, SecureUtils.encodeByMD5("hill123"));
        assertEquals(1, user.getUsertype());
        assertEquals("Hill Cinema", user.getCinema());
        // The message argument prints the actual head image path if it lacks upload/.
        assertTrue(user.getHeadimg(), user.getHeadimg().contains("upload/"));
    }
}
