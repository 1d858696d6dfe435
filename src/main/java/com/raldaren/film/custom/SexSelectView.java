package com.raldaren.film.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * Two options side by side, each a round mark and a label, exactly one of them chosen (the first
 * at start). Labels are 男 and 女 unless setKeys changes them.
 */
public class SexSelectView extends LinearLayout {
    private final LinearLayout[] mItems = new LinearLayout[2];
    private final ImageView[] mMarks = new ImageView[2];
    private final TextView[] mLabels = new TextView[2];
    private int mSelected;

    public SexSelectView(Context context) {
        this(context, null);
    }

    public SexSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // Default labels, which setKeys can replace.
        String[] keys = {"男", "女"};
        for (int i = 0; i < 2; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // The right padding separates the two options. The second one keeps it too.
            item.setPadding(0, 0, (int) (24 * density), 0);
            ImageView mark = new ImageView(context);
            int size = (int) (18 * density);
            mark.setLayoutParams(new LayoutParams(size, size));
            TextView label = new TextView(context);
            label.setPadding((int) (6 * density), 0, 0, 0);
            label.setTextColor(ResourseUtils.getColor(context, R.color.nav_bg));
            label.setText(keys[i]);
            item.addView(mark);
            item.addView(label);
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            mItems[i] = item;
            mMarks[i] = mark;
            mLabels[i] = label;
            addView(item);
        }
        // The first option is chosen at start, so mSelected is always 0 or 1.
        select(0);
    }

    /**
     * New labels for the two options; a null label hides its option (and a hidden chosen option
     * passes the choice to the other).
     */
    public void setKeys(String first, String second) {
        String[] keys = {first, second};
        for (int i = 0; i < 2; i++) {
            // A null key hides its option and leaves its old label text in place.
            mItems[i].setVisibility(keys[i] == null ? GONE : VISIBLE);
            if (keys[i] != null)
                mLabels[i].setText(keys[i]);
        }
        // If the chosen option is hidden and the other is shown, the choice moves across. If both
        // are null, the choice stays where it was.
        if (keys[mSelected] == null && keys[1 - mSelected] != null)
            select(1 - mSelected);
    }

    /**
     * The chosen option's index, 0 or 1.
     */
    public int getSex() {
        // Returns the index (0 first, 1 second), not the label.
        return mSelected;
    }

    /**
     * The chosen option's label.
     */
    public String getSexString() {
        // If the chosen option is hidden, this still returns its last label text.
        return mLabels[mSelected].getText().toString();
    }

    /**
     * This only updates the marks; no listener is told about the change.
     */
    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < 2; i++)
            mMarks[i].setImageResource(i == index ? R.drawable.sex_selected : R.drawable.sex_nomal);
    }
}
