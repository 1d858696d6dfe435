package com.raldaren.film.dialog;

import android.content.Context;

/**
 * An explanation (of the points or the coins) with one button that closes it.
 */
public class Descdialog extends MessageDialog {
    private String title;
    private String content;

    public Descdialog(Context context) {
        super(context);
        // A null text hides the cancel button, which leaves one button that closes the dialog.
        setCancelButtonText(null);
        setConfirmButtonText("知道了");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void show() {
        show(title, content);
    }

    /**
     * Nothing to do here; the base class has already closed the dialog.
     */
    @Override
    public void onConfirm() {
    }
}
