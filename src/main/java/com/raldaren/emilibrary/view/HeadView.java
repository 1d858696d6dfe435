/*
 * Pull-to-refresh header built entirely in code: an outer RelativeLayout holds a bottom-aligned
 * horizontal row with an arrow or progress spinner beside a column of title and detail text. The
 * owning list sets its height while dragging and calls setHeadState to move it through
 * STATE_NORMAL, STATE_READY and STATE_REFRESHING. The arrow rotation runs once per pull, guarded
 * by isAnim, and the refresh state writes the current time into the detail line.
 */
package com.raldaren.emilibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.AnimTools;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.TimeUtil;

import java.util.Date;

@SuppressLint("InflateParams")
public class HeadView extends RelativeLayout {
	private Context mContext;
	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_REFRESHING = 2;
	/**
	 * Its layout params must stay RelativeLayout.LayoutParams because setVisiableHeight casts
	 * them; createHeadView and resetHeight both assign that type.
	 */
	private RelativeLayout mView;
	private ImageView mImgView;
	private ProgressBar mProgress;
	private TextView mTitle;
	private TextView mDetail;
	/**
	 * True once the arrow rotation has started in this pull. STATE_NORMAL clears it so the next
	 * pull can animate again.
	 */
	private boolean isAnim;

	public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public HeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HeadView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		mView = createHeadView(context);
		// -1 is clamped to 1, so the inner view starts 1 px tall before it is added.
		setVisiableHeight(-1);
		addView(mView);
	}

	private RelativeLayout createHeadView(Context context) {
		RelativeLayout mainview = new RelativeLayout(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mainview.setLayoutParams(params);

		LinearLayout lineview = new LinearLayout(context);
		params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		lineview.setOrientation(LinearLayout.HORIZONTAL);
		// Bottom alignment keeps the arrow and text at the lower edge while the header is taller
		// than its content.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lineview.setLayoutParams(params);
		mainview.addView(lineview);

		RelativeLayout imgParentLayout = new RelativeLayout(context);
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		lparams.setMargins(10, 0, 0, 0);
		imgParentLayout.setLayoutParams(lparams);
		lineview.addView(imgParentLayout);

		mProgress = new ProgressBar(context);
		// Sizes and margins in this method are raw pixels, not dp.
		params = new LayoutParams(30, 30);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		mProgress.setLayoutParams(params);
		mProgress.setVisibility(View.GONE);
		imgParentLayout.addView(mProgress);

		mImgView = new ImageView(context);
		params = new LayoutParams(30, 30);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mImgView.setLayoutParams(params);
		mImgView.setImageBitmap(ImageTools.getImage(context, "arrow.png"));
		imgParentLayout.addView(mImgView);

		LinearLayout textParentLayout = new LinearLayout(context);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.RIGHT_OF, imgParentLayout.getId());
		params.setMargins(10, 0, 0, 0);
		textParentLayout.setLayoutParams(params);
		textParentLayout.setOrientation(LinearLayout.VERTICAL);
		lineview.addView(textParentLayout);

		mTitle = new TextView(context);
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mTitle.setLayoutParams(lparams);
		mTitle.setText("放手开始刷新");
		textParentLayout.addView(mTitle);

		mDetail = new TextView(context);
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mDetail.setLayoutParams(lparams);
		mDetail.setText("刷新时间");
		textParentLayout.addView(mDetail);

		return mainview;
	}

	/**
	 * State values other than the three constants are ignored.
	 */
	public void setHeadState(int state) {
		switch (state) {
		case STATE_NORMAL:
			showProgress(false);
			mTitle.setText("下拉刷新");
			isAnim = false;
			break;
		case STATE_READY:
			showProgress(false);
			if (!isAnim) {
				isAnim = true;
				Animation rotate = AnimTools.rotateArraw(mContext);
				// Fill-after keeps the arrow in its rotated pose after the animation ends, until
				// STATE_REFRESHING clears it.
				rotate.setFillAfter(true);
				mImgView.startAnimation(rotate);
			}
			mTitle.setText("松手开始刷新");
			break;
		case STATE_REFRESHING:
			showProgress(true);
			mTitle.setText("正在刷新");
			mDetail.setText("刷新时间：" + TimeUtil.getDateTimeStr(new Date()));
			// Sets the inner view back to wrapping its content, undoing any height set through
			// setVisiableHeight.
			resetHeight();
			break;
		}
	}

	private void showProgress(boolean isShow) {
		if (isShow) {
			mProgress.setVisibility(View.VISIBLE);
			mImgView.setVisibility(View.GONE);
			// Clearing the animation drops the kept rotation, so the arrow is unrotated when it is
			// shown again.
			mImgView.clearAnimation();
		} else {
			mProgress.setVisibility(View.GONE);
			mImgView.setVisibility(View.VISIBLE);
		}
	}

	private void resetHeight() {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mView.setLayoutParams(params);
	}

	public void setVisiableHeight(int height) {
		if (height < 0)
			height = 1;
		LayoutParams lp = (LayoutParams) mView.getLayoutParams();
		lp.height = height;
		mView.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		// Returns the laid-out height of this whole view, not the value last passed to
		// setVisiableHeight.
		return getHeight();
	}
}
