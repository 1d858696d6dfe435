/*
 * Builds a waiting dialog in code, with no layout file. onCreate puts a spinner above the message
 * text in a vertical, centred panel with a translucent black rounded background. It then clears
 * the window's own background so only the panel's shape shows. The message is fixed when the
 * dialog is constructed.
 */
package com.raldaren.emilibrary.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Waiting dialog shown while a web request runs: a spinner over the given message, on a dark
 * rounded panel.
 */
public class CustomProgressDialog extends Dialog {
    private final String mMessage;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is dropped before setContentView, because the platform only accepts
        // window features requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are in dp turned into pixels: at density 2 the padding is 40 px, and the text sits
        // half that, 20 px, below the spinner.
        int padding = (int) (20 * density);

        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);

        panel.addView(new ProgressBar(getContext()));
        TextView message = new TextView(getContext());
        message.setText(mMessage);
        message.setTextColor(Color.WHITE);
        message.setPadding(0, padding / 2, 0, 0);
        panel.addView(message);

        setContentView(panel);
        // Without a transparent window background, the default dialog frame would show square
        // corners behind the rounded panel.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
