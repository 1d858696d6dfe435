package com.raldaren.film.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.raldaren.film.R;

/**
 * A dialog along the bottom of the screen whose rows a subclass adds in addView.
 */
public abstract class BaseBottomDialog {
    protected MyDialog setHeadDialog;

    public abstract void addView(Context context, LinearLayout linearLayout);

    /** Builds the rows afresh and shows the dialog. */
    protected void showDialog(Context context) {
        // Rows are built again on every show, so the items set since the last show appear.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.color.white);
        addView(context, layout);
        // Each show creates a new dialog. The field holds only the latest one, and cancel closes
        // only that one.
        setHeadDialog = new MyDialog(context);
        setHeadDialog.setContentView(layout);
        Window window = setHeadDialog.getWindow();
        // Pinned to the bottom, full width, and as tall as its rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeadDialog.show();
    }

    public void cancel() {
        // Calling cancel before any show does nothing.
        if (setHeadDialog != null) {
            setHeadDialog.cancel();
        }
    }
}
