package com.raldaren.emilibrary.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more row at the foot of EmiListView: a small spinner and a loading text, shown while more
 * data is being fetched.
 */
public class FooterView extends LinearLayout {
	private LinearLayout mContent;

	public FooterView(Context context) {
		super(context);
		mContent = new LinearLayout(context);
		mContent.setGravity(Gravity.CENTER);
		// The padding and the 30x30 spinner are raw pixels, not dp, so they look smaller on dense
		// screens.
		mContent.setPadding(0, 10, 0, 10);
		ProgressBar progress = new ProgressBar(context);
		mContent.addView(progress, new LayoutParams(30, 30));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setPadding(10, 0, 0, 0);
		mContent.addView(text);
		addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void show() {
		mContent.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the content but keeps the row, as a list footer can't be removed while the list scrolls.
	 */
	public void hide() {
		// GONE collapses the content, so the kept row takes no height.
		mContent.setVisibility(View.GONE);
	}
}
