/*
 * Horizontal segmented control built as a LinearLayout of equally weighted TextViews, one per item
 * title. setItems rebuilds the views and selects position 0. Each view's click handler finds its
 * own position and calls clickItem, which restyles the items through setSelectedIndex and notifies
 * the listener only when the position changes. The selected and unselected styles swap the two
 * stored colours: selected uses mBgColorRes as background and mTextColorRes as text, and
 * unselected the reverse.
 */
package com.raldaren.emilibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ColorTools;

import java.util.ArrayList;
import java.util.List;

public class Segement extends LinearLayout {
    private Context mContext;
    private OnSegementItemClickListener mListener;
    /**
     * Kept parallel to the child views, so click handlers and setSelectedIndex can map a view to
     * its position.
     */
    private List<TextView> mTextViews = new ArrayList<>();
    private int mBgColorRes;
    private int mTextColorRes;
    /**
     * Last selected position; clickItem compares against it to suppress repeat notifications.
     */
    private int index = 0;

    public Segement(Context context) {
        super(context);
        init(context);
    }

    public Segement(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("NewApi")
    public Segement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT
                , LayoutParams.MATCH_PARENT));
        setOrientation(HORIZONTAL);
        // Defaults: the library navigation background is the selected fill and white is the
        // selected text.
        mBgColorRes = ColorTools.navigateBgColor();
        mTextColorRes = Color.WHITE;
    }

    /**
     * Only stores the colour; existing items keep their colours until setItems or setSelectedIndex
     * restyles them.
     */
    public void setBgColor(int res) {
        mBgColorRes = res;
    }

    public void setTextColor(int res) {
        mTextColorRes = res;
    }

    private TextView createTextView(Context context, String title) {
        TextView textView = new TextView(context);
        // New items start in the unselected style, the same as setNomal applies.
        textView.setBackgroundColor(mTextColorRes);
        textView.setTextColor(mBgColorRes);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        // Width MATCH_PARENT with weight 1 makes the items share the row equally.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1));
        return textView;
    }

    /**
     * Restyles every item. A position outside 0..size-1 leaves all items unselected but is still
     * stored in index. Never calls the listener.
     */
    public void setSelectedIndex(int position) {
        index = position;
        if (mTextViews != null) {
            for (int i = 0; i < mTextViews.size(); i++) {
                TextView textView = mTextViews.get(i);
                if (i == position) {
                    setSelect(textView);
                } else {
                    setNomal(textView);
                }
            }
        }
    }

    public void setItems(String[] items) {
        if (items != null) {
            // Clearing both the list and the children keeps list indexes equal to child positions.
            mTextViews.clear();
            removeAllViews();
            for (int i = 0; i < items.length; i++) {
                String title = items[i];
                TextView textView = createTextView(mContext, title);
                mTextViews.add(textView);
                addView(textView);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the position by identity against the list at click time instead of
                        // capturing the loop variable.
                        for (int i = 0; i < mTextViews.size(); i++) {
                            if (v == mTextViews.get(i)) {
                                clickItem(i);
                                break;
                            }
                        }
                    }
                });
            }
            // Resets the selection to the first item; with an empty array nothing is restyled, but
            // index still becomes 0.
            setSelectedIndex(0);
        }
    }

    private void clickItem(int position) {
        // Example: with index 0, clicking item 2 sets index to 2, restyles the items and calls the
        // listener with 2; clicking item 2 again does nothing.
        if (index != position) {
            index = position;
            setSelectedIndex(index);
            if (mListener != null)
                mListener.onSegementItemClick(index);
        }
    }

    public void setOnSegementItemClickListener(OnSegementItemClickListener listener) {
        mListener = listener;
    }

    private void setNomal(TextView textView) {
        textView.setBackgroundColor(mTextColorRes);
        textView.setTextColor(mBgColorRes);
    }

    private void setSelect(TextView textView) {
        textView.setBackgroundColor(mBgColorRes);
        textView.setTextColor(mTextColorRes);
    }

    public interface OnSegementItemClickListener {
        void onSegementItemClick(int position);
    }
}
