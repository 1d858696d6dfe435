/*
 * A horizontal, centered LinearLayout with a rounded background that shows a title as one TextView
 * per character, with the letters spaced apart. Every constructor runs the same init, which also
 * reads the display metrics used for the gaps.
 */
package com.raldaren.film.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;

public class CustomButton extends LinearLayout {
    private LayoutInflater mInflater;
    /**
     * Filled in init from the Activity's default display; its density turns the 9 dp gap into
     * pixels.
     */
    private DisplayMetrics mMetrics = new DisplayMetrics();

    public CustomButton(Context context) {
        super(context);
        init(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setBackgroundResource(R.drawable.button_round_pri);
        mInflater = LayoutInflater.from(context);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    /**
     * 添加按钮内的文字
     */
    public void setTitle(String str) {
        // A null or empty title returns without touching the current children.
        if (str != null && str.length() > 0) {
            removeAllViews();
            for (int i = 0; i < str.length(); i++) {
                TextView view = (TextView) mInflater.inflate(R.layout.button_item, null);
                view.setText(str.substring(i, i + 1));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    // Every character but the first gets a left margin of 9 dp; at density 2 that
                    // is 18 px, and a three-letter title has two such gaps.
                    params.setMargins((int) (9 * mMetrics.density), 0, 0, 0);
                }
                view.setLayoutParams(params);
                this.addView(view);
            }

        }
    }
}
