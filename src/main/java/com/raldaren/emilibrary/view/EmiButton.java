/*
 * Button with the navigation background color and white text that switches to a lighter text color
 * while pressed. setColor replaces either color, and setBgColor changes the background from a
 * color resource.
 */
package com.raldaren.emilibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.raldaren.emilibrary.tools.ColorTools;

@SuppressLint("ClickableViewAccessibility")
public class EmiButton extends Button {
	private int mTextColor;
	private int mTextClickColor;

	public EmiButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public EmiButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EmiButton(Context context) {
		super(context);
		init(context);
	}

	private void init(final Context context) {
		mTextColor = 0xffffffff;
		mTextClickColor = ColorTools.textPress();
		this.setBackgroundColor(ColorTools.navigateBgColor());
		this.setTextColor(mTextColor);
		this.setOnTouchListener(new OnTouchListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the event unconsumed, so the normal pressed state and
				// click handling still run.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					setTextColor(mTextClickColor);
					break;
				case MotionEvent.ACTION_UP:
					setTextColor(mTextColor);
					break;
				}
				return false;
			}
		});
	}

	/**
	 * Takes a color resource id, not a color value.
	 */
	public void setBgColor(int redid) {
		this.setBackgroundColor(getResources().getColor(redid));
	}

	public void setColor(int textC, int textClick) {
		// -1 means leave that color unchanged. Because -1 equals 0xFFFFFFFF, opaque white cannot
		// be set through this method.
		if (textC != -1) {
			mTextColor = textC;
			this.setTextColor(mTextColor);
		}
		if (textClick != -1) {
			mTextClickColor = textClick;
		}
	}

}
