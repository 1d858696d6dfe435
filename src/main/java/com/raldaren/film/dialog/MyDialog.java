package com.raldaren.film.dialog;

import android.app.Dialog;
import android.content.Context;

import com.raldaren.film.R;

/**
 * A dialog without a title bar over a dimmed screen; its content view brings its own background.
 */
public class MyDialog extends Dialog {

    /** Told when the user closes a dialog without confirming. */
    public interface CancleListener {
        void isCancled();
    }

    public MyDialog(Context context) {
        // The theme resource decides how the window looks.
        super(context, R.style.translucent_dialog);
    }
}
