/*
 * End-to-end Robolectric tests of the circle for the film maker (userid 1001, type 0) and the
 * cinema manager (1002, type 1). A server is started before each test, and the tests drive each
 * identity's home through V2Screens and FilmScreens. Results are checked on screen and also by
 * reading the server back through CircleRepository. Helpers publish posts and find a post in the
 * feed or among my posts, find a comment, read unread counts and find the row of a list showing a
 * text, waiting where lists load asynchronously. Publishing goes through WorkManager, so those
 * tests set it up first, and photo picks are handed straight to the send fragment as a picker
 * result.
 */
package com.raldaren.v2.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.raldaren.film.R;
import com.raldaren.film.activity.FilmScreens;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.common.circle.adapter.ItemAdapter;
import com.raldaren.v2.common.circle.content.CircleContent;
import com.raldaren.v2.common.circle.detail.CircleDetailActivity;
import com.raldaren.v2.common.circle.detail.CircleDetailFragment;
import com.raldaren.v2.common.circle.detail.commentlist.CommentList;
import com.raldaren.v2.common.circle.detail.praiselist.PraiseList;
import com.raldaren.v2.common.circle.message.CircleMessage;
import com.raldaren.v2.common.circle.message.CircleMessageFragment;
import com.raldaren.v2.common.circle.message.adapter.MyPublishItemAdapter;
import com.raldaren.v2.common.circle.message.comment.CommentPresent;
import com.raldaren.v2.common.circle.message.publish.PublishListFragment;
import com.raldaren.v2.common.circle.send.CircleSendActivity;
import com.raldaren.v2.common.circle.send.CircleSendFragment;
import com.raldaren.v2.common.circle.send.work.SendWork;
import com.raldaren.v2.common.tablayout.TabLayoutFragment;
import com.raldaren.v2.common.tablayout.content.ContentListFragment;
import com.raldaren.v2.repository.CircleRepository;
import com.raldaren.v2.repository.dao.entity.CircleAnswer;
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity;
import com.raldaren.v2.repository.dao.entity.CircleEntity;
import com.raldaren.v2.repository.dao.entity.CircleMessageCountEntity;
import com.raldaren.v2.repository.dao.entity.ServerAnswer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import standin.StandInServer;

