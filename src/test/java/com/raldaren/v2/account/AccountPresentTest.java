/*
 * Builds the account presenters through their Dagger factories, giving each provider as a lambda,
 * and drives them against the server that StandInServer starts. Every presenter gets a proxy view,
 * View, that records each call it receives in order. The test calls a presenter method, then reads
 * the view call that should follow. Checks made before any request are read at once with next.
 * Answers from the server are read with await, which runs the main looper until the call arrives.
 * The repositories are rebuilt before each test, and SMS codes are read back from the server over
 * HTTP.
 */
package com.raldaren.v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldaren.v2.account.bind.BindWeiXinContract;
import com.raldaren.v2.account.bind.BindWeiXinPresent;
import com.raldaren.v2.account.bind.BindWeiXinPresent_Factory;
import com.raldaren.v2.account.identity.ChooseIdentityContract;
import com.raldaren.v2.account.identity.ChooseIdentityPresent;
import com.raldaren.v2.account.identity.ChooseIdentityPresent_Factory;
import com.raldaren.v2.account.login.LoginContract;
import com.raldaren.v2.account.login.LoginPresent;
import com.raldaren.v2.account.login.LoginPresent_Factory;
import com.raldaren.v2.account.register.RegistContract;
import com.raldaren.v2.account.register.RegisterPresent;
import com.raldaren.v2.account.register.RegisterPresent_Factory;
import com.raldaren.v2.repository.CommonRepository_Factory;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.LocalRepository_Factory;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity;
import com.raldaren.v2.repository.dao.entity.User;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The account presenters, built by their Dagger factories, against the stand-in server: the rules
 * they check before a request, and what they make of the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPresentTest {
    /**
     * The application that every factory provider in this class hands out.
     */
    private Application app;
    /**
     * Holds the signed-in user and the saved password; it is shared by every presenter in a test,
     * so the asserts read what the presenters stored.
     */
    private UserRepository users;
    /**
     * Receives the token after a phone registration, and is passed to the identity presenter.
     */
    private LocalRepository local;

    @Before
    public void setUp() {
        // The server is started before the repositories are built, and ARouter is set up on this
        // test's application, before any presenter exists.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // Calling get on the factory builds the repository from the providers given here.
        users = UserRepository_Factory.create(() -> app, RetroBuilder::new,
                ApplicationScopeUser_Factory.create(() -> app)).get();
        local = LocalRepository_Factory.create(() -> app, RetroBuilder::new).get();
    }

    @Test
    public void loginChecksPhoneAndPasswordAndKeepsTheUserForTheNextStart() {
        View view = new View();
        LoginPresent login = LoginPresent_Factory.create(() -> app, () -> users,
                CommonRepository_Factory.create(RetroBuilder::new)).get();
        // The presenter only ever sees the proxy, so each call it makes on its view lands in
        // view.calls.
        login.setUpView(view.as(LoginContract.LoginView.class));

        // These two refusals are read with next, which does not wait, so the phone checks must
        // report before login returns.
        login.login(user(""), "maker123");
        assertEquals("请输入手机号", view.next("showEorrorMessage")[0]);
        login.login(user("1380000"), "maker123");
        assertEquals("请输入正确的手机号", view.next("showEorrorMessage")[0]);

        login.login(user("13800000001"), "maker124");
        // A refused password leaves no saved password behind.
        view.await("loginFail");
        assertEquals(null, users.getPassword());

        login.login(user("13800000001"), "maker123");
        User in = (User) view.await("loginSuccess")[0];
        assertEquals(1001, in.getUserid());
        assertEquals(0, in.getUsertype());
        assertEquals(1001, users.getUser().getUserid());
        // A successful login both keeps the user and saves the password it used.
        assertEquals("maker123", users.getPassword());
    }

    @Test
    public void phoneRegistrationNeedsTheSmsCodeThenMakesTheChosenIdentity() {
        String phone = "13912340001";
        View view = new View();
        RegisterPresent register = RegisterPresent_Factory.create(() -> app, () -> users, () -> local).get();
        register.setUpView(view.as(RegistContract.RegistView.class));

        // An already registered number only gets a toast, with no countdown.
        register.getConfrim("13800000001");
        assertEquals("该手机号已注册，请直接登录", view.await("showToast")[0]);
        register.getConfrim(phone);
        view.await("beginCountDown");
        // next searches only after the beginCountDown that await just consumed, so this passes
        // only if the toast comes after the countdown.
        assertEquals("验证码已发送", view.next("showToast")[0]);

        BindWeiXinEntity entity = new BindWeiXinEntity();
        entity.setDn(phone);
        // The presenter reads the SMS code through the view's getPassword, so setting this field
        // is how the test types the code.
        view.password = "x";
        register.register(entity);
        assertEquals("验证码错误", view.await("showToast")[0]);
        view.password = sms(phone);
        register.register(entity);
        view.await("endLoading");
        // A successful registration leaves a token in the local repository.
        assertNotNull(local.getToken());

        // the password step (WeiXinReg) fills it in, then the identity is chosen
        entity.setPassword("secret1");
        ChooseIdentityPresent identity = ChooseIdentityPresent_Factory.create(() -> app, () -> users, () -> local).get();
        identity.setUpView(view.as(ChooseIdentityContract.ChooseIdentityView.class));
        // The entity, now holding a password, and its source are both given before bind.
        identity.setUp(entity);
        identity.setUpSource(ChooseIdentityPresent.SOURCE_REGISTER);
        identity.bind(ChooseIdentityPresent.MANAGER);
        // Choosing MANAGER makes an account with usertype 1.
        User made = (User) view.await("toIndex")[0];
        assertEquals(1, made.getUsertype());
        assertEquals(phone, made.getDn());
        assertEquals("secret1", users.getPassword());

        // the new account's password, forgotten and reset by another SMS code
        LoginPresent login = LoginPresent_Factory.create(() -> app, () -> users,
                CommonRepository_Factory.create(RetroBuilder::new)).get();
        // The same View serves all three presenters; its cursor has already moved past the earlier
        // calls, so they cannot match again.
        login.setUpView(view.as(LoginContract.LoginView.class));
        login.getCode(phone);
        assertEquals("验证码已发送", view.await("showMessage")[0]);
        HashMap<String, String> reset = new HashMap<>();
        reset.put("dn", phone);
        reset.put("code", "x");
        reset.put("password", "secret2");
        // A wrong code is refused; the correct code then resets the password, and signing in with
        // the new password proves the reset.
        login.foegetPassword(reset);
        view.await("showEorrorMessage");
        reset.put("code", sms(phone));
        login.foegetPassword(reset);
        view.await("showMessage");
        login.login(user(phone), "secret2");
        assertEquals(1, ((User) view.await("loginSuccess")[0]).getUsertype());
    }

    @Test
    public void weChatSignInIsBoundByTheSmsCodeOrRegistersANewNumber() {
        View view = new View();
        BindWeiXinPresent bind = BindWeiXinPresent_Factory.create(() -> app, () -> users,
                CommonRepository_Factory.create(RetroBuilder::new)).get();
        bind.setUpView(view.as(BindWeiXinContract.BindWexXinView.class));
        // The WeChat user's openid, unionid, nickname, head image and sex, which the bind uses
        // later.
        bind.setOpenId("wx-open-1001", "wx-union-1001", "Lin", "", "1");

        // An empty code is refused before any request, so next is enough here.
        bind.bind("13800000001", "");
        assertEquals("请输入验证码", view.next("showEorrorMessage")[0]);
        // An unregistered number gets a message with five arguments instead of a countdown; only
        // the count is checked.
        bind.getConfrim("13912340002");
        assertEquals(5, view.await("showMessage").length);
        bind.getConfrim("13800000001");
        view.await("beginCountDown");
        bind.bind("13800000001", "x");
        view.await("showEorrorMessage");
        bind.bind("13800000001", sms("13800000001"));
        assertEquals(1001, ((User) view.await("toIndex")[0]).getUserid());
        // Signing in by openid returns user 1001, so the binding is held on the server.
        assertEquals(1001, wxLogin("wx-open-1001").getUserid());

        // a new number registers through WeChat, without an SMS check
        BindWeiXinEntity entity = new BindWeiXinEntity();
        entity.setDn("13912340002");
        entity.setOpenid("wx-open-new");
        entity.setPassword("secret1");
        ChooseIdentityPresent identity = ChooseIdentityPresent_Factory.create(() -> app, () -> users, () -> local).get();
        identity.setUpView(view.as(ChooseIdentityContract.ChooseIdentityView.class));
        identity.setUp(entity);
        identity.setUpSource(ChooseIdentityPresent.SOURCE_WEIXIN);
        // MAKER makes usertype 0.
        identity.bind(ChooseIdentityPresent.MAKER);
        assertEquals(0, ((User) view.await("toIndex")[0]).getUsertype());
        assertEquals("13912340002", wxLogin("wx-open-new").getDn());
    }

    /**
     * A user that carries only the phone number, as the login form gives it.
     */
    private static User user(String phone) {
        User user = new User();
        user.setDn(phone);
        return user;
    }

    /**
     * Signs in with the openid alone and returns the user the server answers with. A fresh View
     * serves only as the list the observer writes to. await runs the main looper until onNext is
     * recorded. An error is recorded under onError, so if no onNext comes, the failure message
     * shows onError.
     */
    private User wxLogin(String openid) {
        HashMap<String, String> request = new HashMap<>();
        request.put("openid", openid);
        View answer = new View();
        users.loginWithOpenid(request, new rx.Observer<com.raldaren.v2.repository.dao.entity.ServerAnswer<User>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                answer.calls.add(new Object[]{"onError", e});
            }

            @Override
            public void onNext(com.raldaren.v2.repository.dao.entity.ServerAnswer<User> t) {
                answer.calls.add(new Object[]{"onNext", t.getData()});
            }
        });
        return (User) answer.await("onNext")[0];
    }

    /** The last SMS code the stand-in server sent to the phone, read as the phone would. */
    private static String sms(String phone) {
        // Reads the JSON answer from the server's sms address and returns its code field.
        try (InputStreamReader in = new InputStreamReader(
                new URL("http://localhost/standin/sms?dn=" + phone).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).get("code").getAsString();
        } catch (Exception e) {
            // Any failure, such as no code for that phone or no server running, fails the test.
            throw new AssertionError(e);
        }
    }

    /** A view that records what its presenter calls on it, and waits for the server's answers. */
    static final class View {
        /**
         * Each entry holds the method name first, then the arguments as they were passed.
         */
        final List<Object[]> calls = new ArrayList<>();
        /**
         * The index just past the last call that was consumed; next never returns a call before
         * it.
         */
        private int seen;
        /**
         * What getPassword returns.
         */
        String password = "";

        <T> T as(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                // A Java proxy also routes equals, hashCode and toString here. They get identity
                // equality, the identity hash and the name View, and are not recorded.
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode")
                            ? System.identityHashCode(proxy) : "View";
                }
                // getPassword is answered from the field and left out of calls.
                if (method.getName().equals("getPassword")) {
                    return password;
                }
                Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                call[0] = method.getName();
                if (args != null) {
                    System.arraycopy(args, 0, call, 1, args.length);
                }
                calls.add(call);
                return null;
            }));
        }

        /** The arguments of the next call of that name that has been made already. */
        Object[] next(String name) {
            // Calls of other names that come before the match are passed over for good. With calls
            // [a, b], next("b") sets seen to 2, and next("a") then returns null.
            for (int i = seen; i < calls.size(); i++) {
                if (calls.get(i)[0].equals(name)) {
                    seen = i + 1;
                    return Arrays.copyOfRange(calls.get(i), 1, calls.get(i).length);
                }
            }
            return null;
        }

        /** The arguments of the next call of that name, waiting for it while the main looper runs. */
        Object[] await(String name) {
            // Gives the answer 15 seconds. Each pass idles the main looper so that posted
            // callbacks run, then sleeps 5 ms to let background work go on.
            long end = System.currentTimeMillis() + 15000;
            Object[] args;
            while ((args = next(name)) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // On a timeout, the message lists every call recorded so far.
            assertTrue("no call of " + name + " in " + names(), args != null);
            return args;
        }

        private List<String> names() {
            List<String> names = new ArrayList<>();
            for (Object[] call : calls) {
                names.add((String) call[0]);
            }
            return names;
        }
    }
}
