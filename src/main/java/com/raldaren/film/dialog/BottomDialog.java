/*
 * showDialog stores the choices and then builds the dialog through the base class. The base class
 * calls addView, which makes one row per choice and then a final row that closes the dialog.
 */
package com.raldaren.film.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;

/**
 * A choice of rows (such as album or camera) along the bottom of the screen, with a cancel row;
 * tapping a choice calls onItemClick with its index.
 */
public abstract class BottomDialog extends BaseBottomDialog {
    /**
     * Empty until showDialog stores choices, so the base showDialog(context) alone would show just
     * the cancel row.
     */
    private String[] items = new String[0];

    /**
     * The context is not kept here; showDialog takes it again.
     */
    public BottomDialog(Context context) {
    }

    public abstract void onItemClick(int position);

    public void showDialog(Context context, String... items) {
        this.items = items;
        showDialog(context);
    }

    @Override
    public void addView(Context context, LinearLayout linearLayout) {
        // The inclusive bound gives one extra pass: for three items i runs from 0 to 3, and i = 3
        // becomes the cancel row.
        for (int i = 0; i <= items.length; i++) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, linearLayout, false);
            final int position = i;
            if (i < items.length) {
                row.setText(items[i]);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A choice does not close the dialog; onItemClick must call cancel if it
                        // should close.
                        onItemClick(position);
                    }
                });
            } else {
                row.setText("取消");
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                });
            }
            linearLayout.addView(row);
        }
    }
}
