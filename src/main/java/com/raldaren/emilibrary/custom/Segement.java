/*
 * Segmented control: setItems builds one equally weighted TextView per string in a horizontal row
 * and selects the first. Tapping any item other than the selected one moves the selection and
 * reports its position to the listener. Unselected items use the text color as background and the
 * background color as text, and the selected item swaps them back. Colors set with setBgColor or
 * setTextColor take effect the next time setSelectedIndex or setItems runs.
 */
package com.raldaren.emilibrary.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ColorTools;

import java.util.ArrayList;
import java.util.List;

public class Segement extends LinearLayout {
	private List<TextView> mTextViews;
	private OnSegementItemClickListener mListener;
	/**
	 * Position of the selected item; setSelectedIndex updates it without notifying the listener.
	 */
	private int index = 0;
	private Context mContext;
	private int mTextColorRes;
	private int mBgColorRes;

	public Segement(Context context) {
		super(context);
		init(context);
	}

	public Segement(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@SuppressLint("NewApi")
	public Segement(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.mContext=context;
		mTextViews = new ArrayList<TextView>();

		setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		setOrientation(HORIZONTAL);
		mBgColorRes=ColorTools.navigateBgColor();
		// As an ARGB int, -1 has every bit set, which is opaque white.
		mTextColorRes=-1;
	}

	public void setBgColor(int bgColor){
		this.mBgColorRes=bgColor;
	}
	public void setTextColor(int textColor){
		this.mTextColorRes=textColor;
	}
	
	private TextView createTextView(Context context, String title) {
		TextView textView = new TextView(context);
		
		// Each item starts in the unselected look, matching setNomal.
		textView.setBackgroundColor(mTextColorRes);
		textView.setTextColor(mBgColorRes);
		textView.setText(title);
		textView.setGravity(Gravity.CENTER);
		textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 1));

		return textView;
	}

	public void setSelectedIndex(int index) {
		this.index = index;
		if (mTextViews != null) {
            // An index outside 0..size-1 leaves every item in the unselected look.
            for (int i = 0; i < mTextViews.size(); i++) {
            	TextView childAt = mTextViews.get(i);
            	if(i==index){
            		setSelect(childAt);
            	}else{
            		setNomal(childAt);
            	}
            }
        }
	}

	public void setItems(String[] items) {
		// A null array keeps the current items; an empty one removes them all.
		if (items != null) {

			mTextViews.clear();
			removeAllViews();
			for (int i = 0; i < items.length; i++) {
				TextView tv = createTextView(mContext, items[i]);
				mTextViews.add(tv);

				addView(tv);

				tv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Finds the tapped view's position by identity in the current list.
						for (int i = 0; i < mTextViews.size(); i++) {
							if (v == mTextViews.get(i)) {
								clickItem(i);
								break;
							}

						}
					}
				});
			}

			setSelectedIndex(0);
		}

	}

	private void clickItem(int clickPosition) {
		// Tapping the item that is already selected does nothing and fires no callback.
		if (index != clickPosition) {
			index = clickPosition;
			setSelectedIndex(index);

			if (mListener != null) {
				mListener.onSegementItemClick(index);
			}
		}

	}

	public void setOnSegementItemClickListener(OnSegementItemClickListener listener) {
		this.mListener=listener;
	}

	public interface OnSegementItemClickListener {
		void onSegementItemClick(int position);
	}
	
	private void setNomal(TextView textView){
		textView.setBackgroundColor(mTextColorRes);
		textView.setTextColor(mBgColorRes);
	}
	
	private void setSelect(TextView textView){
		textView.setBackgroundColor(mBgColorRes);
		textView.setTextColor(mTextColorRes);
	}

}
