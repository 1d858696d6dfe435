/*
 * Checks the common presenters against views made by Recorder, a dynamic proxy that logs void
 * calls with their first string or integer argument and answers other calls from a map. setUp
 * starts the server and saves a local user with id 1001. present() injects the repository and the
 * Application into each presenter and attaches the view. The tests cover input rejected before any
 * request, a reply the server refuses versus one it accepts, and unread counts that only reach the
 * tabs after load has built them.
 */
package com.raldaren.v2.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.raldaren.v2.account.ApplicationScopeUser_Factory;
import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.base.BasePresent;
import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.base.eventbus.MessageCommentEvent;
import com.raldaren.v2.common.circle.message.CircleMessageContract;
import com.raldaren.v2.common.circle.message.CircleMessagePresent;
import com.raldaren.v2.common.circle.message.CircleMessagePresent_MembersInjector;
import com.raldaren.v2.common.circle.message.comment.CommentPresent;
import com.raldaren.v2.common.circle.message.comment.GetCommentPresent;
import com.raldaren.v2.common.circle.message.praise.PraisePresent;
import com.raldaren.v2.common.circle.send.CircleSendContract;
import com.raldaren.v2.common.circle.send.CircleSendPresent;
import com.raldaren.v2.common.im.FeedBackContract;
import com.raldaren.v2.common.im.FeedBackPresent;
import com.raldaren.v2.common.im.FeedBackPresent_MembersInjector;
import com.raldaren.v2.common.my.alipay.BindAlipayContract;
import com.raldaren.v2.common.my.alipay.BindAlipayPresent;
import com.raldaren.v2.common.tablayout.content.ContentListContract;
import com.raldaren.v2.repository.CommonRepository_Factory;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.UserRepository_Factory;
import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.v2.repository.dao.entity.UserPart;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The rules the shared screens check before and after they talk to the server: empty or too long
 * text is not sent, a reply the server refuses stays in the box, unread counts mark their tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {
    private Application app;
    private UserRepository users;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Builds the repository from generated factory classes, passing suppliers for the
        // application and a new RetroBuilder on each request.
        users = UserRepository_Factory.create(() -> app, RetroBuilder::new, ApplicationScopeUser_Factory.create(() -> app)).get();
        User user = new User();
        user.setUserid(1001);
        user.setUsertype(0);
        user.setAccount("");
        // Saves a current user with id 1001 and type 0 before each test, ahead of any presenter
        // use.
        users.saveUserToLocal(user);
    }

    @Test
    public void emptyOrTooLongTextIsNotSent() {
        Map<String, Object> answers = new HashMap<>();
        // The map is held by the proxy itself, so changing getContent later changes what the view
        // returns without a new Recorder.
        answers.put("getContent", "");
        Recorder post = new Recorder(answers);
        CircleSendPresent send = present(new CircleSendPresent(), post.as(CircleSendContract.CircleSendView.class));
        send.send();
        assertEquals(Arrays.asList("showError 请输入发布内容"), post.calls);

        // Makes 201 copies of one character, one over the 200 limit: new char[201] holds NUL
        // characters, and replace turns each into that character.
        answers.put("getContent", new String(new char[201]).replace('\0', '字'));
        send.send();
        assertEquals(Arrays.asList("showError 请输入发布内容", "showEorrorMessage 发布文字不可超过200"), post.calls);

        Recorder list = new Recorder(new HashMap<>());
        // Text of two spaces is rejected the same way as empty text.
        present(new GetCommentPresent(), list.as(ContentListContract.ContentListView.class))
                .secondReply("  ", new MessageCommentEvent(comment("1")));
        assertEquals(Arrays.asList("showToast 请输入回复内容"), list.calls);

        Recorder feedback = new Recorder(new HashMap<>());
        FeedBackPresent feedBack = present(new FeedBackPresent(), feedback.as(FeedBackContract.FeedBackView.class));
        // FeedBackPresent also needs its CommonRepository, which present() does not supply.
        FeedBackPresent_MembersInjector.injectCommonRepository(feedBack, CommonRepository_Factory.create(RetroBuilder::new).get());
        // A single space is rejected as well.
        feedBack.setFeedBackMessage(" ");
        assertEquals(Arrays.asList("showError 请输入反馈内容"), feedback.calls);

        Map<String, Object> form = new HashMap<>();
        // With account and name filled in but the password empty, only the password error is
        // reported.
        form.put("getPassword", "");
        form.put("getAccount", "lin@alipay.example");
        form.put("getName", "Lin Qing");
        Recorder alipay = new Recorder(form);
        present(new BindAlipayPresent(), alipay.as(BindAlipayContract.BindAlipayView.class)).BindAlipay();
        assertEquals(Arrays.asList("showError 请输入登录密码"), alipay.calls);
    }

    @Test
    public void aRefusedReplyStaysInTheBox() {
        Recorder list = new Recorder(new HashMap<>());
        GetCommentPresent reply = present(new GetCommentPresent(), list.as(ContentListContract.ContentListView.class));

        // A comment under a post that is gone: the server refuses, the text is not cleared.
        reply.secondReply("Thanks!", new MessageCommentEvent(comment("999")));
        // Waits for the one toast: the server's refusal text is shown and no clear call follows.
        awaitCalls(list, 1);
        assertEquals(Arrays.asList("showToast no such topic"), list.calls);

        // For post id 1 the reply succeeds, giving clear followed by the success toast; subList(1,
        // 3) skips the earlier toast.
        reply.secondReply("Thanks!", new MessageCommentEvent(comment("1")));
        awaitCalls(list, 3);
        assertEquals(Arrays.asList("clear", "showToast 回复成功"), list.calls.subList(1, 3));
    }

    @Test
    public void unreadCountsDotTheirTabsOnceTheTabsExist() {
        // A real FragmentActivity supplies the fragment manager the presenter asks the view for.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> answers = new HashMap<>();
        answers.put("childFragmentManagement", activity.getSupportFragmentManager());
        Recorder tabs = new Recorder(answers);
        CircleMessagePresent message = present(new CircleMessagePresent(), tabs.as(CircleMessageContract.View.class));
        // The two child presenters are injected directly because present() does not set them.
        CircleMessagePresent_MembersInjector.injectCommentPresent(message, new CommentPresent());
        CircleMessagePresent_MembersInjector.injectPraisePresent(message, new PraisePresent());

        // A count set before load makes no call yet is kept: load sets the adapter and then dots
        // tab 1.
        message.setCommentMessageCount("2");
        assertTrue(tabs.calls.isEmpty());
        message.load();
        assertEquals(Arrays.asList("setAdapter", "showDot 1"), tabs.calls);

        // Praise counts of zero, null and a non-number make no call, and changing the comment
        // count to 3 adds none either. A praise count of 1 then dots tab 2.
        message.setPraiseMessageCount("0");
        message.setPraiseMessageCount(null);
        message.setPraiseMessageCount("none");
        message.setCommentMessageCount("3");
        assertEquals(2, tabs.calls.size());
        message.setPraiseMessageCount("1");
        assertEquals("showDot 2", tabs.calls.get(2));
    }

    /**
     * Injects the user repository and application, then attaches the recording view with
     * setUpView. It returns the same presenter with the type it was given.
     */
    private <P extends BasePresent<V>, V extends BaseContract.BaseView> P present(P present, V view) {
        BasePresent_MembersInjector.injectUserRepository(present, users);
        BasePresent_MembersInjector.injectApplication(present, app);
        present.setUpView(view);
        return present;
    }

    /**
     * Builds a comment by user 1002 of type 1 under the post postId; the comment's own id is
     * always 7.
     */
    private static CircleCommentMeEntity comment(String postId) {
        UserPart commenter = new UserPart();
        commenter.setUserid("1002");
        commenter.setUsertype("1");
        CircleCommentMeEntity comment = new CircleCommentMeEntity();
        comment.setId("7");
        comment.setSuperid(postId);
        comment.setCommentUser(commenter);
        return comment;
    }

    /** Lets the main looper deliver the server's answers until the view has this many calls. */
    private static void awaitCalls(Recorder recorder, int count) {
        // Gives up after 15 seconds without failing, so the assertion that follows reports the
        // mismatch.
        long end = System.currentTimeMillis() + 15000;
        while (recorder.calls.size() < count && System.currentTimeMillis() < end) {
            // idle runs the tasks posted to the main looper, where the server's answers are
            // delivered; the 5 ms sleep lets the background work progress between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A view that writes down what it is told ("method firstArgument") and answers what it is asked
     * from a map (else 0, false or null).
     */
    static final class Recorder {
        final List<String> calls = new ArrayList<>();
        private final Map<String, Object> answers;

        Recorder(Map<String, Object> answers) {
            this.answers = answers;
        }

        <V> V as(Class<V> type) {
            // A name found in the map wins, even for a void method, and is then not logged. Object
            // methods such as toString run on the Recorder itself. Other methods with a return
            // type get a default, and only the remaining void calls are logged.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (answers.containsKey(method.getName())) {
                    return answers.get(method.getName());
                }
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Class<?> returns = method.getReturnType();
                if (returns != void.class) {
                    // int and boolean get 0 and false because a null cannot be unboxed into a
                    // primitive; every other return type gets null.
                    return returns == int.class ? (Object) 0 : returns == boolean.class ? (Object) false : null;
                }
                String call = method.getName();
                // Only a String or Integer first argument is appended, so "showDot 1" keeps its
                // index while a call taking an object logs just the method name.
                if (args != null && args.length > 0 && (args[0] instanceof String || args[0] instanceof Integer)) {
                    call += " " + args[0];
                }
                calls.add(call);
                return null;
            }));
        }
    }
}
