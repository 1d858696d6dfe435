package com.raldaren.v2.account;

import static com.raldaren.film.activity.FilmScreens.dialog;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.sms;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;
import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.raldaren.film.wxapi.WXEntryActivity;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.account.bind.BindWeXin;
import com.raldaren.v2.account.identity.ChooseIdentity;
import com.raldaren.v2.account.identity.ChooseIdentityPresent;
import com.raldaren.v2.account.login.LoginV2;
import com.raldaren.v2.account.register.RegistActivity;
import com.raldaren.v2.account.weixinreg.WeiXinReg;
import com.raldaren.v2.base.BaseActivity;
import com.raldaren.v2.base.router.AppRouter;
import com.raldaren.v2.common.arrangedata.ArrangeDataActivity;
import com.raldaren.v2.filmmaker.index.IndexActivity;
import com.raldaren.v2.manager.index.ManagerIndexActivity;
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity;
import com.raldaren.v2.repository.dao.entity.User;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start and account jobs (jobs/v2.md part A) as a user runs them: from the launcher, then the
 * taps on the login and registration screens; the WeChat screens from their routes, with what a
 * WeChat sign-in hands on; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    /** Job 1: the splash shows the server's advert with a skip button, which goes on at once. */
    @Test
    public void splashShowsTheAdvertAndSkipGoesOn() throws Exception {
        // The launcher is built without routeFromThisApp: skip starts its screen from the splash
        // itself.
        StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        LinearLayout advert = splash.findViewById(R.id.advarea);
        // The advert is added only once the server's answer reaches the main thread.
        waitFor(() -> advert.getChildCount() > 0);
        assertTrue(advert.getChildAt(0) instanceof ImageView);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btskip).getVisibility());
        V2Screens.shot(splash, "account-1-advert");

        tap(splash, R.id.btskip);
        // Read right after the tap, with no idling: skip starts the login screen at once, not
        // after the countdown.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginV2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Job 2: a wrong password is refused on the login screen; the right one opens the user's home. */
    @Test
    public void loginFromTheLauncherRefusesAWrongPasswordThenOpensTheManagerHome() throws Exception {
        // No login is stored, so launch ends on the login screen.
        Activity login = V2Screens.launch("account-2");
        type(root(login), R.id.phone, V2Screens.MANAGER);
        // Any password other than MANAGER_PWD.
        type(root(login), R.id.password, "cinema124");
        tap(login, R.id.login);
        V2Screens.dialogShowing("手机号或密码错误");
        // A refused login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(root(login), R.id.password, V2Screens.MANAGER_PWD);
        tap(login, R.id.login);
        Activity home = V2Screens.follow(login);
        assertEquals(ManagerIndexActivity.class, home.getClass());
        assertEquals(1002, user(home).getUserid());
    }

    /** Job 3: the forgotten password is reset by the SMS code (a wrong code is refused), then used. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        // A number used by no other test, registered here with type 0, whose home is
        // IndexActivity.
        String phone = "13955500301";
        FilmScreens.register(phone, "old123", 0);
        Activity login = V2Screens.launch("account-3");

        tap(login, R.id.forgetPassword);
        View reset = dialog(R.id.old_password);
        type(reset, R.id.old_password, phone);
        tap(reset, R.id.check_code);
        V2Screens.dialogShowing("验证码已发送");
        // The code "x" never matches the one sent, so the reset is refused.
        fillReset(reset, "x");
        V2Screens.dialogShowing("wrong verification code");

        // The reset dialog is opened afresh for the second try.
        tap(login, R.id.forgetPassword);
        reset = dialog(R.id.old_password);
        type(reset, R.id.old_password, phone);
        // No new code is asked for; the one sent on the first try is read back and used.
        fillReset(reset, sms(phone));
        V2Screens.dialogShowing("密码已重置，请用新密码登录");

        type(root(login), R.id.phone, phone);
        type(root(login), R.id.password, "new123");
        tap(login, R.id.login);
        assertEquals(IndexActivity.class, V2Screens.follow(login).getClass());
    }

    /**
     * Job 4: from the login screen to registration: the SMS code, the agreement that must be
     * accepted, a wrong code refused; then the password and the identity, up to the new user's home.
     */
    @Test
    public void registrationWithPhoneAndSmsCodeReachesTheNewUsersHome() throws Exception {
        String phone = "13955500401";
        Activity login = V2Screens.launch("account-4");
        tap(login, R.id.login_to_reg);
        Activity reg = V2Screens.follow(login);
        assertEquals(RegistActivity.class, reg.getClass());

        type(root(reg), R.id.phone, phone);
        tap(reg, R.id.reg_get_sms_code);
        waitForToast("验证码已发送");
        // The button stays disabled while the countdown runs after a sent code.
        assertFalse(reg.findViewById(R.id.reg_get_sms_code).isEnabled());
        // On this screen R.id.password takes the SMS code, not a password.
        type(root(reg), R.id.password, "x");
        tap(reg, R.id.reg_confirm);
        // The agreement is checked before the code: with both wrong, its toast comes first.
        waitForToast(reg.getString(R.string.account_protocol_unread));
        tap(reg, R.id.reg_protocol_read);
        tap(reg, R.id.reg_confirm);
        waitForToast("验证码错误");

        type(root(reg), R.id.password, sms(phone));
        tap(reg, R.id.reg_confirm);
        Activity password = V2Screens.follow(reg);
        // Phone registration goes through the same password screen WeChat registration uses.
        assertEquals(WeiXinReg.class, password.getClass());
        type(root(password), R.id.password_text, "secret1");
        type(root(password), R.id.confirm_text, "secret1");
        tap(password, R.id.reg_bind);
        Activity identity = V2Screens.follow(password);
        assertEquals(ChooseIdentity.class, identity.getClass());
        V2Screens.shot(identity, "account-4-identity");

        // This choice leads to IndexActivity, the other to ManagerIndexActivity, as in job 5.
        tap(identity, R.id.choose_line);
        tap(identity, R.id.confirm);
        Activity home = V2Screens.follow(identity);
        assertEquals(IndexActivity.class, home.getClass());
        assertEquals(phone, user(home).getDn());
        // The password set on the password step is what the repository keeps for the next start.
        assertEquals("secret1", ((BaseActivity<?, ?>) home).getUserRepository().getPassword());
    }

    /** Job 5: the identity must be chosen; a cinema manager's account is made and sent to its home. */
    @Test
    public void choosingCinemaManagerMakesTheAccountAndOpensTheManagerHome() throws Exception {
        BindWeiXinEntity entity = new BindWeiXinEntity();
        entity.setDn("13955500501");
        entity.setOpenid("wx-open-501");
        entity.setPassword("secret5");
        // Reached by route with no login before. SOURCE_WEIXIN is what gives the confirm button
        // the text checked next.
        Activity identity = route(ARouter.getInstance().build(AppRouter.CHOOSE_IDENTITY)
                .withParcelable("item", entity).withString("source", ChooseIdentityPresent.SOURCE_WEIXIN));
        assertEquals("注册并绑定微信", text(identity, R.id.confirm));

        tap(identity, R.id.confirm);
        // Confirming without a choice is refused with a toast and opens nothing.
        waitForToast(identity.getString(R.string.account_identity_empty));
        tap(identity, R.id.choose_cinema);
        tap(identity, R.id.confirm);
        Activity home = V2Screens.follow(identity);
        assertEquals(ManagerIndexActivity.class, home.getClass());
        // Usertype 1 goes with the manager home.
        assertEquals(1, user(home).getUsertype());
        assertEquals("13955500501", user(home).getDn());
    }

    /**
     * Job 6: the WeChat button asks the WeChat SDK, which finds no WeChat app on this host; the
     * app's answers, sent to WXEntryActivity as it sends them: a cancel stays on the login screen, a
     * new openid goes on to binding with the WeChat user's values, a bound one opens its user's home.
     */
    @Test
    public void weChatSignInOpensTheBoundUsersHomeOrGoesOnToBinding() throws Exception {
        Activity login = V2Screens.launch("account-6");
        tap(login, R.id.we_chat_login);
        // Robolectric has no WeChat app installed, so the SDK refuses and nothing is started.
        waitForToast("请先安装微信");
        assertNull(shadowOf(login).getNextStartedActivity());

        // The answers are delivered to WXEntryActivity directly, as the WeChat app would send them
        // after a sign-in.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        V2Screens.dialogShowing("微信登录已取消");
        assertNull(shadowOf(login).getNextStartedActivity());

        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-601");
        // follow also looks at the application's starts, from which a route without a context
        // opens its screen.
        Activity bind = V2Screens.follow(login);
        assertEquals(BindWeXin.class, bind.getClass());
        Intent weChatUser = bind.getIntent();
        assertEquals("wx-open-601", weChatUser.getStringExtra("openid"));
        assertEquals("wx-union-601", weChatUser.getStringExtra("unionid"));
        assertEquals("Wei", weChatUser.getStringExtra("nickname"));
        assertEquals("2", weChatUser.getStringExtra("sex"));
        assertEquals("http://img.cinemaplatform.example/upload/wx601.png", weChatUser.getStringExtra("weixinhead"));

        // This code belongs to an openid the server has bound to user 1002, so the home opens
        // without binding.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-1002");
        Activity home = V2Screens.follow(login);
        assertEquals(ManagerIndexActivity.class, home.getClass());
        assertEquals(1002, user(home).getUserid());
    }

    /**
     * Job 7: a WeChat sign-in is bound to a phone account by its SMS code (a wrong code refused); a
     * number not registered yet is offered a registration through WeChat instead.
     */
    @Test
    public void weChatSignInIsBoundToThePhoneAccountBySmsCode() throws Exception {
        // The extras are those job 6 sees WXEntryActivity hand on for a new openid.
        Activity bind = route(ARouter.getInstance().build(AppRouter.BIND_WE_CHAT).withString("openid", "wx-open-1001")
                .withString("unionid", "wx-union-1001").withString("nickname", "Lin").withString("sex", "1")
                .withString("weixinhead", "http://img.cinemaplatform.example/upload/m501.png"));
        assertEquals(BindWeXin.class, bind.getClass());
        V2Screens.shot(bind, "account-7-bind");

        type(root(bind), R.id.phone, "13955500701");
        tap(bind, R.id.reg_get_sms_code);
        V2Screens.dialogShowing("该手机号尚未注册，是否用微信注册新账号？");
        FilmScreens.choose("注册");
        // The registration offer is started from the bind screen itself, not from the application.
        Intent offer = shadowOf(bind).getNextStartedActivity();
        assertEquals(WeiXinReg.class.getName(), offer.getComponent().getClassName());
        BindWeiXinEntity item = offer.getParcelableExtra("item");
        assertEquals("13955500701", item.getDn());
        assertEquals("wx-open-1001", item.getOpenid());

        tap(bind, R.id.clear_phone);
        assertEquals("", text(bind, R.id.phone));
        type(root(bind), R.id.phone, V2Screens.MAKER);
        tap(bind, R.id.reg_get_sms_code);
        // The countdown starts only after the server's answer for a registered number, hence the
        // wait.
        waitFor(() -> !bind.findViewById(R.id.reg_get_sms_code).isEnabled());
        type(root(bind), R.id.password, "x");
        tap(bind, R.id.bind);
        // A wrong SMS code is refused with this message.
        V2Screens.dialogShowing("wrong phone number or password");
        type(root(bind), R.id.password, sms(V2Screens.MAKER));
        tap(bind, R.id.bind);
        Activity home = V2Screens.follow(bind);
        assertEquals(IndexActivity.class, home.getClass());
        assertEquals(1001, user(home).getUserid());
    }

    /**
     * Job 8: after a WeChat sign-in, the new account's password is set (checked against the rule
     * and its repetition) with an invite code, then the identity, up to the new user's home.
     */
    @Test
    public void weChatRegistrationSetsThePasswordThenTheIdentity() throws Exception {
        BindWeiXinEntity entity = new BindWeiXinEntity();
        entity.setDn("13955500801");
        entity.setOpenid("wx-open-801");
        entity.setUnionid("wx-union-801");
        entity.setNickname("Wen");
        Activity password = route(ARouter.getInstance().build(AppRouter.WEIXIN_REG)
                .withParcelable("item", entity).withString("source", ChooseIdentityPresent.SOURCE_WEIXIN));
        assertEquals("微信注册", text(password, R.id.toolbar_title));
        V2Screens.shot(password, "account-8-password");

        type(root(password), R.id.password_text, "abc");
        tap(password, R.id.reg_bind);
        assertEquals(password.getString(R.string.password_rule), error(password, R.id.password));
        type(root(password), R.id.password_text, "secret8");
        type(root(password), R.id.confirm_text, "secret9");
        tap(password, R.id.reg_bind);
        assertEquals(password.getString(R.string.password_differ), error(password, R.id.confirm));
        assertNull(shadowOf(password).getNextStartedActivity());

        type(root(password), R.id.confirm_text, "secret8");
        type(root(password), R.id.invite_code, "IN1001");
        tap(password, R.id.reg_bind);
        Activity identity = V2Screens.follow(password);
        BindWeiXinEntity item = identity.getIntent().getParcelableExtra("item");
        assertEquals("secret8", item.getPassword());
        assertEquals("IN1001", item.getInvitecode());
        tap(identity, R.id.choose_line);
        tap(identity, R.id.confirm);
        Activity home = V2Screens.follow(identity);
        assertEquals(IndexActivity.class, home.getClass());
        assertEquals("13955500801", user(home).getDn());
    }

    /** Job 9: the profile-completion page opens from its intent under its title. */
    @Test
    public void profileCompletionPageOpens() throws Exception {
        StandInServer.start();
        // Started straight from its intent, not by route.
        Activity page = V2Screens.start(new Intent(RuntimeEnvironment.getApplication(), ArrangeDataActivity.class));
        assertEquals(page.getString(R.string.account_arrange_data_title), text(page, R.id.toolbar_title));
        V2Screens.shot(page, "account-9-arrange-data");
    }

    /**
     * The screen a route opens from the application (ARouter keeps the first test's application
     * for calls without a context, so this one is handed in).
     */
    private static Activity route(Postcard postcard) throws Exception {
        StandInServer.start();
        // Given the application as context, so the context ARouter kept from an earlier test is
        // not used.
        postcard.navigation(RuntimeEnvironment.getApplication());
        // Lets the route finish on the main looper before its started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("the route opened no screen", next != null);
        return V2Screens.start(next);
    }

    /** The WeChat app answers a sign-in request: the SDK's answer, through its channel, to WXEntryActivity. */
    private static void weChatAnswers(int errCode, String code) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // Addressed to this app's package and WeChat app id, in the form the SDK's channel sends a
        // response.
        args.content = "weixin://sendresp?appid=" + WXEntryActivity.APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity in this app. Robolectric only records it, so WXEntryActivity is
        // built from that intent on the next line.
        assertTrue(MMessageActV2.send(app, args));
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static void fillReset(View reset, String code) {
        type(reset, R.id.verify_code, code);
        type(reset, R.id.new_password, "new123");
        type(reset, R.id.confirm_password, "new123");
        tap(reset, R.id.btn_confirm);
    }

    private static User user(Activity home) {
        return ((BaseActivity<?, ?>) home).getUserRepository().getUser();
    }

    private static String error(Activity activity, int id) {
        // String.valueOf gives "null" when the field shows no error.
        return String.valueOf(((TextInputLayout) activity.findViewById(id)).getError());
    }
}
