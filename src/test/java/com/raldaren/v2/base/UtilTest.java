/*
 * Exercises helpers on Util's companion against sample inputs: the password check, the phone
 * check, the segment list builder, the storage permission gate, the bottom confirm popup and the
 * image viewer's tap-versus-drag close. Each test that needs a view or a permission builds its own
 * Robolectric activity. Results are read back through Robolectric shadows: the last permission
 * request, the latest popup window and the latest dialog. The two private helpers feed touch
 * events into a view and find the viewer's topmost child, so the touch tests hit the overlay that
 * reacts to taps.
 */
package com.raldaren.v2.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldaren.film.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The input checks, value lists and the storage permission gate in Util that the forms and pickers use. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /**
     * Wraps each sample in a SpannableStringBuilder so all the string cases below go through one
     * call to checkPassword.
     */
    private static boolean password(String text) {
        return Util.Companion.checkPassword(new SpannableStringBuilder(text));
    }

    @Test
    public void passwordIsSixToSixteenWordCharactersOrMinus() {
        // "abc_12" is six characters, the shortest accepted. "a-b_c-d_e-f_g-h1" is sixteen, the
        // longest, and shows that both underscore and minus count.
        assertTrue(password("abc_12"));
        assertTrue(password("a-b_c-d_e-f_g-h1"));
        // Five digits is one too few, a space is outside the allowed set, and empty text fails.
        assertFalse(password("12345"));
        assertFalse(password("ab cd ef"));
        assertFalse(password(""));
        // the whole text must be such a run
        assertFalse(password("!!abc123!!"));
        // Twenty-six letters is ten over the sixteen-character limit.
        assertFalse(password("abcdefghijklmnopqrstuvwxyz"));
        // A null argument must throw NullPointerException rather than return false; fail is
        // reached only if the call returns normally.
        try {
            Util.Companion.checkPassword(null);
            fail("a missing text is not a password");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void phoneIsElevenDigitsStartingWithAMobilePrefix() {
        // The accepted numbers are eleven digits starting with 13, 19, 92 or 98.
        for (String ok : new String[] {"13800000000", "19912345678", "92123456789", "98123456789"}) {
            assertTrue(ok, Util.Companion.checkPhone(ok));
        }
        // The rejected numbers have prefix 12, ten digits, twelve digits, prefix 93, a leading
        // letter, or are empty.
        for (String bad : new String[] {"12800000000", "1380000000", "138000000001", "93123456789", "a3800000000", ""}) {
            assertFalse(bad, Util.Companion.checkPhone(bad));
        }
    }

    @Test
    public void segmentsRunFromMinInStepsUpToMax() {
        // With min 0, max 10 and step 3 the list stops at 9, because 12 would pass max. With step
        // 5 the list ends at 10, so max itself is included. When min equals max, the list holds
        // that one value.
        assertArrayEquals(new Object[] {"0", "3", "6", "9"}, Util.Companion.generateSegmentList(0, 10, 3).toArray());
        assertArrayEquals(new Object[] {"0", "5", "10"}, Util.Companion.generateSegmentList(0, 10, 5).toArray());
        assertArrayEquals(new Object[] {"5"}, Util.Companion.generateSegmentList(5, 5, 1).toArray());
        // Max below min must throw, and the message is compared exactly, trailing space included.
        try {
            Util.Companion.generateSegmentList(10, 0, 1);
            fail("max below min");
        } catch (Exception expected) {
            assertEquals("data not correct ", expected.getMessage());
        }
    }

    @Test
    public void storageGateAsksOnlyWhileWriteAccessIsMissing() {
        // A fresh activity has no storage grant, so the gate returns true and records one request
        // with code 50 asking for read and then write storage, in that order.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        assertTrue(Util.Companion.getPremissiong(activity));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(50, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Granting WRITE_EXTERNAL_STORAGE alone is enough for a false result with no request made
        // at all.
        Activity granted = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(granted.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(Util.Companion.getPremissiong(granted));
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void bottomDialogRunsTheCallerOnConfirmOnlyAndClosesEitherWay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anchor becomes the content view so it is attached to a window when the popup is
        // placed against it.
        View anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        final List<View> confirmed = new ArrayList<>();

        // confirmed::add records each view handed to the callback; a confirm click must hand over
        // exactly the confirm button.
        Util.Companion.showBottomDialog(activity, confirmed::add, "清除缓存", anchor);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("清除缓存", ((TextView) content.findViewById(R.id.title_text)).getText().toString());
        content.findViewById(R.id.confirm).performClick();
        assertEquals(Arrays.asList(content.findViewById(R.id.confirm)), confirmed);
        assertFalse(popup.isShowing());

        // The popup is fetched again because each call shows a new window. Tapping cancle leaves
        // the list at one entry but still dismisses the popup.
        Util.Companion.showBottomDialog(activity, confirmed::add, "退出登录", anchor);
        popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.cancle).performClick();
        assertEquals(1, confirmed.size());
        assertFalse(popup.isShowing());
    }

    /**
     * Sends one synthetic event whose down time and event time are both now, with no meta state.
     * The event is then recycled, since MotionEvent objects come from a pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Opens the viewer on picture index 1 of two. It then returns the last child of the first
     * child of the dialog's content frame; that child is drawn on top, and the touch tests send
     * their events to it.
     */
    private static View showFlow(Activity activity) {
        Util.showImageFlow(activity, Arrays.asList("http://img.example/1.png", "http://img.example/2.png"), 1,
                new View(activity));
        ViewGroup frame = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) frame.getChildAt(0);
        return container.getChildAt(container.getChildCount() - 1);
    }

    @Test
    public void imageFlowClosesOnATapButNotAfterADrag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        View overlay = showFlow(activity);
        Dialog viewer = ShadowDialog.getLatestDialog();
        // Down at (100,100) and up at (140,180) is a move of 40 on x and 80 on y, so it counts as
        // a drag and the viewer stays open.
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        touch(overlay, MotionEvent.ACTION_UP, 140, 180);
        assertTrue("a drag pages the pictures", viewer.isShowing());
        // only a move along both axes counts as a drag
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        touch(overlay, MotionEvent.ACTION_UP, 100, 180);
        // A move of 0 on x and 80 on y is treated as a tap, and the viewer closes.
        assertFalse(viewer.isShowing());

        // A new viewer is needed because the previous one has closed.
        overlay = showFlow(activity);
        viewer = ShadowDialog.getLatestDialog();
        // A down and an up at the same point is a plain tap.
        touch(overlay, MotionEvent.ACTION_DOWN, 50, 50);
        touch(overlay, MotionEvent.ACTION_UP, 50, 50);
        assertFalse(viewer.isShowing());
    }
}