/**
 * The circle as both identities reach it from their homes (jobs 18 to 22): the feed and its
 * praise, a post's page, publishing, the message page's own posts and the comments to reply to.
 * The server's state is read back through the app's CircleRepository.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleJobsTest {
    /**
     * One repository serves every server read and write in the tests. V2Screens.answer turns each
     * of its callback-taking calls into the answer returned.
     */
    private final CircleRepository circles = new CircleRepository();

    @Before
    public void server() {
        // Runs before every test; the assertions depend on this server's data, such as the post
        // Full house tonight for The Long Harbour.
        StandInServer.start();
    }

    /** Job 18: the film maker's circle tab shows the feed; praising a post reaches the server. */
    @Test
    public void feedShowsPostsAndPraiseReachesTheServer() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        // On the maker's circle tab the second_icon, which later opens the publish page, is
        // visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.second_icon).getVisibility());
        RecyclerView list = V2Screens.fragment(home, CircleContent.class).recyclerView;
        int row = rowOf(list, "Full house tonight for The Long Harbour.");
        V2Screens.shot(home, "circle-18-feed");
        // The count is read from the server before praising, so the check below is relative and
        // holds whatever earlier praises exist.
        int before = post(1001, 0, "Full house tonight for The Long Harbour.").getThumbcount();

        FilmScreens.item(list, row).findViewById(R.id.thumb_up).performClick();
        // Waits for isthumb to become 1 on the server. Then the count must have risen by exactly
        // one, and the row's thumb_text must show the same number.
        FilmScreens.waitFor(() -> post(1001, 0, "Full house tonight for The Long Harbour.").getIsthumb() == 1);
        assertEquals(before + 1, post(1001, 0, "Full house tonight for The Long Harbour.").getThumbcount());
        assertEquals(String.valueOf(before + 1), FilmScreens.text(FilmScreens.item(list, row), R.id.thumb_text));
    }

    /**
     * Job 19: the cinema manager opens a post from the feed, comments on it, replies to a comment
     * picked in the list, praises it and deletes the own comment, and finds the praise in the post's
     * 点赞 tab when it opens the post again.
     */
    @Test
    public void postPageCommentsRepliesPraisesAndDeletesAComment() throws Exception {
        // The manager publishes this post through the repository, so the manager is its author and
        // sees the delete icon. Its id is kept for comment lookups.
        int id = publish(1002, 1, "Late show tickets left");
        Activity home = V2Screens.home(V2Screens.MANAGER, V2Screens.MANAGER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        RecyclerView feed = V2Screens.fragment(home, CircleContent.class).recyclerView;
        FilmScreens.item(feed, rowOf(feed, "Late show tickets left")).performClick();
        Activity detail = V2Screens.follow(home);
        assertEquals(CircleDetailActivity.class, detail.getClass());
        CircleDetailFragment post = V2Screens.fragment(detail, CircleDetailFragment.class);
        // The comment box belongs to the activity, not to the detail fragment.
        EditText box = ((CircleDetailActivity) detail).commentContent;
        assertEquals("Late show tickets left", post.content.getText().toString());
        assertEquals(View.VISIBLE, post.deleteImageView.getVisibility());

        box.setText("Come early");
        FilmScreens.tap(detail, R.id.send);
        RecyclerView comments = V2Screens.fragment(detail, CommentList.class).contentRecyclerView;
        // Tapping a comment picks it as the reply target: the box is cleared and its hint becomes
        // 回复@ plus the commenter's nickname.
        FilmScreens.item(comments, rowWith(comments, "Come early")).performClick();
        assertEquals("", box.getText().toString());
        String manager = comment(id, "Come early").getUserInfo().getNickname();
        assertEquals("回复@" + manager, box.getHint().toString());
        box.setText("Doors open at 7");
        FilmScreens.tap(detail, R.id.send);
        rowWith(comments, "Doors open at 7");
        CircleCommentEntity reply = comment(id, "Doors open at 7");
        // A reply is stored with type "3" and with superid set to the id of the comment it
        // answers.
        assertEquals("3", reply.getType());
        assertEquals(comment(id, "Come early").getId(), reply.getSuperid());

        post.thumbUp.performClick();
        // The post was just published, so after one praise its count shows 1.
        FilmScreens.waitFor(() -> "1".equals(post.thumbText.getText().toString()));
        assertEquals(1, post(1002, 1, "Late show tickets left").getThumbcount());

        // dot_more on the manager's own comment opens a confirm dialog. Confirming deletes the
        // comment, and the test waits until the server has no such comment.
        FilmScreens.item(comments, rowWith(comments, "Come early")).findViewById(R.id.dot_more).performClick();
        FilmScreens.tap(FilmScreens.dialog(R.id.confirm_button), R.id.confirm_button);
        FilmScreens.waitFor(() -> comment(id, "Come early") == null);
        V2Screens.shot(detail, "circle-19-detail");

        // When the post is opened again from the feed, its 点赞 tab lists the manager by nickname.
        FilmScreens.item(feed, rowOf(feed, "Late show tickets left")).performClick();
        Activity again = V2Screens.follow(home);
        FilmScreens.tapText(V2Screens.fragment(again, CircleDetailFragment.class).indicator, "点赞");
        rowWith(V2Screens.fragment(again, PraiseList.class).contentRecyclerView, manager);
    }

    /** Job 19's rule: the delete icon shows on the author's own posts only. */
    @Test
    public void anotherUsersPostHasNoDelete() throws Exception {
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        RecyclerView feed = V2Screens.fragment(home, CircleContent.class).recyclerView;
        FilmScreens.item(feed, rowOf(feed, "Full house tonight for The Long Harbour.")).performClick();
        Activity detail = V2Screens.follow(home);
        // On this feed post, the maker's detail page hides the delete icon; the previous test
        // shows it visible on the manager's own post.
        assertEquals(View.GONE, V2Screens.fragment(detail, CircleDetailFragment.class).deleteImageView.getVisibility());
    }

    /** Job 19's error path: a comment on a post deleted meanwhile shows the server's refusal. */
    @Test
    public void aCommentOnAPostGoneShowsTheRefusal() throws Exception {
        int id = publish(1002, 1, "Gone soon");
        Activity home = V2Screens.home(V2Screens.MANAGER, V2Screens.MANAGER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        RecyclerView feed = V2Screens.fragment(home, CircleContent.class).recyclerView;
        FilmScreens.item(feed, rowOf(feed, "Gone soon")).performClick();
        Activity detail = V2Screens.follow(home);
        // The post is deleted on the server after the page has opened, so the page still shows it.
        // The delete answer must carry code 1000 before the comment is tried.
        HashMap<String, String> map = user(1002, 1);
        map.put("id", String.valueOf(id));
        ServerAnswer<String> gone = V2Screens.answer(o -> circles.deleteMyTopic(map, o));
        assertEquals(1000, gone.getCode());

        // Sending with the box empty shows a dialog with 请输入评论内容.
        FilmScreens.tap(detail, R.id.send);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "请输入评论内容"));
        EditText box = ((CircleDetailActivity) detail).commentContent;
        box.setText("Still on?");
        FilmScreens.tap(detail, R.id.send);
        FilmScreens.waitFor(() -> FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "no such topic") != null);
        // After the refusal the typed comment stays in the box, ready to be sent again.
        assertEquals("Still on?", box.getText().toString());
    }

    /**
     * Job 20: the circle tab's pencil opens the publish page; the post goes out (SendWork, through
     * WorkManager) with its photo, category and anonymity. More than nine photos are refused.
     */
    @Test
    public void publishAPostFromTheCircleTab() throws Exception {
        // WorkManager must exist before the publish page hands the post to SendWork.
        workManager();
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        FilmScreens.tap(home, R.id.second_icon);
        Activity send = V2Screens.follow(home);
        assertEquals(CircleSendActivity.class, send.getClass());

        // Publishing with no text shows a dialog and closes nothing.
        FilmScreens.tap(send, R.id.right_text);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "请输入发布内容"));
        FilmScreens.type(FilmScreens.root(send), R.id.text_area, "Looking for a projectionist");
        // Choosing recruit and anonymous should give the stored type 2 and anonymous 1 checked at
        // the end.
        FilmScreens.tap(send, R.id.recruit);
        FilmScreens.tap(send, R.id.anonymous);
        RecyclerView photos = V2Screens.fragment(send, CircleSendFragment.class).picRecycleView;
        pick(send, 1);
        assertEquals(1, photos.getAdapter().getItemCount());
        // Nine more on top of one would make ten, so the whole batch is refused and the count
        // stays at 1.
        pick(send, 9);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "上传图片不能大于9张"));
        assertEquals(1, photos.getAdapter().getItemCount());
        V2Screens.shot(send, "circle-20-send");
        FilmScreens.tap(send, R.id.right_text);
        // The page finishes once the post is handed off; the upload is then awaited on the server.
        assertTrue(send.isFinishing());

        FilmScreens.waitFor(() -> mine(1001, 0, "Looking for a projectionist") != null);
        CircleEntity sent = mine(1001, 0, "Looking for a projectionist");
        assertEquals(2, sent.getType());
        assertEquals(1, sent.getAnonymous());
        assertEquals(1, sent.getPicture().size());
        // The photo was uploaded, so the post stores an upload/ path and not the local file path.
        assertTrue(sent.getPicture().get(0).startsWith("upload/"));
    }

    /**
     * Job 20: a post refused as too long goes out once shortened; a photo deleted from nine makes
     * room for another.
     */
    @Test
    public void aShortenedPostAndAPhotoAfterADeleteGoOut() throws Exception {
        workManager();
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        FilmScreens.tap(home, R.id.second_icon);
        Activity send = V2Screens.follow(home);
        // 201 characters, one over the 200 limit that the dialog names.
        FilmScreens.type(FilmScreens.root(send), R.id.text_area, "x".repeat(201));
        FilmScreens.tap(send, R.id.right_text);
        assertNotNull(FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "发布文字不可超过200"));
        RecyclerView photos = V2Screens.fragment(send, CircleSendFragment.class).picRecycleView;
        pick(send, 9);
        // Deleting one of nine photos leaves eight, so one more pick brings the count back to nine
        // without a refusal.
        FilmScreens.item(photos, 0).findViewById(R.id.delete_picture).performClick();
        pick(send, 1);
        assertEquals(9, photos.getAdapter().getItemCount());
        FilmScreens.type(FilmScreens.root(send), R.id.text_area, "Premiere seats, nine stills");
        FilmScreens.tap(send, R.id.right_text);
        assertTrue(send.isFinishing());
        FilmScreens.waitFor(() -> mine(1001, 0, "Premiere seats, nine stills") != null);
        // The shortened text and all nine pictures arrive together on the server.
        assertEquals(9, mine(1001, 0, "Premiere seats, nine stills").getPicture().size());
    }

    /** Job 20: a post the server refuses (here one with neither text nor photo) ends with the failure notice. */
    @Test
    public void aRefusedPostShowsTheFailureNotice() throws Exception {
        workManager();
        V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        // Enqueues SendWork directly, with a body that has an empty picture array and no text.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(new OneTimeWorkRequest.Builder(SendWork.class)
                .setInputData(new Data.Builder().putString("jsonData", "{\"picture\":[]}").build()).build());
        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for SendWork's failure notification under its FAIL_NOTIFY id, then checks its
        // text.
        FilmScreens.waitFor(() -> shadowOf(notices).getNotification(SendWork.FAIL_NOTIFY) != null);
        assertEquals("院线圈发布失败，点击重试", shadowOf(notices).getNotification(SendWork.FAIL_NOTIFY).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** WorkManager, initialised on first use in the run: the publish page hands posts to it. */
    private static void workManager() {
        // getInstance throws IllegalStateException until WorkManager has been initialised. The
        // catch initialises it once with a default configuration, and later calls in the same run
        // find it ready.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    /**
     * Photos as the gallery picker hands them back to the publish page (request 188). The gallery
     * button itself stops in the picker library, which wants an ImageEngine the app never sets.
     */
    private static void pick(Activity send, int count) throws Exception {
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalMedia photo = new LocalMedia();
            // Each photo gets its own file from picture(): photo0.png, photo1.png and so on.
            photo.setPath(FilmScreens.picture(send, "photo" + i + ".png").getAbsolutePath());
            picked.add(photo);
        }
        // Calls the fragment's onActivityResult directly with request 188 and the result intent
        // built by PictureSelector.putIntentResult.
        V2Screens.fragment(send, CircleSendFragment.class)
                .onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Idles the main looper so the photo adapter has taken in the picks before counts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 21: the circle tab's bell lists my posts; one opened from there and deleted is gone. */
    @Test
    public void myPostsListDeletesAPost() throws Exception {
        // The post exists on the server before home opens, so the bell's list includes it.
        publish(1001, 0, "Old casting call");
        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        FilmScreens.tap(home, R.id.message_image);
        Activity messages = V2Screens.follow(home);
        assertEquals(CircleMessage.class, messages.getClass());
        RecyclerView mine = V2Screens.fragment(messages, PublishListFragment.class).myPublishContent;
        // The list holds a MyPublishItemAdapter only once the user's posts have loaded.
        FilmScreens.waitFor(() -> mine.getAdapter() instanceof MyPublishItemAdapter);
        V2Screens.shot(messages, "circle-21-mine");
        FilmScreens.item(mine, rowWith(mine, "Old casting call")).performClick();
        Activity detail = V2Screens.follow(messages);

        FilmScreens.tap(detail, R.id.delete_topic);
        FilmScreens.tap(FilmScreens.dialog(R.id.confirm_button), R.id.confirm_button);
        // Deleting ends in a 删除成功 dialog, and confirming that dialog finishes the detail page.
        FilmScreens.waitFor(() -> FilmScreens.withText(FilmScreens.dialog(R.id.content_text), "删除成功") != null);
        FilmScreens.tap(FilmScreens.dialog(R.id.confirm_button), R.id.confirm_button);
        assertTrue(detail.isFinishing());
        // The post is no longer among the maker's own posts on the server.
        assertNull(mine(1001, 0, "Old casting call"));
    }

    /**
     * Job 22: a comment on my post dots the comment tab; the "comments to me" list shows it, a
     * quick reply goes under it, and opening the list marks the messages read; the "praises to me"
     * list shows who praised it, and "my praises" whose post I praised.
     */
    @Test
    public void commentsToMeQuickReplyAndMarkRead() throws Exception {
        // Prepares the server before the app opens. The manager comments on the maker's new post
        // with type 2 and superid set to the post id, and then praises the post. Finally, the
        // maker praises a post of the manager's.
        int id = publish(1001, 0, "Screening notes");
        HashMap<String, String> comment = user(1002, 1);
        comment.put("articleid", String.valueOf(id));
        comment.put("superid", String.valueOf(id));
        comment.put("superuserid", "1001");
        comment.put("superusertype", "0");
        comment.put("type", "2");
        comment.put("value", "Can we borrow them?");
        ServerAnswer<String> commented = V2Screens.answer(o -> circles.comment(comment, o));
        assertEquals(1000, commented.getCode());
        // The praise copies the comment's fields, drops value and uses type 1.
        HashMap<String, String> thumb = new HashMap<>(comment);
        thumb.remove("value");
        thumb.put("type", "1");
        CircleAnswer praised = V2Screens.answer(o -> circles.requestThumb(thumb, o));
        assertNotNull(praised);
        HashMap<String, String> myThumb = user(1001, 0);
        myThumb.put("articleid", String.valueOf(publish(1002, 1, "Matinee seats free")));
        myThumb.put("type", "1");
        CircleAnswer praisedByMe = V2Screens.answer(o -> circles.requestThumb(myThumb, o));
        assertNotNull(praisedByMe);

        Activity home = V2Screens.home(V2Screens.MAKER, V2Screens.MAKER_PWD);
        FilmScreens.tap(home, R.id.navigation_circle);
        FilmScreens.tap(home, R.id.message_image);
        CircleMessage messages = (CircleMessage) V2Screens.follow(home);
        CircleMessageFragment tabs = V2Screens.fragment(messages, CircleMessageFragment.class);
        // Message view 1 of the tab indicator must show while the comment is unread.
        FilmScreens.waitFor(() -> tabs.indicator.getMsgView(1).getVisibility() == View.VISIBLE);

        FilmScreens.tapText(tabs.indicator, "评论");
        CommentPresent commentTabs = messages.mPresent.commentPresent;
        TabLayoutFragment commentPages = null;
        // The tabs' child fragments are searched for the TabLayoutFragment whose presenter is the
        // comment presenter.
        for (androidx.fragment.app.Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof TabLayoutFragment && ((TabLayoutFragment) page).mPresent == commentTabs) {
                commentPages = (TabLayoutFragment) page;
            }
        }
        FilmScreens.tapText(commentPages.indicator, "评论我的");
        ContentListFragment toMe = commentTabs.getGetContentListFragment();
        int row = rowWith(toMe.myListContent, "Can we borrow them?");
        // After the 评论我的 list opens, the server's unread comment count for 1001 must reach "0".
        FilmScreens.waitFor(() -> unread(1001).getCommentcount().equals("0"));

        // fast_reply shows the comment area inside the list fragment. Sending clears the field
        // after the 回复成功 toast.
        FilmScreens.item(toMe.myListContent, row).findViewById(R.id.fast_reply).performClick();
        assertEquals(View.VISIBLE, toMe.commentArea.getVisibility());
        toMe.commentEditText.setText("Sure, Friday");
        toMe.sendTextView.performClick();
        FilmScreens.waitForToast("回复成功");
        assertEquals("", toMe.commentEditText.getText().toString());
        V2Screens.shot(messages, "circle-22-to-me");
        // A quick reply is stored as type "3", the same as a reply made on the post page.
        assertEquals("3", comment(id, "Sure, Friday").getType());

        FilmScreens.tapText(tabs.indicator, "点赞");
        TabLayoutFragment praisePages = null;
        for (androidx.fragment.app.Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof TabLayoutFragment && ((TabLayoutFragment) page).mPresent == messages.mPresent.praisePresent) {
                praisePages = (TabLayoutFragment) page;
            }
        }
        String manager = comment(id, "Can we borrow them?").getUserInfo().getNickname();
        // The my-praises list names the manager, whose post the maker praised in the setup.
        rowWith(messages.mPresent.praisePresent.getMyPraiseListFragment().myListContent, "你点赞了" + manager + "的帖子");
        FilmScreens.tapText(praisePages.indicator, "点赞我的");
        rowWith(messages.mPresent.praisePresent.getGetPraiseListFragment().myListContent, manager + "点赞了你的帖子");
    }

    // ---- the server's state, read through the app's repository

    private int publish(int userid, int usertype, String text) throws Exception {
        // Publishes a text-only post of type 1 with an empty picture list. The answer's data is
        // the new post's id as a string, parsed to int.
        CircleEntity post = new CircleEntity();
        post.setUserid(userid);
        post.setUsertype(usertype);
        post.setType(1);
        post.setBuildvalue(text);
        post.setPicture(new ArrayList<>());
        ServerAnswer<String> sent = V2Screens.answer(o -> circles.publishItem(post, o));
        return Integer.parseInt(sent.getData());
    }

    /**
     * Reads page 1 of feed type 0 as this user. A post beyond page 1 is not found, and the test
     * fails with an AssertionError.
     */
    private CircleEntity post(int userid, int usertype, String text) throws Exception {
        HashMap<String, String> map = user(userid, usertype);
        map.put("type", "0");
        map.put("page", "1");
        ServerAnswer<List<CircleEntity>> feed = V2Screens.answer(o -> circles.loadList(map, o));
        for (CircleEntity post : feed.getData()) {
            if (text.equals(post.getBuildvalue())) {
                return post;
            }
        }
        throw new AssertionError("no post " + text);
    }

    /**
     * Searches page 1 of this user's own posts. It returns null when the post is absent, which
     * lets waitFor poll on it and assertNull check deletion.
     */
    private CircleEntity mine(int userid, int usertype, String text) throws Exception {
        HashMap<String, String> map = user(userid, usertype);
        map.put("page", "1");
        ServerAnswer<ArrayList<CircleEntity>> mine = V2Screens.answer(o -> circles.loadMyPublish(map, o));
        for (CircleEntity post : mine.getData()) {
            if (text.equals(post.getBuildvalue())) {
                return post;
            }
        }
        return null;
    }

    /** The comment under the post that has this text, or null. */
    private CircleCommentEntity comment(int articleid, String text) throws Exception {
        // Comments are read as the manager (1002, type 1), and only page 1 is searched.
        HashMap<String, String> map = user(1002, 1);
        map.put("articleid", String.valueOf(articleid));
        map.put("page", "1");
        ServerAnswer<ArrayList<CircleCommentEntity>> list = V2Screens.answer(o -> circles.loadCommentList(map, o));
        for (CircleCommentEntity comment : list.getData()) {
            if (text.equals(comment.getValue())) {
                return comment;
            }
        }
        return null;
    }

    /** The row of the list that shows this text, once it is there. */
    private static int rowWith(RecyclerView list, String text) throws Exception {
        // The lambda cannot assign a local variable, so the found row is kept in a one-element
        // array.
        int[] row = {-1};
        FilmScreens.waitFor(() -> {
            // The adapter is read again on each pass, because it may be null or replaced until the
            // list has loaded.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (FilmScreens.withText(FilmScreens.item(list, i), text) != null) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private CircleMessageCountEntity unread(int userid) throws Exception {
        // The type is fixed at 0, the maker's type, whatever user id is passed.
        HashMap<String, String> map = user(userid, 0);
        ServerAnswer<CircleMessageCountEntity> count = V2Screens.answer(o -> circles.getUnReadMessage(map, o));
        return count.getData();
    }

    private static HashMap<String, String> user(int userid, int usertype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", String.valueOf(userid));
        map.put("usertype", String.valueOf(usertype));
        return map;
    }

    /** The row of the feed that shows this text, once the feed has come. */
    private static int rowOf(RecyclerView list, String text) throws Exception {
        // Waits for the feed's ItemAdapter, then searches its data list rather than the drawn
        // rows, so the post need not be on screen.
        FilmScreens.waitFor(() -> list.getAdapter() instanceof ItemAdapter);
        List<CircleEntity> posts = ((ItemAdapter) list.getAdapter()).getList();
        for (int i = 0; i < posts.size(); i++) {
            if (text.equals(posts.get(i).getBuildvalue())) {
                return i;
            }
        }
        // A post missing from the loaded feed fails the test at once, without waiting further.
        throw new AssertionError("the feed has no " + text);
    }
}
