package com.raldaren.film.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;

/**
 * The kinds of balance records a film maker can filter by (0 all, then the record types 1 to 4);
 * the current one is marked, and tapping one closes the dialog and calls doFilter with it.
 */
public abstract class FilterGradeDetailDialog extends BaseBottomDialog {
    private final Context context;
    private final int status;

    public FilterGradeDetailDialog(Context context, int status) {
        this.context = context;
        this.status = status;
    }

    public abstract void doFilter(int type);

    /** The choices, in the order of the values doFilter is given. */
    protected String[] choices() {
        return new String[]{"全部", "积分兑换", "积分回购", "积分消费", "积分收益"};
    }

    public void show() {
        showDialog(context);
    }

    @Override
    public void addView(Context context, LinearLayout linearLayout) {
        String[] choices = choices();
        for (int i = 0; i < choices.length; i++) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, linearLayout, false);
            row.setText(choices[i]);
            // A status outside the choices marks no row.
            if (i == status) {
                row.setTextColor(Color.RED);
            }
            final int type = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed first, then the choice is reported.
                    cancel();
                    doFilter(type);
                }
            });
            linearLayout.addView(row);
        }
    }
}
