/*
 * Records what a presenter tells the user instead of drawing it. Message calls go into messages,
 * error calls into errors, and over() sets a flag. The rest of BaseView does nothing, returns
 * null, or returns the application context. Tests hand a subclass to a presenter, trigger a call,
 * and then use waitFor with answered() to run the main looper until the reply has reached a list.
 */
package com.raldaren.v2.filmmaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * A presenter's view for the tests: it keeps what the presenter tells the user (messages, errors,
 * closing the screen), and confirms a success message as the user would.
 */
abstract class RecordingView implements BaseContract.BaseView {
    /**
     * Receives every message call, whatever title or buttons it has; errors receives every error
     * call in the same way.
     */
    final List<String> messages = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    /**
     * Set by over() and never cleared.
     */
    boolean over;

    /** Lets the main looper deliver the server's answers until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Polls for up to 15 seconds, running the main looper's due tasks and sleeping 5 ms
        // between checks so that answers from other threads can post. A condition that is still
        // false after that fails with "no answer".
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer", condition.getAsBoolean());
    }

    /**
     * True once any message or error has arrived, which serves as the wait condition after a
     * presenter call.
     */
    boolean answered() {
        return !messages.isEmpty() || !errors.isEmpty();
    }

    @Override public void showEorrorMessage(String message) { errors.add(message); }
    @Override public void showMessage(String message) { messages.add(message); }
    @Override public void showError(String message) { errors.add(message); }
    /**
     * The single-callback message is confirmed at once, as a user pressing its button would, with
     * a new dialog on the application context. The other callback variants are never invoked.
     */
    @Override public void showMessage(String message, SweetAlertDialog.OnSweetClickListener callback) {
        messages.add(message);
        callback.onClick(new SweetAlertDialog(getContext()));
    }
    /**
     * The title and action are dropped; only the message text is kept.
     */
    @Override public void showMessage(String title, String message, String action, SweetAlertDialog.OnSweetClickListener callback, SweetAlertDialog.OnSweetClickListener cancelCallBack) { messages.add(message); }
    @Override public void showEorrorMessage(String message, SweetAlertDialog.OnSweetClickListener callback) { errors.add(message); }
    @Override public void showEorrorMessage(String title, String message, SweetAlertDialog.OnSweetClickListener callback) { errors.add(message); }
    @Override public void showEorrorMessage(String title, String message, String action, SweetAlertDialog.OnSweetClickListener callback, SweetAlertDialog.OnSweetClickListener cancelCallBack) { errors.add(message); }
    @Override public void over() { over = true; }
    @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    @Override public Context getActivityContext() { return getContext(); }
    /**
     * These return null, so presenter code that dereferences the activity or a fragment manager
     * would throw with this view.
     */
    @Override public FragmentActivity getContextActivity() { return null; }
    @Override public void showLoading() { }
    @Override public void showLoading(String msg) { }
    @Override public void endLoading() { }
    @Override public void dismissMessage() { }
    @Override public void setPresent(BaseContract.BasePresent basePresent) { }
    @Override public FragmentManager contextFragmentManagement() { return null; }
    @Override public FragmentManager childFragmentManagement() { return null; }
    @Override public void nextActivity(Intent intent) { }
    @Override public void toIndex(User user) { }
}
